/*
 * Runnable that dismisses the captured session's dialog when run.
 */
package com.alipay.mobile.security.zim.impl;

class DismissDialogTask implements Runnable {

    final ZimSession session;

    DismissDialogTask(ZimSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        this.session.dialog.dismiss();
    }
}
