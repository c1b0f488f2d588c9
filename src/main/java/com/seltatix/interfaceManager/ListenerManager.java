/*
 * Keeps one shared registry of IListener objects, reached through getInstance, and forwards an
 * address string to every registered listener in the order they were added.
 */
package com.seltatix.interfaceManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager {
    /**
     * A copy-on-write list means notifyActivityRefresh iterates a snapshot. A listener may add or
     * remove listeners inside its callback without ConcurrentModificationException, and such
     * changes apply from the next notification.
     */
    private List<IListener> listeners = new CopyOnWriteArrayList<>();
    public static ListenerManager instance;
    public static ListenerManager getInstance(){
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }

    public void addListener(IListener listener){
        listeners.add(listener);
    }

    public void removeListener(IListener listener){
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void notifyActivityRefresh(String address){
        for (IListener listener: listeners) {
            listener.refreshActivity(address);
        }
    }

}
