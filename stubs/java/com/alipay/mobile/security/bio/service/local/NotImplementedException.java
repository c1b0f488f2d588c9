// Stand-in for the Alipay bio SDK's exception for a service class that can't be loaded.
package com.alipay.mobile.security.bio.service.local;

public class NotImplementedException extends RuntimeException {
    public NotImplementedException(String message) {
        super(message);
    }
}
