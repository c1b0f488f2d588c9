/*
 * Runnable that clears the workspace's displayLocked flag when it runs, releasing that lock.
 */
package com.alipay.zoloz.toyger.workspace.a;

class UnlockDisplayTask implements Runnable {
    final FaceWorkspace activity;

    UnlockDisplayTask(FaceWorkspace activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.displayLocked = false;
    }
}
