/*
 * Contract for tracking Subscriptions by tag so they can be cancelled later.
 */
package com.seltatix.mvp.util;

import rx.Subscription;

public interface RxActionManager<T> {

    void add(T tag, Subscription subscription);

    void remove(T tag);

    void cancel(T tag);

    void cancelAll();
}
