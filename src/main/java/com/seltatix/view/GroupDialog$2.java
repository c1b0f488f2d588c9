package com.seltatix.view;

import android.view.View;

    /**
     * The caller's listener runs, then the shared dialog is reset.
     */
    class GroupDialog$2 implements View.OnClickListener {
         android.view.View.OnClickListener listener;
        @Override
        public void onClick(View v) {
            listener.onClick(v);
            GroupDialog.reset();
        }
    }
