// Stand-in for the Toyger face SDK's attribute helper: only the member the SDK fragments call. The
// stand-in face attributes carry no values, so the map starts empty.
package com.alipay.zoloz.toyger.common;

import com.alipay.zoloz.toyger.algorithm.TGFaceAttr;

import java.util.HashMap;
import java.util.Map;

public class FaceAttrUtil {
    public static Map<String, String> toMap(TGFaceAttr faceAttr) {
        return new HashMap<>();
    }
}
