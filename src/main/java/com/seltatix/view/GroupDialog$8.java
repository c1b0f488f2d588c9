package com.seltatix.view;

import android.content.DialogInterface;

    class GroupDialog$8 implements DialogInterface.OnDismissListener {
         GroupDialog.OnTimeAlertViewClickListener listener;

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Stops the countdown; a null listener is skipped.
            GroupDialog.handler.removeMessages(0);
            if (listener != null) listener.onConfirmed();
        }
    }
