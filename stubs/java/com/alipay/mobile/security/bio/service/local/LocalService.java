// Stand-in for the Alipay bio SDK's local service type, to which the SDK fragments cast services.
package com.alipay.mobile.security.bio.service.local;

public interface LocalService {
}
