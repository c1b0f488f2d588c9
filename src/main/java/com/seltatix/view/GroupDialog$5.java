package com.seltatix.view;

import android.view.View;

    /**
     * Reset happens only when the positive button is labeled as cancel; any other label leaves the
     * dialog open.
     */
    class GroupDialog$5 implements View.OnClickListener {
         View.OnClickListener listener;
         GroupDialog owner;

        @Override
        public void onClick(View v) {
            listener.onClick(v);
            if (owner.posButton.getText().equals("取消")) {
                GroupDialog.reset();
            }
        }
    }
