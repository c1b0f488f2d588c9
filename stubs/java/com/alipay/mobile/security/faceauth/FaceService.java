// Stand-in for the Alipay face SDK's face service type; the SDK fragments only hold and null-check it.
package com.alipay.mobile.security.faceauth;

public interface FaceService {
}
