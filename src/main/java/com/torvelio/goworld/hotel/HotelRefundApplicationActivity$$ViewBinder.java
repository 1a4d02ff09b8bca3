/*
 * Connects HotelRefundApplicationActivity's @Bind fields to the views in its layout and releases
 * them again. bind looks up each of the ten views by resource id, casts it to the field's type and
 * stores it in the target. unbind sets the same ten fields to null, so the activity drops its view
 * references.
 */
package com.torvelio.goworld.hotel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

public class HotelRefundApplicationActivity$$ViewBinder<T extends HotelRefundApplicationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that names the field when the id is not found in source,
   * so a layout missing any of these views stops binding at that lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup; it only carries the found view into the castView
    // call that follows.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // castView converts the view to the field's declared type, so a type mismatch between the
    // layout and the field fails here.
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.refundapplication_tv_sfje, "field 'refundapplication_tv_sfje'");
    target.refundapplication_tv_sfje = finder.castView(view, R.id.refundapplication_tv_sfje, "field 'refundapplication_tv_sfje'");
    view = finder.findRequiredView(source, R.id.refundapplication_tv_tkje, "field 'refundapplication_tv_tkje'");
    target.refundapplication_tv_tkje = finder.castView(view, R.id.refundapplication_tv_tkje, "field 'refundapplication_tv_tkje'");
    view = finder.findRequiredView(source, R.id.refundapplication_tv_ddh, "field 'refundapplication_tv_ddh'");
    target.refundapplication_tv_ddh = finder.castView(view, R.id.refundapplication_tv_ddh, "field 'refundapplication_tv_ddh'");
    view = finder.findRequiredView(source, R.id.refundapplication_ll_ywx, "field 'refundapplication_ll_ywx'");
    // Stored as a LinearLayout: this is the row the activity hides with setVisibility.
    target.refundapplication_ll_ywx = finder.castView(view, R.id.refundapplication_ll_ywx, "field 'refundapplication_ll_ywx'");
    view = finder.findRequiredView(source, R.id.refundapplication_tv_ywx, "field 'refundapplication_tv_ywx'");
    target.refundapplication_tv_ywx = finder.castView(view, R.id.refundapplication_tv_ywx, "field 'refundapplication_tv_ywx'");
    view = finder.findRequiredView(source, R.id.refundapplication_tv_ddje, "field 'refundapplication_tv_ddje'");
    target.refundapplication_tv_ddje = finder.castView(view, R.id.refundapplication_tv_ddje, "field 'refundapplication_tv_ddje'");
    view = finder.findRequiredView(source, R.id.refundapplication_tv_tjtk, "field 'refundapplication_tv_tjtk'");
    target.refundapplication_tv_tjtk = finder.castView(view, R.id.refundapplication_tv_tjtk, "field 'refundapplication_tv_tjtk'");
    view = finder.findRequiredView(source, R.id.refundapplication_list, "field 'refundapplication_list'");
    // The reason list is a ScrollListView; the activity later sets its adapter and item click
    // listener.
    target.refundapplication_list = finder.castView(view, R.id.refundapplication_list, "field 'refundapplication_list'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to bind but not cleared here would
   * keep its view referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.refundapplication_tv_sfje = null;
    target.refundapplication_tv_tkje = null;
    target.refundapplication_tv_ddh = null;
    target.refundapplication_ll_ywx = null;
    target.refundapplication_tv_ywx = null;
    target.refundapplication_tv_ddje = null;
    target.refundapplication_tv_tjtk = null;
    target.refundapplication_list = null;
  }
}
