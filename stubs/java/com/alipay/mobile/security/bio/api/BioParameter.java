// Stand-in for the Alipay bio SDK's verification parameter: only the members the SDK fragments call.
package com.alipay.mobile.security.bio.api;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class BioParameter {
    private String protocol;
    private boolean autoClose;
    private Bundle bundle;
    private final Map<String, String> extProperties = new HashMap<>();

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void addExtProperty(String key, String value) {
        extProperties.put(key, value);
    }
}
