// Stand-in for the Toyger face algorithm's image frame: only the members the SDK fragments use.
package com.alipay.zoloz.toyger.algorithm;

public class TGFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int frameMode;
    public int darkState;

    public TGFrame() {
    }

    public TGFrame(byte[] data, int width, int height, int rotation, int frameMode, int darkState) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.frameMode = frameMode;
        this.darkState = darkState;
    }
}
