// Stand-in for the Alipay bio SDK's service manager: only the members the SDK fragments call.
// Each service is made on first request, from its class, and then kept.
package com.alipay.mobile.security.bio.service;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BioServiceManager {
    private final Context context;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public BioServiceManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized <T> T getBioService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }

    public Context getBioApplicationContext() {
        return context;
    }
}
