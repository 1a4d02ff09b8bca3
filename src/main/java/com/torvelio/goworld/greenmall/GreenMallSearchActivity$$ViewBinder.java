/*
 * Copies the eleven views of the mall search layout into the matching fields of a
 * GreenMallSearchActivity and lets them go again. bind looks up each id in source through the
 * finder, casts the view to the field's widget type and assigns it; unbind nulls the same fields.
 * bind has to run after the layout is on the source and before the activity uses any of these
 * fields; after unbind every one of them is null.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableGridView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.widgets.HorFlowLayout;

/**
 * Generic over T so any subclass of the activity can be bound; the fields are written directly
 * from this class, so they must not be private in the activity.
 */
public class GreenMallSearchActivity$$ViewBinder<T extends com.torvelio.goworld.greenmall.GreenMallSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all eleven lookups; each pair of lines resolves an id and then casts
    // the view for one field.
    View view;
    // findRequiredView stops binding with the quoted field description when the id is missing from
    // source, and castView uses the same description when the view has the wrong type, so both
    // errors name the field.
    view = (View) finder.findRequiredView(source, R.id.greenmall_left, "field 'greenmall_left'");
    target.greenmall_left = (LinearLayout) finder.castView(view, R.id.greenmall_left, "field 'greenmall_left'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_search_refresh, "field 'greenmall_search_refresh'");
    target.greenmall_search_refresh = (PullToRefreshLayout) finder.castView(view, R.id.greenmall_search_refresh, "field 'greenmall_search_refresh'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_search_ed, "field 'greenmall_search_ed'");
    target.greenmall_search_ed = (EditText) finder.castView(view, R.id.greenmall_search_ed, "field 'greenmall_search_ed'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_lr_sousuo, "field 'greenmall_lr_sousuo'");
    target.greenmall_lr_sousuo = (LinearLayout) finder.castView(view, R.id.greenmall_lr_sousuo, "field 'greenmall_lr_sousuo'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_searchloading, "field 'greenmall_searchloading'");
    target.greenmall_searchloading = (LoadingLayout) finder.castView(view, R.id.greenmall_searchloading, "field 'greenmall_searchloading'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_lr_remen_sousuo, "field 'greenmall_lr_remen_sousuo'");
    target.greenmall_lr_remen_sousuo = (LinearLayout) finder.castView(view, R.id.greenmall_lr_remen_sousuo, "field 'greenmall_lr_remen_sousuo'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_search_img_zj, "field 'greenmall_search_img_zj'");
    target.greenmall_search_img_zj = (ColorFilterImageView) finder.castView(view, R.id.greenmall_search_img_zj, "field 'greenmall_search_img_zj'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_search_img_top, "field 'greenmall_search_img_top'");
    target.greenmall_search_img_top = (ColorFilterImageView) finder.castView(view, R.id.greenmall_search_img_top, "field 'greenmall_search_img_top'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_search_fl_lz, "field 'greenmall_search_fl_lz'");
    target.greenmall_search_fl_lz = (FrameLayout) finder.castView(view, R.id.greenmall_search_fl_lz, "field 'greenmall_search_fl_lz'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_search_pullgride, "field 'greenmall_search_pullgride'");
    // The grid is cast to PullableGridView rather than a plain GridView, so the layout must use
    // that class for this id.
    target.greenmall_search_pullgride = (PullableGridView) finder.castView(view, R.id.greenmall_search_pullgride, "field 'greenmall_search_pullgride'");
    view = (View) finder.findRequiredView(source, R.id.greenmall_search_flowlayout, "field 'greenmall_search_flowlayout'");
    target.greenmall_search_flowlayout = (HorFlowLayout) finder.castView(view, R.id.greenmall_search_flowlayout, "field 'greenmall_search_flowlayout'");
  }

  /**
   * Nulls exactly the fields bind set, so the activity no longer holds these views; the views
   * themselves are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.greenmall_left = null;
    target.greenmall_search_refresh = null;
    target.greenmall_search_ed = null;
    target.greenmall_lr_sousuo = null;
    target.greenmall_searchloading = null;
    target.greenmall_lr_remen_sousuo = null;
    target.greenmall_search_img_zj = null;
    target.greenmall_search_img_top = null;
    target.greenmall_search_fl_lz = null;
    target.greenmall_search_pullgride = null;
    target.greenmall_search_flowlayout = null;
  }
}
