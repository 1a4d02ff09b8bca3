/*
 * Connects the order-form activity's view fields to the views of its inflated layout, and later
 * disconnects them. bind looks up each layout id under the given source, casts the found view to
 * the declared type of the matching field on the target and assigns it. unbind sets the same 26
 * fields back to null. Both methods write the target's package-private fields directly, which is
 * why the binder sits in the same package, and unbind is meant to follow a bind on the same
 * target.
 */
package com.torvelio.goworld.order;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type parameter lets the binder accept the activity or any subclass of it, so fields declared
 * in the activity are filled the same way for a subclass instance.
 */
public class OrderToFillinActivity$$ViewBinder<T extends com.torvelio.goworld.order.OrderToFillinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each found view is held only long enough to be
    // cast and stored in its field.
    View view;
    // Each field takes two steps. findRequiredView fails with an error naming the quoted field if
    // the id is not present under source, and castView then converts the view to the field's type,
    // using the same description if the cast fails. So a layout missing any of these ids, or
    // holding a view of the wrong class, stops binding at that field, leaving earlier fields set
    // and later ones untouched.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.ordertofillin_rl_top, "field 'ordertofillin_rl_top'");
    target.ordertofillin_rl_top = finder.castView(view, R.id.ordertofillin_rl_top, "field 'ordertofillin_rl_top'");
    view = finder.findRequiredView(source, R.id.vacation_ordertofillin_lr_timer, "field 'vacation_ordertofillin_lr_timer'");
    target.vacation_ordertofillin_lr_timer = finder.castView(view, R.id.vacation_ordertofillin_lr_timer, "field 'vacation_ordertofillin_lr_timer'");
    view = finder.findRequiredView(source, R.id.vacation_ordertofillin_lr_ryxz, "field 'vacation_ordertofillin_lr_ryxz'");
    target.vacation_ordertofillin_lr_ryxz = finder.castView(view, R.id.vacation_ordertofillin_lr_ryxz, "field 'vacation_ordertofillin_lr_ryxz'");
    // The field name and the layout id differ here, as they also do for three later bindings; the
    // description string names the field, not the id, so error messages point at the Java field.
    view = finder.findRequiredView(source, R.id.ordertofillin_bottom_text, "field 'view_bottom_text'");
    target.view_bottom_text = finder.castView(view, R.id.ordertofillin_bottom_text, "field 'view_bottom_text'");
    view = finder.findRequiredView(source, R.id.ordertofillin_ll_yc, "field 'ordertofillin_ll_yc'");
    target.ordertofillin_ll_yc = finder.castView(view, R.id.ordertofillin_ll_yc, "field 'ordertofillin_ll_yc'");
    view = finder.findRequiredView(source, R.id.ordertofillin_et_tpyzm, "field 'ordertofillin_et_tpyzm'");
    target.ordertofillin_et_tpyzm = finder.castView(view, R.id.ordertofillin_et_tpyzm, "field 'ordertofillin_et_tpyzm'");
    view = finder.findRequiredView(source, R.id.ordertofillin_img_imgyzm, "field 'ordertofillin_img_imgyzm'");
    target.ordertofillin_img_imgyzm = finder.castView(view, R.id.ordertofillin_img_imgyzm, "field 'ordertofillin_img_imgyzm'");
    view = finder.findRequiredView(source, R.id.order_fillin_et_yzm, "field 'ordertofillin_et_dxyzm'");
    target.ordertofillin_et_dxyzm = finder.castView(view, R.id.order_fillin_et_yzm, "field 'ordertofillin_et_dxyzm'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_yzm, "field 'ordertofillin_tv_hqyzm'");
    target.ordertofillin_tv_hqyzm = finder.castView(view, R.id.order_fillin_tv_yzm, "field 'ordertofillin_tv_hqyzm'");
    view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_tv_tjdd, "field 'ordertofillin_bottom_price_tv_tjdd'");
    target.ordertofillin_bottom_price_tv_tjdd = finder.castView(view, R.id.ordertofillin_bottom_price_tv_tjdd, "field 'ordertofillin_bottom_price_tv_tjdd'");
    view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_lr_ss, "field 'ordertofillin_bottom_price_lr_ss'");
    target.ordertofillin_bottom_price_lr_ss = finder.castView(view, R.id.ordertofillin_bottom_price_lr_ss, "field 'ordertofillin_bottom_price_lr_ss'");
    view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_ll_bottom, "field 'ordertofillin_bottom_price_ll_bottom'");
    target.ordertofillin_bottom_price_ll_bottom = finder.castView(view, R.id.ordertofillin_bottom_price_ll_bottom, "field 'ordertofillin_bottom_price_ll_bottom'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_name, "field 'order_fillin_tv_name'");
    target.order_fillin_tv_name = finder.castView(view, R.id.order_fillin_tv_name, "field 'order_fillin_tv_name'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_je, "field 'order_fillin_tv_je'");
    target.order_fillin_tv_je = finder.castView(view, R.id.order_fillin_tv_je, "field 'order_fillin_tv_je'");
    view = finder.findRequiredView(source, R.id.order_fillin_ed_name, "field 'order_fillin_ed_name'");
    target.order_fillin_ed_name = finder.castView(view, R.id.order_fillin_ed_name, "field 'order_fillin_ed_name'");
    view = finder.findRequiredView(source, R.id.order_fillin_ed_phone, "field 'order_fillin_ed_phone'");
    target.order_fillin_ed_phone = finder.castView(view, R.id.order_fillin_ed_phone, "field 'order_fillin_ed_phone'");
    view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_lr_mx, "field 'bottom_price_lr_mx'");
    target.bottom_price_lr_mx = finder.castView(view, R.id.ordertofillin_bottom_price_lr_mx, "field 'bottom_price_lr_mx'");
    view = finder.findRequiredView(source, R.id.order_fillin_scrollgride, "field 'order_fillin_scrollgride'");
    target.order_fillin_scrollgride = finder.castView(view, R.id.order_fillin_scrollgride, "field 'order_fillin_scrollgride'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_zj2, "field 'order_fillin_tv_zj2'");
    target.order_fillin_tv_zj2 = finder.castView(view, R.id.order_fillin_tv_zj2, "field 'order_fillin_tv_zj2'");
    view = finder.findRequiredView(source, R.id.ordertofillin_bottom_price_tv_je, "field 'ordertofillin_bottom_price_tv_je'");
    target.ordertofillin_bottom_price_tv_je = finder.castView(view, R.id.ordertofillin_bottom_price_tv_je, "field 'ordertofillin_bottom_price_tv_je'");
    // The amount view is a project widget type; castView hands back whatever type the field
    // declares, so the layout must use that widget for this id.
    view = finder.findRequiredView(source, R.id.order_fillin_amoutview, "field 'order_fillin_amoutview'");
    target.order_fillin_amoutview = finder.castView(view, R.id.order_fillin_amoutview, "field 'order_fillin_amoutview'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_timer, "field 'order_fillin_tv_timer'");
    target.order_fillin_tv_timer = finder.castView(view, R.id.order_fillin_tv_timer, "field 'order_fillin_tv_timer'");
    // The activity reads this check box and requires it to be checked before it sends an order.
    view = finder.findRequiredView(source, R.id.order_fillin_check, "field 'order_fillin_check'");
    target.order_fillin_check = finder.castView(view, R.id.order_fillin_check, "field 'order_fillin_check'");
    view = finder.findRequiredView(source, R.id.order_fillin_tv_tiaokuan, "field 'order_fillin_tv_tiaokuan'");
    target.order_fillin_tv_tiaokuan = finder.castView(view, R.id.order_fillin_tv_tiaokuan, "field 'order_fillin_tv_tiaokuan'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order, so the activity holds no
   * references to views after unbinding; reading any of these fields afterwards yields null.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.ordertofillin_rl_top = null;
    target.vacation_ordertofillin_lr_timer = null;
    target.vacation_ordertofillin_lr_ryxz = null;
    target.view_bottom_text = null;
    target.ordertofillin_ll_yc = null;
    target.ordertofillin_et_tpyzm = null;
    target.ordertofillin_img_imgyzm = null;
    target.ordertofillin_et_dxyzm = null;
    target.ordertofillin_tv_hqyzm = null;
    target.ordertofillin_bottom_price_tv_tjdd = null;
    target.ordertofillin_bottom_price_lr_ss = null;
    target.ordertofillin_bottom_price_ll_bottom = null;
    target.order_fillin_tv_name = null;
    target.order_fillin_tv_je = null;
    target.order_fillin_ed_name = null;
    target.order_fillin_ed_phone = null;
    target.bottom_price_lr_mx = null;
    target.order_fillin_scrollgride = null;
    target.order_fillin_tv_zj2 = null;
    target.ordertofillin_bottom_price_tv_je = null;
    target.order_fillin_amoutview = null;
    target.order_fillin_tv_timer = null;
    target.order_fillin_check = null;
    target.order_fillin_tv_tiaokuan = null;
  }
}
