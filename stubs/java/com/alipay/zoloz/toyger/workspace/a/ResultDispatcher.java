// Stand-in for the Toyger face SDK's result dispatcher: only the members the SDK fragments use.
package com.alipay.zoloz.toyger.workspace.a;

class ResultDispatcher {
    Object result;
    Callback callback;

    interface Callback {
        void dispatch(Object result);
    }
}
