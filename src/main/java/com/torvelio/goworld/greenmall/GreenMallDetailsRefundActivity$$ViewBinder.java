/*
 * Copies view references from the refund-details layout into the matching fields of a
 * GreenMallDetailsRefundActivity, and clears them again later. bind looks up each view by its
 * resource id in the given source and casts it to the field's declared type. unbind sets the same
 * fields back to null. The activity's list setup and its later text updates all rely on bind
 * having filled every one of these fields first.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The generic bound lets one binder serve GreenMallDetailsRefundActivity and any subclass of it.
 * The fields it writes must not be private, because this class sets them directly.
 */
public class GreenMallDetailsRefundActivity$$ViewBinder<T extends GreenMallDetailsRefundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line depends on ButterKnife's Finder. findRequiredView fails with an exception naming the
   * field if the id is missing from the layout. castView fails the same way if the view cannot be
   * cast to the field's type, for example a layout where iv_left is not a LinearLayout.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.refund_success_tv_tkje = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_tkje, "field 'refund_success_tv_tkje'"), R.id.refund_success_tv_tkje, "field 'refund_success_tv_tkje'");
    target.refund_success_tv_tktime = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_tktime, "field 'refund_success_tv_tktime'"), R.id.refund_success_tv_tktime, "field 'refund_success_tv_tktime'");
    target.refund_success_tv_qkqx = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_qkqx, "field 'refund_success_tv_qkqx'"), R.id.refund_success_tv_qkqx, "field 'refund_success_tv_qkqx'");
    // This is the only binding whose target is a LinearLayout row rather than a TextView. The
    // activity hides this whole row for order type "4".
    target.refund_success_lr_sjname = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_lr_sjname, "field 'refund_success_lr_sjname'"), R.id.refund_success_lr_sjname, "field 'refund_success_lr_sjname'");
    target.refund_success_tv_sjname = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_sjname, "field 'refund_success_tv_sjname'"), R.id.refund_success_tv_sjname, "field 'refund_success_tv_sjname'");
    target.refund_success_tv_tkje_xq = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_tkje_xq, "field 'refund_success_tv_tkje_xq'"), R.id.refund_success_tv_tkje_xq, "field 'refund_success_tv_tkje_xq'");
    target.refund_success_tv_tkyy = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_tkyy, "field 'refund_success_tv_tkyy'"), R.id.refund_success_tv_tkyy, "field 'refund_success_tv_tkyy'");
    target.refund_success_tv_tkbh = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_tkbh, "field 'refund_success_tv_tkbh'"), R.id.refund_success_tv_tkbh, "field 'refund_success_tv_tkbh'");
    target.refund_success_tv_sqtime = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_sqtime, "field 'refund_success_tv_sqtime'"), R.id.refund_success_tv_sqtime, "field 'refund_success_tv_sqtime'");
    target.refund_success_tv_thxx = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_thxx, "field 'refund_success_tv_thxx'"), R.id.refund_success_tv_thxx, "field 'refund_success_tv_thxx'");
    // This ScrollListView receives the adapter built in initAdapter. It must already be bound
    // before initView calls setAdapter on it, or that call throws.
    target.refund_success_scrolllist = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_scrolllist, "field 'refund_success_scrolllist'"), R.id.refund_success_scrolllist, "field 'refund_success_scrolllist'");
    target.refund_success_tv_thk_suc = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_thk_suc, "field 'refund_success_tv_thk_suc'"), R.id.refund_success_tv_thk_suc, "field 'refund_success_tv_thk_suc'");
    target.refund_success_tv_thk_price = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_thk_price, "field 'refund_success_tv_thk_price'"), R.id.refund_success_tv_thk_price, "field 'refund_success_tv_thk_price'");
    target.refund_success_tv_thk_timer = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_thk_timer, "field 'refund_success_tv_thk_timer'"), R.id.refund_success_tv_thk_timer, "field 'refund_success_tv_thk_timer'");
    target.refund_success_tv_thk_xy_price = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_thk_xy_price, "field 'refund_success_tv_thk_xy_price'"), R.id.refund_success_tv_thk_xy_price, "field 'refund_success_tv_thk_xy_price'");
    target.refund_success_tv_thk_reason = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_thk_reason, "field 'refund_success_tv_thk_reason'"), R.id.refund_success_tv_thk_reason, "field 'refund_success_tv_thk_reason'");
    target.refund_success_tv_thk_sn = finder.castView((View) finder.findRequiredView(source, R.id.refund_success_tv_thk_sn, "field 'refund_success_tv_thk_sn'"), R.id.refund_success_tv_thk_sn, "field 'refund_success_tv_thk_sn'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity stops holding references to the views
   * afterwards. Any use of these fields after unbind, such as a late showRefundApplication call,
   * would throw a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.refund_success_tv_tkje = null;
    target.refund_success_tv_tktime = null;
    target.refund_success_tv_qkqx = null;
    target.refund_success_lr_sjname = null;
    target.refund_success_tv_sjname = null;
    target.refund_success_tv_tkje_xq = null;
    target.refund_success_tv_tkyy = null;
    target.refund_success_tv_tkbh = null;
    target.refund_success_tv_sqtime = null;
    target.refund_success_tv_thxx = null;
    target.refund_success_scrolllist = null;
    target.refund_success_tv_thk_suc = null;
    target.refund_success_tv_thk_price = null;
    target.refund_success_tv_thk_timer = null;
    target.refund_success_tv_thk_xy_price = null;
    target.refund_success_tv_thk_reason = null;
    target.refund_success_tv_thk_sn = null;
  }
}
