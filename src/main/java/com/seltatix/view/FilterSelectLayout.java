/*
 * A filter row made of a label check box and a right-hand image, inflated as a single child and
 * configured from the FilterSelectLayout attributes. init copies the attributes into fields and
 * onto the views, and the setters later change both together. The checked flag selects the label
 * colour as well as the check mark.
 */
package com.seltatix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltatix.R;

/**
 * 筛选布局 包含选中文字，以及一个图标（默认和选中） 顾名思义很多配置项
 */
public class FilterSelectLayout extends LinearLayout {
    private CheckBox labelCheckBox;
    private ImageView rightImage;
    private String label;
    private int defaultImgRes;
    private int selectImgRes;
    private int defaultSelectRes;
    private float textSize;
    private boolean checked;
    private int textColorRes;

    public FilterSelectLayout(Context context) {
        this(context, null);
    }

    public FilterSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout is inflated without a root, so its root layout params are dropped. addView
        // gives it this layout's default params instead.
        View view = inflate(getContext(), R.layout.layout_filter_select, null);
        labelCheckBox = (CheckBox) view.findViewById(R.id.cb_label);
        rightImage = (ImageView) view.findViewById(R.id.iv_right);
        addView(view);

        // Attribute index 1 is not read here. The other indexes fill the same fields as in
        // FilterSelectContentLayout.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.FilterSelectLayout, 0, 0);
        label = styledAttributes.getString(0);
        // A result of 0 means no size was given, so the text size is left as the layout defines
        // it.
        textSize = styledAttributes.getDimensionPixelSize(2, 0);
        defaultImgRes = styledAttributes.getResourceId(3, 0);
        defaultSelectRes = styledAttributes.getResourceId(5, 0);
        selectImgRes = styledAttributes.getResourceId(4, 0);
        checked = styledAttributes.getBoolean(6, false);
        styledAttributes.recycle();

        if (!TextUtils.isEmpty(label)) {
            labelCheckBox.setText(label);
        }
        if (textSize != 0) {
            labelCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        }

        // Each non-zero image id overwrites the previous background in this order, so select beats
        // default-select, and default-select beats default.
        if (defaultImgRes != 0) {
            rightImage.setBackgroundResource(defaultImgRes);
        }

        if (defaultSelectRes != 0) {
            rightImage.setBackgroundResource(defaultSelectRes);
        }

        if (selectImgRes != 0) {
            rightImage.setBackgroundResource(selectImgRes);
        }

        labelCheckBox.setChecked(checked);
        // The colour is chosen from the checked flag, with system_color when checked and
        // common_black_text_color otherwise.
        textColorRes = checked ? R.color.system_color : R.color.common_black_text_color;
        labelCheckBox.setTextColor(getResources().getColor(textColorRes));

    }

    public void setLabel(String label) {
        this.label = label;
        labelCheckBox.setText(this.label);
    }

    public void setLabel(int labelRes) {
        this.label = getResources().getString(labelRes);
        labelCheckBox.setText(this.label);
    }

    /**
     * Reapplies the stored default image. If that id is 0, the background is removed.
     */
    public void setDefaultImg() {
        rightImage.setBackgroundResource(defaultImgRes);
    }

    public void setDefaultImg(int defaultImgRes) {
        this.defaultImgRes = defaultImgRes;
        rightImage.setBackgroundResource(defaultImgRes);
    }

    public void setSelectImg(int selectImgRes) {
        this.selectImgRes = selectImgRes;
        rightImage.setBackgroundResource(selectImgRes);
    }

    public void setDefaultSelect(int defaultSelectRes) {
        this.defaultSelectRes = defaultSelectRes;
        rightImage.setBackgroundResource(defaultSelectRes);
    }

    /**
     * Call this rather than toggling the box directly, so that the label colour changes along with
     * the check state.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        labelCheckBox.setChecked(this.checked);
        textColorRes = checked ? R.color.system_color : R.color.common_black_text_color;
        labelCheckBox.setTextColor(getResources().getColor(textColorRes));
    }

    /**
     * Returns the box's own state, which can differ from the checked field if the box is toggled
     * by other means.
     */
    public boolean getChecked() {
        return labelCheckBox.isChecked();
    }

}
