/*
 * Binds the price explanation screen's close image and text view by id through ButterKnife, and
 * nulls both on unbind.
 */
package com.torvelio.goworld.tourism;

import android.view.View;

import com.torvelio.goworld.R;

public class TourismPriceThatActivity$$ViewBinder<T extends com.torvelio.goworld.tourism.TourismPriceThatActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Both views are required. A layout missing either id makes binding fail with the field name in
   * the message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tourism_price_tht_img_close, "field 'tourism_price_tht_img_close'");
    target.tourism_price_tht_img_close = finder.castView(view, R.id.tourism_price_tht_img_close, "field 'tourism_price_tht_img_close'");
    view = finder.findRequiredView(source, R.id.tourism_price_tht_tv_xz, "field 'tourism_price_tht_tv_xz'");
    target.tourism_price_tht_tv_xz = finder.castView(view, R.id.tourism_price_tht_tv_xz, "field 'tourism_price_tht_tv_xz'");
  }

  @Override public void unbind(T target) {
    target.tourism_price_tht_img_close = null;
    target.tourism_price_tht_tv_xz = null;
  }
}
