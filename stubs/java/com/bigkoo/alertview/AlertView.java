/*
 * Stand-in for com.bigkoo.alertview.AlertView (AlertView 1.0.x), which no registry serves: a
 * dialog with the title, the message and one button per item. A tap closes it and reports the
 * button's position: the destructive items first, then the others, from 0; the cancel button
 * reports CANCELPOSITION.
 */
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public static final int CANCELPOSITION = -1;

    public enum Style {
        Alert
    }

    private final AlertDialog dialog;

    /**
     * The style argument is ignored in this stub, which always builds a platform AlertDialog; the
     * library lays out its own view according to the style.
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            addButton(buttons, items.get(i), i, onItemClickListener);
        }
        if (cancel != null) {
            addButton(buttons, cancel, CANCELPOSITION, onItemClickListener);
        }
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setView(buttons).create();
    }

    private void addButton(LinearLayout parent, String text, final int position, final OnItemClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(AlertView.this, position);
                }
            }
        });
        parent.addView(button);
    }

    public AlertView setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
