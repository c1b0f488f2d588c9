/*
 * Writes "0" into result[0] when firstButton becomes checked and "1" for any other button in the
 * group. Each change overwrites the slot, so it always holds the latest choice.
 */
package com.seltatix.utils;

import android.support.annotation.IdRes;
import android.widget.RadioButton;
import android.widget.RadioGroup;

final class RadioCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
        RadioButton firstButton;
        String[] result;

        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == firstButton.getId()) {
                result[0] = "0";
            } else {
                result[0] = "1";
            }
        }
    }
