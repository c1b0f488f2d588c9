/*
 * Dismisses the dialog stored in its field on any click; the field must be set before the first
 * click arrives.
 */
package com.seltatix.utils;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
        Dialog dialog;

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
