// Stand-in for the Toyger face algorithm's face attributes; the SDK fragments only pass them on.
package com.alipay.zoloz.toyger.algorithm;

public class TGFaceAttr {
}
