/*
 * Connects the booking screen's layout views to the activity's fields and releases them again.
 * bind looks up each id in source through the finder, casts the view to the field's declared type
 * and assigns it. unbind sets the same fields back to null. Each field listed in bind has a
 * matching null assignment in unbind, and the pairs must stay in step with the activity's @Bind
 * fields. A field bound but not cleared would keep its view referenced after unbinding.
 */
package com.torvelio.goworld.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.AmountView;

/**
 * T may be BookingHotelHomeActivity or a subclass, so the assignments reach the package-visible
 * fields declared there.
 */
public class BookingHotelHomeActivity$$ViewBinder<T extends BookingHotelHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the typed field keeps each view.
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not a TextView. The quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_rl_top, "field 'bookingvacationhome_rl_top'");
    target.bookingvacationhome_rl_top = (RelativeLayout) finder.castView(view, R.id.bookingvacationhome_rl_top, "field 'bookingvacationhome_rl_top'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_kksm, "field 'bookingvacationhome_tv_kksm'");
    target.bookingvacationhome_tv_kksm = (TextView) finder.castView(view, R.id.bookingvacationhome_tv_kksm, "field 'bookingvacationhome_tv_kksm'");
    view = finder.findRequiredView(source, R.id.view_bottom_text_mx, "field 'view_bottom_text_mx'");
    target.view_bottom_text_mx = (TextView) finder.castView(view, R.id.view_bottom_text_mx, "field 'view_bottom_text_mx'");
    view = finder.findRequiredView(source, R.id.view_bottom_img, "field 'view_bottom_img'");
    target.view_bottom_img = (ImageView) finder.castView(view, R.id.view_bottom_img, "field 'view_bottom_img'");
    view = finder.findRequiredView(source, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
    target.view_bottom_price_tv_number = (TextView) finder.castView(view, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
    view = finder.findRequiredView(source, R.id.view_bottom_text, "field 'view_bottom_text'");
    target.view_bottom_text = (TextView) finder.castView(view, R.id.view_bottom_text, "field 'view_bottom_text'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_title, "field 'bookingvacationhome_tv_title'");
    target.bookingvacationhome_tv_title = (TextView) finder.castView(view, R.id.bookingvacationhome_tv_title, "field 'bookingvacationhome_tv_title'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_attr, "field 'bookingvacationhome_tv_attr'");
    target.bookingvacationhome_tv_attr = (TextView) finder.castView(view, R.id.bookingvacationhome_tv_attr, "field 'bookingvacationhome_tv_attr'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_attrs, "field 'bookingvacationhome_tv_attrs'");
    target.bookingvacationhome_tv_attrs = (TextView) finder.castView(view, R.id.bookingvacationhome_tv_attrs, "field 'bookingvacationhome_tv_attrs'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_timer, "field 'bookingvacationhome_tv_timer'");
    target.bookingvacationhome_tv_timer = (TextView) finder.castView(view, R.id.bookingvacationhome_tv_timer, "field 'bookingvacationhome_tv_timer'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_lr_roomnum, "field 'bookingvacationhome_lr_roomnum'");
    target.bookingvacationhome_lr_roomnum = (LinearLayout) finder.castView(view, R.id.bookingvacationhome_lr_roomnum, "field 'bookingvacationhome_lr_roomnum'");
    // This field is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.bookingvacationhome_view_roomnum, "field 'bookingvacationhome_view_roomnum'");
    target.bookingvacationhome_view_roomnum = view;
    view = finder.findRequiredView(source, R.id.bookingvacationhome_amount_mans, "field 'bookingvacationhome_amount_mans'");
    target.bookingvacationhome_amount_mans = (AmountView) finder.castView(view, R.id.bookingvacationhome_amount_mans, "field 'bookingvacationhome_amount_mans'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_tgsm, "field 'bookingvacationhome_tv_tgsm'");
    target.bookingvacationhome_tv_tgsm = (TextView) finder.castView(view, R.id.bookingvacationhome_tv_tgsm, "field 'bookingvacationhome_tv_tgsm'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_ed_name, "field 'bookingvacationhome_ed_name'");
    target.bookingvacationhome_ed_name = (EditText) finder.castView(view, R.id.bookingvacationhome_ed_name, "field 'bookingvacationhome_ed_name'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_ed_phone, "field 'bookingvacationhome_ed_phone'");
    target.bookingvacationhome_ed_phone = (EditText) finder.castView(view, R.id.bookingvacationhome_ed_phone, "field 'bookingvacationhome_ed_phone'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_ed_yzm, "field 'bookingvacationhome_ed_yzm'");
    target.bookingvacationhome_ed_yzm = (EditText) finder.castView(view, R.id.bookingvacationhome_ed_yzm, "field 'bookingvacationhome_ed_yzm'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_hqyzm, "field 'bookingvacationhome_tv_hqyzm'");
    target.bookingvacationhome_tv_hqyzm = (TextView) finder.castView(view, R.id.bookingvacationhome_tv_hqyzm, "field 'bookingvacationhome_tv_hqyzm'");
    view = finder.findRequiredView(source, R.id.bottom_price_lr_mx, "field 'bottom_price_lr_mx'");
    target.bottom_price_lr_mx = (LinearLayout) finder.castView(view, R.id.bottom_price_lr_mx, "field 'bottom_price_lr_mx'");
    // The id view_bottom_price_rl is stored in ordertofillin_bottom_price_lr_ss. The error text
    // names the field, not the id, so a lookup failure here reports the field name.
    view = finder.findRequiredView(source, R.id.view_bottom_price_rl, "field 'ordertofillin_bottom_price_lr_ss'");
    target.ordertofillin_bottom_price_lr_ss = (RelativeLayout) finder.castView(view, R.id.view_bottom_price_rl, "field 'ordertofillin_bottom_price_lr_ss'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.bookingvacationhome_rl_top = null;
    target.bookingvacationhome_tv_kksm = null;
    target.view_bottom_text_mx = null;
    target.view_bottom_img = null;
    target.view_bottom_price_tv_number = null;
    target.view_bottom_text = null;
    target.bookingvacationhome_tv_title = null;
    target.bookingvacationhome_tv_attr = null;
    target.bookingvacationhome_tv_attrs = null;
    target.bookingvacationhome_tv_timer = null;
    target.bookingvacationhome_lr_roomnum = null;
    target.bookingvacationhome_view_roomnum = null;
    target.bookingvacationhome_amount_mans = null;
    target.bookingvacationhome_tv_tgsm = null;
    target.bookingvacationhome_ed_name = null;
    target.bookingvacationhome_ed_phone = null;
    target.bookingvacationhome_ed_yzm = null;
    target.bookingvacationhome_tv_hqyzm = null;
    target.bottom_price_lr_mx = null;
    target.ordertofillin_bottom_price_lr_ss = null;
  }
}
