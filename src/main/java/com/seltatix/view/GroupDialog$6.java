package com.seltatix.view;

import android.view.View;

    class GroupDialog$6 implements View.OnClickListener {
         android.view.View.OnClickListener listener;
         GroupDialog owner;

        @Override
        public void onClick(View v) {
            // The negative button's label acts as state: one label toggles details, and any label
            // not handled closes the dialog.
            listener.onClick(v);
            if (owner.negButton.getText().equals("取消")) {
                GroupDialog.reset();
            }
            // 如果按钮文字为详情
            if (owner.negButton.getText().equals("详情")) {
                owner.negButton.setText("收起");
                // Details are revealed only in horizontal progress mode, but the other label
                // always hides them.
                if (GroupDialog.useHorizontalProgress) {
                    GroupDialog.msgText.setVisibility(View.VISIBLE);
                    owner.dividerLine.setVisibility(View.VISIBLE);
                }
            } else if (owner.negButton.getText().equals("收起")) {
                owner.negButton.setText("详情");
                GroupDialog.msgText.setVisibility(View.GONE);
                owner.dividerLine.setVisibility(View.GONE);
            } else {
                GroupDialog.reset();
            }
        }
    }
