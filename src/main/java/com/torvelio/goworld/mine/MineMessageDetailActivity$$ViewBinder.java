/*
 * Copies the views of a MineMessageDetailActivity into its four annotated fields and clears them
 * again. The ids are the message_center ones because the detail screen reuses that layout. bind
 * finds each id in source with findRequiredView, which throws when the view is missing, and casts
 * it to the field's type, so a wrong widget class fails at bind time. unbind nulls all four fields
 * afterwards.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;

public class MineMessageDetailActivity$$ViewBinder<T extends MineMessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears only in the error raised if this lookup or its cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.message_center_pullrefresh, "field 'message_center_pullrefresh'");
    target.message_center_pullrefresh = (PullToRefreshLayout) finder.castView(view, R.id.message_center_pullrefresh, "field 'message_center_pullrefresh'");
    view = finder.findRequiredView(source, R.id.message_center_pulllistview, "field 'message_center_pulllistview'");
    target.message_center_pulllistview = (PullableListView) finder.castView(view, R.id.message_center_pulllistview, "field 'message_center_pulllistview'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.message_center_pullrefresh = null;
    target.message_center_pulllistview = null;
  }
}
