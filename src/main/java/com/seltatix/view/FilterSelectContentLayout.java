/*
 * Builds a filter row from one inflated child layout that holds a label check box, a content text
 * view and a right-hand image. It is set up first from XML attributes and then through setters.
 * init copies the attributes into fields and pushes them to the child views, and each setter later
 * updates the same field and view together. The checked flag drives both the check mark and the
 * label colour, and the constructors and setChecked keep the two in step.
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
import android.widget.TextView;

import com.seltatix.R;

/**
 * 筛选布局 包含选中文字，以及一个图标（默认和选中） 顾名思义很多配置项
 */
public class FilterSelectContentLayout extends LinearLayout {
    private CheckBox labelCheckBox;
    private ImageView rightImage;
    private TextView contentText;

    private String label;
    private String content;
    private int defaultImgRes;
    private int selectImgRes;
    private int defaultSelectRes;
    private float textSize;
    private boolean checked;
    private int textColorRes;

    public FilterSelectContentLayout(Context context) {
        this(context, null);
    }

    public FilterSelectContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSelectContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The layout is inflated with a null root, so the layout params on its root are ignored.
     * addView then attaches it with this LinearLayout's default params.
     */
    private void init(AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.layout_filter_content_select, null);
        labelCheckBox = (CheckBox) view.findViewById(R.id.cb_label);
        rightImage = (ImageView) view.findViewById(R.id.iv_right);
        contentText = (TextView) view.findViewById(R.id.tx_content);
        addView(view);

        // Values are read by index in the order of the styleable that both filter layouts share.
        // Index 1 feeds the content text here and is not read by FilterSelectLayout.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.FilterSelectLayout, 0, 0);
        label = styledAttributes.getString(0);
        content = styledAttributes.getString(1);
        // The pixel size is stored as a float. A value of 0 means the attribute was absent, and
        // the check box then keeps its layout text size.
        textSize = styledAttributes.getDimensionPixelSize(2, 0);
        defaultImgRes = styledAttributes.getResourceId(3, 0);
        defaultSelectRes = styledAttributes.getResourceId(5, 0);
        selectImgRes = styledAttributes.getResourceId(4, 0);
        checked = styledAttributes.getBoolean(6, false);
        styledAttributes.recycle();

        if (!TextUtils.isEmpty(label)) {
            labelCheckBox.setText(label);
        }

        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }

        if (textSize != 0) {
            // The size is applied in raw pixels because getDimensionPixelSize has already
            // converted it.
            labelCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        }

        // The three image checks run in order and each one overwrites the background, so the last
        // non-zero id wins. For example, with both default and select set, the select image is the
        // one shown.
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
        // A checked label uses system_color and an unchecked one uses common_black_text_color.
        // setChecked repeats this same mapping.
        textColorRes = checked ? R.color.system_color : R.color.common_black_text_color;
        labelCheckBox.setTextColor(getResources().getColor(textColorRes));

    }

    public void setLabel(String label) {
        this.label = label;
        labelCheckBox.setText(this.label);
    }
    public void setContent(String content) {
        this.content = content;
        contentText.setText(content);
    }

    public void setLabel(int labelRes) {
        this.label = getResources().getString(labelRes);
        labelCheckBox.setText(this.label);
    }

    /**
     * Restores the stored default image. If no default was ever set, the id is 0, which clears the
     * background.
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

    public void setChecked(boolean checked) {
        this.checked = checked;
        labelCheckBox.setChecked(this.checked);
        textColorRes = checked ? R.color.system_color : R.color.common_black_text_color;
        labelCheckBox.setTextColor(getResources().getColor(textColorRes));
    }

    /**
     * Reads the check box itself rather than the checked field, so it reflects any change the box
     * receives outside setChecked. The label colour, however, only follows setChecked.
     */
    public boolean getChecked() {
        return labelCheckBox.isChecked();
    }

}
