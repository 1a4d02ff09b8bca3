/*
 * Fills the fields of TourismOrderToFillInActivity with views from its inflated layout and later
 * clears them. bind resolves each resource id through the ButterKnife Finder, casts the found view
 * to the declared field type and stores it on the target. unbind sets the same fields back to null
 * so the activity stops holding those views. bind has to run after the layout exists in source, or
 * the required lookups fail.
 */
package com.torvelio.goworld.tourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The generic bound lets one binder serve the activity and any subclass of it, since every
 * assignment goes through target's package-visible fields.
 */
public class TourismOrderToFillInActivity$$ViewBinder<T extends TourismOrderToFillInActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder abstracts where views are looked up; source is the object searched, such as the
   * activity or its root view, and each id-and-cast step repeats for every bound field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single temporary holds each looked-up view only until it is cast and assigned, so the next
    // lookup can reuse it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // the quoted field description is what appears in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // castView converts the found view to the field's declared type. A layout whose view at this
    // id has an incompatible class makes binding fail here, with the same description in the
    // message.
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // The field name differs from the id here: the field ordertofillin_rl_top is filled from
    // R.id.tourism_order_tofillin_rl_top, and the description string names the field.
    view = finder.findRequiredView(source, R.id.tourism_order_tofillin_rl_top, "field 'ordertofillin_rl_top'");
    target.ordertofillin_rl_top = finder.castView(view, R.id.tourism_order_tofillin_rl_top, "field 'ordertofillin_rl_top'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_ydrxx, "field 'order_fillin_tv_ydrxx'");
    target.order_fillin_tv_ydrxx = finder.castView(view, R.id.order_fillin_tv_ydrxx, "field 'order_fillin_tv_ydrxx'");
    view = finder.findRequiredView(source, R.id.order_fillin_et_xm, "field 'order_fillin_et_xm'");
    target.order_fillin_et_xm = finder.castView(view, R.id.order_fillin_et_xm, "field 'order_fillin_et_xm'");
    view = finder.findRequiredView(source, R.id.order_fillin_et_sjh, "field 'order_fillin_et_sjh'");
    target.order_fillin_et_sjh = finder.castView(view, R.id.order_fillin_et_sjh, "field 'order_fillin_et_sjh'");
    view = finder.findRequiredView(source, R.id.order_fillin_et_sfzh, "field 'order_fillin_et_sfzh'");
    target.order_fillin_et_sfzh = finder.castView(view, R.id.order_fillin_et_sfzh, "field 'order_fillin_et_sfzh'");
    view = finder.findRequiredView(source, R.id.order_fillin_lr_cyrxz, "field 'order_fillin_lr_cyrxz'");
    target.order_fillin_lr_cyrxz = finder.castView(view, R.id.order_fillin_lr_cyrxz, "field 'order_fillin_lr_cyrxz'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_cyrxz, "field 'order_fillin_tv_cyrxz'");
    target.order_fillin_tv_cyrxz = finder.castView(view, R.id.order_fillin_tv_cyrxz, "field 'order_fillin_tv_cyrxz'");
    view = finder.findRequiredView(source, R.id.order_fillin_cb_mztj, "field 'order_fillin_cb_mztj'");
    target.order_fillin_cb_mztj = finder.castView(view, R.id.order_fillin_cb_mztj, "field 'order_fillin_cb_mztj'");
    view = finder.findRequiredView(source, R.id.order_fillin_cb_xy, "field 'order_fillin_cb_xy'");
    target.order_fillin_cb_xy = finder.castView(view, R.id.order_fillin_cb_xy, "field 'order_fillin_cb_xy'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_je, "field 'order_fillin_tv_je'");
    target.order_fillin_tv_je = finder.castView(view, R.id.order_fillin_tv_je, "field 'order_fillin_tv_je'");
    view = finder.findRequiredView(source, R.id.order_fillin_bottom_price_lr_mx, "field 'order_fillin_bottom_price_lr_mx'");
    target.order_fillin_bottom_price_lr_mx = finder.castView(view, R.id.order_fillin_bottom_price_lr_mx, "field 'order_fillin_bottom_price_lr_mx'");
    view = finder.findRequiredView(source, R.id.order_fillin_bottom_img, "field 'order_fillin_bottom_img'");
    target.order_fillin_bottom_img = finder.castView(view, R.id.order_fillin_bottom_img, "field 'order_fillin_bottom_img'");
    view = finder.findRequiredView(source, R.id.order_fillin_bottom_text, "field 'order_fillin_bottom_text'");
    target.order_fillin_bottom_text = finder.castView(view, R.id.order_fillin_bottom_text, "field 'order_fillin_bottom_text'");
    // This id keeps the ordertofillin_ prefix, unlike most order_fillin_ ids above, so the binder
    // must use it exactly as the layout declares it.
    view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_lr_ss, "field 'ordertofillin_bottom_price_lr_ss'");
    target.ordertofillin_bottom_price_lr_ss = finder.castView(view, R.id.ordertofillin_bottom_price_lr_ss, "field 'ordertofillin_bottom_price_lr_ss'");
    view = finder.findRequiredView(source, R.id.order_fillin_et_yzm, "field 'order_fillin_et_yzm'");
    target.order_fillin_et_yzm = finder.castView(view, R.id.order_fillin_et_yzm, "field 'order_fillin_et_yzm'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_yzm, "field 'order_fillin_tv_yzm'");
    target.order_fillin_tv_yzm = finder.castView(view, R.id.order_fillin_tv_yzm, "field 'order_fillin_tv_yzm'");
    view = finder.findRequiredView(source, R.id.tourism_order_tofillin_tv_tiaokuai, "field 'tourism_order_tofillin_tv_tiaokuai'");
    target.tourism_order_tofillin_tv_tiaokuai = finder.castView(view, R.id.tourism_order_tofillin_tv_tiaokuai, "field 'tourism_order_tofillin_tv_tiaokuai'");
  }

  /**
   * unbind nulls the same fields that bind assigned, without touching the views themselves; any
   * field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.ordertofillin_rl_top = null;
    target.order_fillin_tv_ydrxx = null;
    target.order_fillin_et_xm = null;
    target.order_fillin_et_sjh = null;
    target.order_fillin_et_sfzh = null;
    target.order_fillin_lr_cyrxz = null;
    target.order_fillin_tv_cyrxz = null;
    target.order_fillin_cb_mztj = null;
    target.order_fillin_cb_xy = null;
    target.order_fillin_tv_je = null;
    target.order_fillin_bottom_price_lr_mx = null;
    target.order_fillin_bottom_img = null;
    target.order_fillin_bottom_text = null;
    target.ordertofillin_bottom_price_lr_ss = null;
    target.order_fillin_et_yzm = null;
    target.order_fillin_tv_yzm = null;
    target.tourism_order_tofillin_tv_tiaokuai = null;
  }
}
