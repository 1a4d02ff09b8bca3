/*
 * Looks up the eight views the submitted-success activity binds, including its title text and back
 * button, and assigns them to its fields. unbind nulls all eight.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomSubmittedSuccessfullyActivity$$ViewBinder<T extends CustomSubmittedSuccessfullyActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's declared type, so a layout change of
    // widget type fails here with the quoted field name.
    view = finder.findRequiredView(source, R.id.paytocomplete_img, "field 'paytocomplete_img'");
    target.paytocomplete_img = finder.castView(view, R.id.paytocomplete_img, "field 'paytocomplete_img'");
    view = finder.findRequiredView(source, R.id.paytocomlete_view_20dp, "field 'paytocomlete_view_20dp'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.paytocomlete_view_20dp = view;
    view = finder.findRequiredView(source, R.id.paycomplete_tv_ts, "field 'paycomplete_tv_ts'");
    target.paycomplete_tv_ts = finder.castView(view, R.id.paycomplete_tv_ts, "field 'paycomplete_tv_ts'");
    view = finder.findRequiredView(source, R.id.paycomplete_tv_sdpk, "field 'paycomplete_tv_sdpk'");
    target.paycomplete_tv_sdpk = finder.castView(view, R.id.paycomplete_tv_sdpk, "field 'paycomplete_tv_sdpk'");
    view = finder.findRequiredView(source, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
    target.paytocomplete_bt_seedd = finder.castView(view, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
    view = finder.findRequiredView(source, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
    target.paytocomplete_bt_gohome = finder.castView(view, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every one of these fields is null, and the activity must not touch them until
    // bind runs again.
    target.paytocomplete_img = null;
    target.paytocomlete_view_20dp = null;
    target.paycomplete_tv_ts = null;
    target.paycomplete_tv_sdpk = null;
    target.paytocomplete_bt_seedd = null;
    target.paytocomplete_bt_gohome = null;
    target.tv_title = null;
    target.iv_left = null;
  }
}
