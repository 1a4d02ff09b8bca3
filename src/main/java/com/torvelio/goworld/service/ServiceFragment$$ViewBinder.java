/*
 * Connects ServiceFragment's view fields to its layout through ButterKnife's Finder. bind looks up
 * each required view by resource id in source and casts it into the matching target field, and
 * unbind nulls the same twelve fields. The quoted string passed with each lookup names the field,
 * and ButterKnife uses it in the message it reports when a view is missing or has the wrong type.
 */
package com.torvelio.goworld.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.goworld.R;

/**
 * T is bounded by ServiceFragment so the package-private fields of that class can be assigned
 * directly from this same package.
 */
public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each value is only needed until the cast
    // that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.service_pull, "field 'service_pull'");
    target.service_pull = finder.castView(view, R.id.service_pull, "field 'service_pull'");
    view = finder.findRequiredView(source, R.id.mine_lr_pwdz, "field 'mine_lr_pwdz'");
    target.mine_lr_pwdz = finder.castView(view, R.id.mine_lr_pwdz, "field 'mine_lr_pwdz'");
    view = finder.findRequiredView(source, R.id.mine_lr_fwxhz, "field 'mine_lr_fwxhz'");
    target.mine_lr_fwxhz = finder.castView(view, R.id.mine_lr_fwxhz, "field 'mine_lr_fwxhz'");
    view = finder.findRequiredView(source, R.id.mine_lr_yyfwc, "field 'mine_lr_yyfwc'");
    target.mine_lr_yyfwc = finder.castView(view, R.id.mine_lr_yyfwc, "field 'mine_lr_yyfwc'");
    view = finder.findRequiredView(source, R.id.mine_lr_jjjyc, "field 'mine_lr_jjjyc'");
    target.mine_lr_jjjyc = finder.castView(view, R.id.mine_lr_jjjyc, "field 'mine_lr_jjjyc'");
    // The banner field is named header but reads the top_vp id, so the message quotes 'header'
    // rather than the id.
    view = finder.findRequiredView(source, R.id.top_vp, "field 'header'");
    target.header = finder.castView(view, R.id.top_vp, "field 'header'");
    view = finder.findRequiredView(source, R.id.service_lr_fwrx, "field 'service_lr_fwrx'");
    target.service_lr_fwrx = finder.castView(view, R.id.service_lr_fwrx, "field 'service_lr_fwrx'");
    // service_fwrx takes the service_tv_fwrx view; here too the field name and the id differ.
    view = finder.findRequiredView(source, R.id.service_tv_fwrx, "field 'service_fwrx'");
    target.service_fwrx = finder.castView(view, R.id.service_tv_fwrx, "field 'service_fwrx'");
    view = finder.findRequiredView(source, R.id.service_lr_tsrx, "field 'service_lr_tsrx'");
    target.service_lr_tsrx = finder.castView(view, R.id.service_lr_tsrx, "field 'service_lr_tsrx'");
    view = finder.findRequiredView(source, R.id.service_tv_tsrx, "field 'service_tv_tsrx'");
    target.service_tv_tsrx = finder.castView(view, R.id.service_tv_tsrx, "field 'service_tv_tsrx'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the fragment no longer holds references to these views.
    target.iv_left = null;
    target.tv_title = null;
    target.service_pull = null;
    target.mine_lr_pwdz = null;
    target.mine_lr_fwxhz = null;
    target.mine_lr_yyfwc = null;
    target.mine_lr_jjjyc = null;
    target.header = null;
    target.service_lr_fwrx = null;
    target.service_fwrx = null;
    target.service_lr_tsrx = null;
    target.service_tv_tsrx = null;
  }
}
