/*
 * Fills the five view fields of a notice list row holder from an inflated row view, and clears
 * them again on unbind. Each lookup is required, so the row layout must contain all five ids or
 * bind fails.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SiteNoticeActivity$StoreAdapter$ViewHolder$$ViewBinder<T extends SiteNoticeActivity.StoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The target is a row holder that binds itself, passing its own row view as the source.
    view = finder.findRequiredView(source, R.id.msg_user_head, "field 'msgUserHead'");
    target.msgUserHead = finder.castView(view, R.id.msg_user_head, "field 'msgUserHead'");
    view = finder.findRequiredView(source, R.id.message_sender, "field 'messageSender'");
    target.messageSender = finder.castView(view, R.id.message_sender, "field 'messageSender'");
    view = finder.findRequiredView(source, R.id.message_info, "field 'messageInfo'");
    target.messageInfo = finder.castView(view, R.id.message_info, "field 'messageInfo'");
    view = finder.findRequiredView(source, R.id.message_time, "field 'messageTime'");
    target.messageTime = finder.castView(view, R.id.message_time, "field 'messageTime'");
    // msgItemUnread is the marker the adapter shows or hides by the row's ReadCount.
    view = finder.findRequiredView(source, R.id.msgItemUnread, "field 'msgItemUnread'");
    target.msgItemUnread = finder.castView(view, R.id.msgItemUnread, "field 'msgItemUnread'");
  }

  @Override
  public void unbind(T target) {
    target.msgUserHead = null;
    target.messageSender = null;
    target.messageInfo = null;
    target.messageTime = null;
    target.msgItemUnread = null;
  }
}
