/*
 * Runnable that hands a dispatcher's stored result to its callback and does nothing when that
 * result is null.
 */
package com.alipay.zoloz.toyger.workspace.a;

class NotifyResultTask implements Runnable {
    final ResultDispatcher dispatcher;

    NotifyResultTask(ResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (this.dispatcher.result != null) {
            this.dispatcher.callback.dispatch(this.dispatcher.result);
        }

    }
}
