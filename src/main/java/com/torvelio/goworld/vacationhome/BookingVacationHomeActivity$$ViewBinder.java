/*
 * Binds the activity's annotated view fields to views found in the source by resource id, and
 * clears them again on unbind. For each field, findRequiredView looks up the view and castView
 * converts it to the field's declared type, with the description string naming the field in any
 * error. Every field set in bind is nulled in unbind, so the two lists must be changed together.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class BookingVacationHomeActivity$$ViewBinder<T extends com.torvelio.goworld.vacationhome.BookingVacationHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view only needs to live until it is cast
    // and stored in its field.
    View view;
    // A required lookup fails with an error naming the field, rather than leaving the field null,
    // when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // The id and the field name differ here; the description string follows the field name, so
    // error messages name ordertofillin_rl_top.
    view = finder.findRequiredView(source, R.id.bookingvacationhome_rl_top, "field 'ordertofillin_rl_top'");
    target.ordertofillin_rl_top = finder.castView(view, R.id.bookingvacationhome_rl_top, "field 'ordertofillin_rl_top'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_tgsm, "field 'bookingvacationhome_tv_tgsm'");
    target.bookingvacationhome_tv_tgsm = finder.castView(view, R.id.bookingvacationhome_tv_tgsm, "field 'bookingvacationhome_tv_tgsm'");
    view = finder.findRequiredView(source, R.id.bookingvacationhome_tv_kksm, "field 'bookingvacationhome_tv_kksm'");
    target.bookingvacationhome_tv_kksm = finder.castView(view, R.id.bookingvacationhome_tv_kksm, "field 'bookingvacationhome_tv_kksm'");
    view = finder.findRequiredView(source, R.id.view_bottom_text_mx, "field 'view_bottom_text_mx'");
    target.view_bottom_text_mx = finder.castView(view, R.id.view_bottom_text_mx, "field 'view_bottom_text_mx'");
    view = finder.findRequiredView(source, R.id.view_bottom_img, "field 'view_bottom_img'");
    target.view_bottom_img = finder.castView(view, R.id.view_bottom_img, "field 'view_bottom_img'");
    view = finder.findRequiredView(source, R.id.view_bottom_text, "field 'view_bottom_text'");
    target.view_bottom_text = finder.castView(view, R.id.view_bottom_text, "field 'view_bottom_text'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.ordertofillin_rl_top = null;
    target.bookingvacationhome_tv_tgsm = null;
    target.bookingvacationhome_tv_kksm = null;
    target.view_bottom_text_mx = null;
    target.view_bottom_img = null;
    target.view_bottom_text = null;
  }
}
