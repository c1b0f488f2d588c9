// Stand-in for the Alipay face SDK's algorithm section of the remote config: only the getters the
// SDK fragments call. The two pose thresholds default as PromptTexts' own defaults do.
package com.alipay.mobile.security.bio.config.bean;

public class Algorithm {
    public int log_level;
    public float differ;
    public float eyeHwratio;
    public String liveness_combinations = "";
    public float yunqiQuality;
    public float matching_score;
    public float pose_gaussian;
    public float pose_motion;
    public float pose_pitch;
    public float pose_yaw;
    public float pose_light = 40.0F;
    public float pose_rectwidth = 0.25F;
    public float pose_integrity;
    public float quality_min_quality;
    public int stack_size;
    public float stack_time;

    public int getLog_level() { return log_level; }
    public float getDiffer() { return differ; }
    public float getEyeHwratio() { return eyeHwratio; }
    public String getLiveness_combinations() { return liveness_combinations; }
    public float getYunqiQuality() { return yunqiQuality; }
    public float getMatching_score() { return matching_score; }
    public float getPose_gaussian() { return pose_gaussian; }
    public float getPose_motion() { return pose_motion; }
    public float getPose_pitch() { return pose_pitch; }
    public float getPose_yaw() { return pose_yaw; }
    public float getPose_light() { return pose_light; }
    public float getPose_rectwidth() { return pose_rectwidth; }
    public float getPose_integrity() { return pose_integrity; }
    public float getQuality_min_quality() { return quality_min_quality; }
    public int getStack_size() { return stack_size; }
    public float getStack_time() { return stack_time; }
}
