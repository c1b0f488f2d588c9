/*
 * Runnable that clears the workspace's actionLocked flag when it runs, releasing that lock.
 */
package com.alipay.zoloz.toyger.workspace.a;

class UnlockActionTask implements Runnable {
    final FaceWorkspace activity;

    UnlockActionTask(FaceWorkspace activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.actionLocked = false;
    }
}
