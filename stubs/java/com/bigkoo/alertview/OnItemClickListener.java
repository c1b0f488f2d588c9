/*
 * Stand-in for com.bigkoo.alertview.OnItemClickListener (AlertView 1.0.x), which no registry
 * serves: told which button of an AlertView was tapped.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
