// Stand-in for the Toyger face SDK's remote config source: the call the SDK fragments make.
package com.alipay.zoloz.toyger.config;

import com.alipay.mobile.security.faceauth.circle.protocol.FaceRemoteConfig;

public interface RemoteConfigSource {
    FaceRemoteConfig getRemoteConfig();
}
