// Stand-in for the Toyger face SDK's resource ids: only the StringIds the SDK fragments read. The
// SDK's texts are not in this tree, so each id is 0 (no resource) until a caller points it at its
// own string.
package com.alipay.zoloz.toyger;

public final class R {
    public static final class StringIds {
        public static int topTextNoFace;
        public static int topTextLight;
        public static int topTextRectWidth;
        public static int topTextIntegrity;
        public static int topTextAngle;
        public static int topTextBlur;
        public static int topTextQuality;
        public static int topTextBlink;
        public static int topTextStay;
        public static int topTextMaxRectWidth;
    }
}
