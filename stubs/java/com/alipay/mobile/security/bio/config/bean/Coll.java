// Stand-in for the Alipay face SDK's capture-text section of the remote config: only the getters
// the SDK fragments call.
package com.alipay.mobile.security.bio.config.bean;

public class Coll {
    public String topText_noface;
    public String topText_light;
    public String topText_rectwidth;
    public String topText_integrity;
    public String topText_angle;
    public String topText_blur;
    public String topText_quality;
    public String topText_blink;
    public String topText_stay;
    public String topText_max_rectwidth;

    public String getTopText_noface() { return topText_noface; }
    public String getTopText_light() { return topText_light; }
    public String getTopText_rectwidth() { return topText_rectwidth; }
    public String getTopText_integrity() { return topText_integrity; }
    public String getTopText_angle() { return topText_angle; }
    public String getTopText_blur() { return topText_blur; }
    public String getTopText_quality() { return topText_quality; }
    public String getTopText_blink() { return topText_blink; }
    public String getTopText_stay() { return topText_stay; }
    public String getTopText_max_rectwidth() { return topText_max_rectwidth; }
}
