// Stand-in for the Alipay bio SDK's action frame, which carries one frame to a capture listener.
package com.alipay.mobile.security.bio.task;

public class ActionFrame<T> {
    public final T frame;

    public ActionFrame(T frame) {
        this.frame = frame;
    }
}
