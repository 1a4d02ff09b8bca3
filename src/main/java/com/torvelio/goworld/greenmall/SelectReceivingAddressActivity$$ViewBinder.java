/*
 * Fills the six view fields of SelectReceivingAddressActivity from its layout and clears them
 * again. bind looks up each id through the ButterKnife Finder with findRequiredView, then casts
 * the view to the field's declared type with castView; the quoted text is the field label the
 * Finder uses in its messages. unbind sets the same six fields back to null. After that, the
 * activity's callbacks that null-check these fields skip their work instead of touching a released
 * view.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class SelectReceivingAddressActivity$$ViewBinder<T extends SelectReceivingAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the strict lookup: an id missing from the layout fails here rather than
    // leaving the field null for later code.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, R.id.selectreceivingaddress_list, "field 'selectreceivingaddress_list'");
    target.selectreceivingaddress_list = (PullableListView) finder.castView(view, R.id.selectreceivingaddress_list, "field 'selectreceivingaddress_list'");
    view = finder.findRequiredView(source, R.id.selectreceivingaddress_loading, "field 'selectreceivingaddress_loading'");
    target.selectreceivingaddress_loading = (LoadingLayout) finder.castView(view, R.id.selectreceivingaddress_loading, "field 'selectreceivingaddress_loading'");
    view = finder.findRequiredView(source, R.id.selectreceivingaddress_refresh, "field 'selectreceivingaddress_refresh'");
    target.selectreceivingaddress_refresh = (PullToRefreshLayout) finder.castView(view, R.id.selectreceivingaddress_refresh, "field 'selectreceivingaddress_refresh'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.selectreceivingaddress_list = null;
    target.selectreceivingaddress_loading = null;
    target.selectreceivingaddress_refresh = null;
  }
}
