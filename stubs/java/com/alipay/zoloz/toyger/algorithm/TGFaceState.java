// Stand-in for the Toyger face algorithm's face state; the SDK fragments log it.
package com.alipay.zoloz.toyger.algorithm;

public class TGFaceState {
    public boolean hasFace;

    @Override
    public String toString() {
        return "TGFaceState{hasFace=" + hasFace + "}";
    }
}
