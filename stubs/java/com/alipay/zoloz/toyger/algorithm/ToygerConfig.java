// Stand-in for the Toyger face algorithm's config: only the fields the SDK fragments set.
package com.alipay.zoloz.toyger.algorithm;

public class ToygerConfig {
    public final CommonConfig commonConfig = new CommonConfig();
    public final LivenessConfig livenessConfig = new LivenessConfig();
    public final MatcherConfig matcherConfig = new MatcherConfig();
    public final QualityConfig qualityConfig = new QualityConfig();

    public static class CommonConfig {
        public int logLevel;
        public String saveDir;
    }

    public static class LivenessConfig {
        public float difference;
        public float eyeHwRatio;
        public String livenessCombinations;
        public float yunqiQuality;
    }

    public static class MatcherConfig {
        public float matchingScore;
    }

    public static class QualityConfig {
        public float maxGaussian;
        public float maxMotion;
        public float maxPitch;
        public float maxYaw;
        public float minBrightness;
        public float minFaceWidth;
        public float minIntegrity;
        public float minQuality;
        public int stackSize;
        public float stackTime;
    }
}
