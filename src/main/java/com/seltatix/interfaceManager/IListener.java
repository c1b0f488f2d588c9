/*
 * Callback type that ListenerManager calls with an address string on each notifyActivityRefresh.
 */
package com.seltatix.interfaceManager;

public interface IListener {
    void refreshActivity(String addredd);
}
