// Stand-in for the Alipay face SDK's remote config: only the getters the SDK fragments call.
package com.alipay.mobile.security.faceauth.circle.protocol;

import com.alipay.mobile.security.bio.config.bean.Algorithm;
import com.alipay.mobile.security.bio.config.bean.Coll;

public class FaceRemoteConfig {
    public Algorithm algorithm = new Algorithm();
    public Coll coll;
    public Object upload;

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public Coll getColl() {
        return coll;
    }

    public Object getUpload() {
        return upload;
    }
}
