/*
 * Closes its dialog and then reports which identity option was clicked, mapping view ids to
 * indices: ll_verify 0, ll_account 1, ll_face 2, ll_qrcode 3. Any other id only closes the dialog,
 * because the dismiss runs before the switch.
 */
package com.seltatix.utils;

import android.app.Dialog;
import android.view.View;

import com.seltatix.R;

final class IdentityTypeClickListener implements View.OnClickListener {
    Dialog dialog;
    DialogUtil.DialogItemClickLister listener;

    @Override
    public void onClick(View v) {

        dialog.dismiss();
        switch (v.getId()) {
            case R.id.ll_verify:
                listener.onItemSelected(0);
                break;
            case R.id.ll_account:
                listener.onItemSelected(1);
                break;
            case R.id.ll_face:
                listener.onItemSelected(2);
                break;
            case R.id.ll_qrcode:

                listener.onItemSelected(3);
                break;
        }

    }
}
