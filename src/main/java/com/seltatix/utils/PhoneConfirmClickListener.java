/*
 * On click, reports types[0] and the phone text typed so far, then dismisses. types[0] is read at
 * click time, so a value written into the same array earlier is the one passed.
 */
package com.seltatix.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class PhoneConfirmClickListener implements View.OnClickListener {
        DialogUtil.DialogAfterPhoneClickListener listener;
        String[] types;
        EditText phoneEdit;
        Dialog dialog;

        @Override
        public void onClick(View v) {
            listener.onPhoneSelected(types[0], phoneEdit.getText().toString());
            dialog.dismiss();
        }
    }
