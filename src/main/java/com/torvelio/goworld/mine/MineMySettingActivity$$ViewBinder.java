/*
 * Binds the settings screen's layout views into the fields of a MineMySettingActivity and releases
 * them again. bind looks up each of ten views by id in source, casts it to its field's type and
 * stores it, then attaches the click handler for the cache-clearing row. unbind sets the same ten
 * fields back to null. bind must run before the activity touches any of these fields, and nothing
 * may use them after unbind.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvelio.goworld.R;

public class MineMySettingActivity$$ViewBinder<T extends MineMySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is missing from
    // source, so every one of these views must exist in the layout. castView likewise reports a
    // view of the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.mysetting_checkbox_qq, "field 'mysetting_checkbox_qq'");
    target.mysetting_checkbox_qq = finder.castView(view, R.id.mysetting_checkbox_qq, "field 'mysetting_checkbox_qq'");
    view = finder.findRequiredView(source, R.id.mysetting_checkbox_wx, "field 'mysetting_checkbox_wx'");
    target.mysetting_checkbox_wx = finder.castView(view, R.id.mysetting_checkbox_wx, "field 'mysetting_checkbox_wx'");
    view = finder.findRequiredView(source, R.id.mysetting_checkbox_wb, "field 'mysetting_checkbox_wb'");
    target.mysetting_checkbox_wb = finder.castView(view, R.id.mysetting_checkbox_wb, "field 'mysetting_checkbox_wb'");
    view = finder.findRequiredView(source, R.id.my_setting_ll_bbgx, "field 'my_setting_ll_bbgx'");
    target.my_setting_ll_bbgx = finder.castView(view, R.id.my_setting_ll_bbgx, "field 'my_setting_ll_bbgx'");
    view = finder.findRequiredView(source, R.id.my_setting_ll_gywm, "field 'my_setting_ll_gywm'");
    target.my_setting_ll_gywm = finder.castView(view, R.id.my_setting_ll_gywm, "field 'my_setting_ll_gywm'");
    view = finder.findRequiredView(source, R.id.my_setting_ll_qchc, "field 'my_setting_ll_qchc' and method 'onClick'");
    target.my_setting_ll_qchc = finder.castView(view, R.id.my_setting_ll_qchc, "field 'my_setting_ll_qchc'");
    // Clicks on the cache row reach target.onClick through a DebouncingOnClickListener, which
    // drops rapid repeat clicks. This is the only listener set here; the other rows get theirs in
    // initView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_setting_tv_qchc, "field 'my_setting_tv_qchc'");
    target.my_setting_tv_qchc = finder.castView(view, R.id.my_setting_tv_qchc, "field 'my_setting_tv_qchc'");
    view = finder.findRequiredView(source, R.id.my_setting_tv_tcdqzh, "field 'my_setting_tv_tcdqzh'");
    target.my_setting_tv_tcdqzh = finder.castView(view, R.id.my_setting_tv_tcdqzh, "field 'my_setting_tv_tcdqzh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all ten references stops the activity from holding views after teardown. No
    // listener is removed here.
    target.tv_title = null;
    target.iv_left = null;
    target.mysetting_checkbox_qq = null;
    target.mysetting_checkbox_wx = null;
    target.mysetting_checkbox_wb = null;
    target.my_setting_ll_bbgx = null;
    target.my_setting_ll_gywm = null;
    target.my_setting_ll_qchc = null;
    target.my_setting_tv_qchc = null;
    target.my_setting_tv_tcdqzh = null;
  }
}
