/*
 * Fills the activity's view fields from its inflated layout and clears them again. bind looks up
 * each id through the finder, which requires the view to exist, then casts it to the field's type.
 * unbind sets the same nine fields back to null so the activity no longer holds those views. The
 * ids here must match the fields the activity binds, or a field is left unset.
 */
package com.torvelio.goworld.tourism;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

public class TourismRefundApplicationActivity$$ViewBinder<T extends TourismRefundApplicationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * If an id is absent from source or the view has another type, binding fails with an error
   * naming the field through its description string, so one missing view stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.refundapplication_tv_sfje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refundapplication_tv_sfje, "field 'refundapplication_tv_sfje'"), R.id.refundapplication_tv_sfje, "field 'refundapplication_tv_sfje'");
    target.refundapplication_tv_tkje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refundapplication_tv_tkje, "field 'refundapplication_tv_tkje'"), R.id.refundapplication_tv_tkje, "field 'refundapplication_tv_tkje'");
    target.refundapplication_tv_ddh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refundapplication_tv_ddh, "field 'refundapplication_tv_ddh'"), R.id.refundapplication_tv_ddh, "field 'refundapplication_tv_ddh'");
    target.refundapplication_tv_ywx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refundapplication_tv_ywx, "field 'refundapplication_tv_ywx'"), R.id.refundapplication_tv_ywx, "field 'refundapplication_tv_ywx'");
    target.refundapplication_tv_ddje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refundapplication_tv_ddje, "field 'refundapplication_tv_ddje'"), R.id.refundapplication_tv_ddje, "field 'refundapplication_tv_ddje'");
    // The view is cast to the custom ScrollListView, so the layout must declare that widget rather
    // than a plain ListView.
    target.refundapplication_list = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.refundapplication_list, "field 'refundapplication_list'"), R.id.refundapplication_list, "field 'refundapplication_list'");
    target.refundapplication_tv_tjtk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refundapplication_tv_tjtk, "field 'refundapplication_tv_tjtk'"), R.id.refundapplication_tv_tjtk, "field 'refundapplication_tv_tjtk'");
  }

  /**
   * Clears exactly the fields set in bind; a field added to one method must also be added to the
   * other.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.refundapplication_tv_sfje = null;
    target.refundapplication_tv_tkje = null;
    target.refundapplication_tv_ddh = null;
    target.refundapplication_tv_ywx = null;
    target.refundapplication_tv_ddje = null;
    target.refundapplication_list = null;
    target.refundapplication_tv_tjtk = null;
  }
}
