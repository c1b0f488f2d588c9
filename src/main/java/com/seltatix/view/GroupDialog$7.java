package com.seltatix.view;

import android.view.View;

    class GroupDialog$7 implements View.OnClickListener {
         GroupDialog.OnTimeAlertViewClickListener listener;

        @Override
        public void onClick(View v) {
            // A null listener is allowed; the dialog still resets.
            if (listener != null) {
                listener.onConfirmed();
            }
            GroupDialog.reset();
        }
    }
