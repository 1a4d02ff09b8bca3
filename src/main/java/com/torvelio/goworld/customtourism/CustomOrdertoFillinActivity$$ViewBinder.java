/*
 * Copies each view of the order fill-in screen into the matching field of the activity, and clears
 * those fields again. bind looks up each view by its resource id in the given source through the
 * ButterKnife Finder, casts it to the field's declared type and assigns it. unbind sets the same
 * twenty-one fields to null. The two methods must list the same fields, so a field added to one
 * belongs in the other too.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * Typed on any subclass of CustomOrdertoFillinActivity through T and placed in the same package,
 * which lets it write the activity's package-private view fields directly.
 */
public class CustomOrdertoFillinActivity$$ViewBinder<T extends CustomOrdertoFillinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. An id absent from the source makes findRequiredView throw instead of
   * leaving the field null, and a view of another class makes castView throw. The description
   * string, such as "field 'tv_title'", is only used to name the field in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView returns the found view typed as the field it is assigned to, here a TextView for
    // tv_title, so the assignment needs no further cast.
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    // The field name and the resource id differ here, ordertofillin_rl_top against
    // tourism_order_tofillin_rl_top. Renaming either one means updating this line, its unbind line
    // and the @Bind annotation on the field.
    target.ordertofillin_rl_top = finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_tofillin_rl_top, "field 'ordertofillin_rl_top'"), R.id.tourism_order_tofillin_rl_top, "field 'ordertofillin_rl_top'");
    target.order_fillin_tv_ydrxx = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_tv_ydrxx, "field 'order_fillin_tv_ydrxx'"), R.id.order_fillin_tv_ydrxx, "field 'order_fillin_tv_ydrxx'");
    target.order_fillin_et_xm = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_et_xm, "field 'order_fillin_et_xm'"), R.id.order_fillin_et_xm, "field 'order_fillin_et_xm'");
    target.order_fillin_et_sjh = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_et_sjh, "field 'order_fillin_et_sjh'"), R.id.order_fillin_et_sjh, "field 'order_fillin_et_sjh'");
    target.order_fillin_et_sfzh = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_et_sfzh, "field 'order_fillin_et_sfzh'"), R.id.order_fillin_et_sfzh, "field 'order_fillin_et_sfzh'");
    target.order_fillin_lr_cyrxz = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_lr_cyrxz, "field 'order_fillin_lr_cyrxz'"), R.id.order_fillin_lr_cyrxz, "field 'order_fillin_lr_cyrxz'");
    target.order_fillin_tv_cyrxz = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_tv_cyrxz, "field 'order_fillin_tv_cyrxz'"), R.id.order_fillin_tv_cyrxz, "field 'order_fillin_tv_cyrxz'");
    target.order_fillin_cb_mztj = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_cb_mztj, "field 'order_fillin_cb_mztj'"), R.id.order_fillin_cb_mztj, "field 'order_fillin_cb_mztj'");
    target.order_fillin_cb_xy = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_cb_xy, "field 'order_fillin_cb_xy'"), R.id.order_fillin_cb_xy, "field 'order_fillin_cb_xy'");
    target.order_fillin_tv_je = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_tv_je, "field 'order_fillin_tv_je'"), R.id.order_fillin_tv_je, "field 'order_fillin_tv_je'");
    target.order_fillin_bottom_price_lr_mx = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_bottom_price_lr_mx, "field 'order_fillin_bottom_price_lr_mx'"), R.id.order_fillin_bottom_price_lr_mx, "field 'order_fillin_bottom_price_lr_mx'");
    target.order_fillin_bottom_img = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_bottom_img, "field 'order_fillin_bottom_img'"), R.id.order_fillin_bottom_img, "field 'order_fillin_bottom_img'");
    target.order_fillin_bottom_text = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_bottom_text, "field 'order_fillin_bottom_text'"), R.id.order_fillin_bottom_text, "field 'order_fillin_bottom_text'");
    target.ordertofillin_bottom_price_lr_ss = finder.castView((View) finder.findRequiredView(source, R.id.ordertofillin_bottom_price_lr_ss, "field 'ordertofillin_bottom_price_lr_ss'"), R.id.ordertofillin_bottom_price_lr_ss, "field 'ordertofillin_bottom_price_lr_ss'");
    target.order_fillin_et_yzm = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_et_yzm, "field 'order_fillin_et_yzm'"), R.id.order_fillin_et_yzm, "field 'order_fillin_et_yzm'");
    target.order_fillin_tv_yzm = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_tv_yzm, "field 'order_fillin_tv_yzm'"), R.id.order_fillin_tv_yzm, "field 'order_fillin_tv_yzm'");
    target.tourism_order_tofillin_tv_tiaokuai = finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_tofillin_tv_tiaokuai, "field 'tourism_order_tofillin_tv_tiaokuai'"), R.id.tourism_order_tofillin_tv_tiaokuai, "field 'tourism_order_tofillin_tv_tiaokuai'");
    target.order_fillin_lr_coupon = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_lr_coupon, "field 'order_fillin_lr_coupon'"), R.id.order_fillin_lr_coupon, "field 'order_fillin_lr_coupon'");
    target.order_fillin_tv_coupon_num = finder.castView((View) finder.findRequiredView(source, R.id.order_fillin_tv_coupon_num, "field 'order_fillin_tv_coupon_num'"), R.id.order_fillin_tv_coupon_num, "field 'order_fillin_tv_coupon_num'");
  }

  /**
   * Drops every reference that bind set, so the activity no longer holds its views. Any later use
   * of these fields on the target without a new bind throws NullPointerException.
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
    target.order_fillin_lr_coupon = null;
    target.order_fillin_tv_coupon_num = null;
  }
}
