// Stand-in for the Toyger face algorithm's depth frame; the SDK fragments pass an empty one.
package com.alipay.zoloz.toyger.algorithm;

public class TGDepthFrame {
}
