/*
 * Holds the prompt strings shown during face capture and two pose thresholds, all filled once at
 * construction. The thresholds come from the remote algorithm config when it is present and
 * otherwise keep their defaults. The texts are first read from app resources and then replaced
 * field by field by any non-empty text in the remote collection config, so remote text wins over
 * local text.
 */
package com.alipay.zoloz.toyger.d;

import android.content.res.Resources;

import com.alipay.mobile.security.bio.config.bean.Algorithm;
import com.alipay.mobile.security.bio.config.bean.Coll;
import com.alipay.mobile.security.bio.utils.StringUtil;
import com.alipay.mobile.security.faceauth.circle.protocol.FaceRemoteConfig;
import com.alipay.zoloz.toyger.R;

public class PromptTexts {
    /**
     * Defaults kept when the config or its algorithm section is null.
     */
    private float poseRectWidthThreshold = 0.25F;
    private float poseLightThreshold = 40.0F;
    /**
     * Empty strings remain when neither the resources nor the remote config supply a field.
     */
    private String noFaceText = "";
    private String lightText = "";
    private String rectWidthText = "";
    private String integrityText = "";
    private String angleText = "";
    private String blurText = "";
    private String qualityText = "";
    private String blinkText = "";
    private String stayText = "";
    private String maxRectWidthText = "";

    public PromptTexts(FaceRemoteConfig config, Resources resources) {
        // Thresholds and texts are set independently; either argument may be null, and the
        // matching defaults are then kept.
        this.applyAlgorithmConfig(config);
        this.initTexts(config, resources);
    }

    private void applyAlgorithmConfig(FaceRemoteConfig config) {
        if (config != null) {
            Algorithm algorithm = config.getAlgorithm();
            if (algorithm != null) {
                // Values are taken as given, with no range check.
                this.poseRectWidthThreshold = algorithm.getPose_rectwidth();
                this.poseLightThreshold = algorithm.getPose_light();
                if (config.getUpload() == null) {
                }
            }
        }

    }

    /**
     * Reads every text from string resources; with null resources nothing changes and the
     * empty-string defaults stay.
     */
    private void loadDefaultTexts(Resources resources) {
        if (resources != null) {
            // getString throws Resources.NotFoundException for a missing id, which would propagate
            // out of the constructor.
            this.noFaceText = resources.getString(R.StringIds.topTextNoFace);
            this.lightText = resources.getString(R.StringIds.topTextLight);
            this.rectWidthText = resources.getString(R.StringIds.topTextRectWidth);
            this.integrityText = resources.getString(R.StringIds.topTextIntegrity);
            this.angleText = resources.getString(R.StringIds.topTextAngle);
            this.blurText = resources.getString(R.StringIds.topTextBlur);
            this.qualityText = resources.getString(R.StringIds.topTextQuality);
            this.blinkText = resources.getString(R.StringIds.topTextBlink);
            this.stayText = resources.getString(R.StringIds.topTextStay);
            this.maxRectWidthText = resources.getString(R.StringIds.topTextMaxRectWidth);
        }

    }

    /**
     * A text is overridden only when the remote value is neither null nor empty, so a blank remote
     * field keeps the resource text; e.g. an empty noface text leaves the resource string in
     * place.
     */
    private void applyCollTexts(FaceRemoteConfig config) {
        if (config != null) {
            Coll coll = config.getColl();
            if (coll != null) {
                if (!StringUtil.isNullorEmpty(coll.getTopText_noface())) {
                    this.noFaceText = coll.getTopText_noface();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_light())) {
                    this.lightText = coll.getTopText_light();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_rectwidth())) {
                    this.rectWidthText = coll.getTopText_rectwidth();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_integrity())) {
                    this.integrityText = coll.getTopText_integrity();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_angle())) {
                    this.angleText = coll.getTopText_angle();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_blur())) {
                    this.blurText = coll.getTopText_blur();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_quality())) {
                    this.qualityText = coll.getTopText_quality();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_blink())) {
                    this.blinkText = coll.getTopText_blink();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_stay())) {
                    this.stayText = coll.getTopText_stay();
                }

                if (!StringUtil.isNullorEmpty(coll.getTopText_max_rectwidth())) {
                    this.maxRectWidthText = coll.getTopText_max_rectwidth();
                }
            }
        }

    }

    private void initTexts(FaceRemoteConfig config, Resources resources) {
        // Resources must load first so that the remote texts applied next override them; swapping
        // the two calls would let local strings win.
        this.loadDefaultTexts(resources);
        this.applyCollTexts(config);
    }

    /**
     * Getters return the resolved texts, which are never null.
     */
    public String getNoFaceText() {
        return this.noFaceText;
    }

    public String getQualityText() {
        return this.qualityText;
    }

    public String getLightText() {
        return this.lightText;
    }

    public String getRectWidthText() {
        return this.rectWidthText;
    }

    public String getIntegrityText() {
        return this.integrityText;
    }

    public String getAngleText() {
        return this.angleText;
    }

    public String getBlurText() {
        return this.blurText;
    }

    public String getStayText() {
        return this.stayText;
    }

    public String getMaxRectWidthText() {
        return this.maxRectWidthText;
    }
}
