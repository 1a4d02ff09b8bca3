/*
 * Binds the five view fields of ReservationInformationActivity by id: three notice views, the
 * close image and the title. Each is cast to its field's declared type, so
 * reservation_info_tv_tggz becomes a ScrollWebview even though its name suggests a text view.
 * unbind nulls all five.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * Bound on T, a subtype of ReservationInformationActivity, so the binder also serves subclasses.
 */
public class ReservationInformationActivity$$ViewBinder<T extends ReservationInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reservation_info_tv_fybh, "field 'reservation_info_tv_fybh'");
    target.reservation_info_tv_fybh = finder.castView(view, R.id.reservation_info_tv_fybh, "field 'reservation_info_tv_fybh'");
    view = finder.findRequiredView(source, R.id.reservation_info_tv_ryxz, "field 'reservation_info_tv_ryxz'");
    target.reservation_info_tv_ryxz = finder.castView(view, R.id.reservation_info_tv_ryxz, "field 'reservation_info_tv_ryxz'");
    view = finder.findRequiredView(source, R.id.reservation_info_tv_tggz, "field 'reservation_info_tv_tggz'");
    target.reservation_info_tv_tggz = finder.castView(view, R.id.reservation_info_tv_tggz, "field 'reservation_info_tv_tggz'");
    view = finder.findRequiredView(source, R.id.reservation_info_img_close, "field 'reservation_info_img_close'");
    target.reservation_info_img_close = finder.castView(view, R.id.reservation_info_img_close, "field 'reservation_info_img_close'");
    view = finder.findRequiredView(source, R.id.reservation_info_tv_title, "field 'reservation_info_tv_title'");
    target.reservation_info_tv_title = finder.castView(view, R.id.reservation_info_tv_title, "field 'reservation_info_tv_title'");
  }

  /**
   * Clears every field set in bind. The activity's lifecycle methods check the web view field for
   * null for this reason.
   */
  @Override
  public void unbind(T target) {
    target.reservation_info_tv_fybh = null;
    target.reservation_info_tv_ryxz = null;
    target.reservation_info_tv_tggz = null;
    target.reservation_info_img_close = null;
    target.reservation_info_tv_title = null;
  }
}
