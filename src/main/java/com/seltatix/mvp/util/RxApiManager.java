/*
 * Process-wide registry that maps a tag to an RxJava Subscription, so a running request can be
 * cancelled by tag; presenters add entries right after subscribing. cancel unsubscribes one entry
 * and removes it, and cancelAll does this for each tag. remove and removeAll only forget entries,
 * without unsubscribing them.
 */
package com.seltatix.mvp.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RxApiManager implements RxActionManager<Object> {

    private static RxApiManager sInstance = null;

    /**
     * android.util.ArrayMap exists from API 19, which matches the KITKAT TargetApi marker on each
     * method that touches it.
     */
    private ArrayMap<Object, Subscription> maps;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxApiManager() {
        maps = new ArrayMap<>();
    }

    public static RxApiManager get() {
        if (sInstance == null) {
            synchronized (RxApiManager.class) {
                if (sInstance == null) {
                    sInstance = new RxApiManager();
                }
            }
        }

        return sInstance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void add(Object tag, Subscription subscription) {

        // An existing tag is overwritten, and the Subscription it held stays subscribed and is no
        // longer reachable through this map.
        maps.put(tag, subscription);

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void remove(Object tag) {
        if (!maps.isEmpty()) {
            maps.remove(tag);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void removeAll() {
        if (!maps.isEmpty()) {
            maps.clear();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancel(Object tag) {
        if (maps.isEmpty()) {
            return;
        }
        if (maps.get(tag) == null) {
            return;
        }

        // An entry whose Subscription is already unsubscribed is left in the map; only remove or
        // removeAll drop it.
        if (!maps.get(tag).isUnsubscribed()) {
            maps.get(tag).unsubscribe();
            maps.remove(tag);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancelAll() {
        if (maps.isEmpty()) {
            return;
        }
        // copy the keys, cancel() removes entries from the map
        List<Object> keys = new ArrayList<>(maps.keySet());
        for (Object apiKey : keys) {
            cancel(apiKey);
        }
    }
}
