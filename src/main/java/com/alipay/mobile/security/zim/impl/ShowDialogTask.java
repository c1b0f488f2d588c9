/*
 * Runnable that shows the captured session's dialog when run.
 */
package com.alipay.mobile.security.zim.impl;

class ShowDialogTask implements Runnable {

    final ZimSession session;

    ShowDialogTask(ZimSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        this.session.dialog.show();
    }
}
