/*
 * Attaches the views of a DetailsHotelFacilitiesActivity layout to its annotated fields, then
 * clears them again. bind fills each of twelve fields from the source by id. unbind sets the same
 * twelve fields back to null. The ids and field names here must stay in step with the activity's
 * @Bind annotations, or the lookups below fail at bind time.
 */
package com.torvelio.goworld.hotel;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type bound ties the binder to that activity class, so it can assign the activity's
 * package-visible fields directly.
 */
public class DetailsHotelFacilitiesActivity$$ViewBinder<T extends com.torvelio.goworld.hotel.DetailsHotelFacilitiesActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. castView casts to the type the field declares, so
    // detailshotelfacilities_tv_zbjt receives a ScrollWebview.
    View view;
    // findRequiredView throws when the id is missing from the source, and castView throws when the
    // view has a different type. In both cases the quoted description names the field in the
    // error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_tv_jdssxq, "field 'detailshotelfacilities_tv_jdssxq'");
    target.detailshotelfacilities_tv_jdssxq = finder.castView(view, R.id.detailshotelfacilities_tv_jdssxq, "field 'detailshotelfacilities_tv_jdssxq'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_tv_zzddsj, "field 'detailshotelfacilities_tv_zzddsj'");
    target.detailshotelfacilities_tv_zzddsj = finder.castView(view, R.id.detailshotelfacilities_tv_zzddsj, "field 'detailshotelfacilities_tv_zzddsj'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_tv_zwldsj, "field 'detailshotelfacilities_tv_zwldsj'");
    target.detailshotelfacilities_tv_zwldsj = finder.castView(view, R.id.detailshotelfacilities_tv_zwldsj, "field 'detailshotelfacilities_tv_zwldsj'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_ll_lxjd, "field 'detailshotelfacilities_ll_lxjd'");
    target.detailshotelfacilities_ll_lxjd = finder.castView(view, R.id.detailshotelfacilities_ll_lxjd, "field 'detailshotelfacilities_ll_lxjd'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_tv_sjhm, "field 'detailshotelfacilities_tv_sjhm'");
    target.detailshotelfacilities_tv_sjhm = finder.castView(view, R.id.detailshotelfacilities_tv_sjhm, "field 'detailshotelfacilities_tv_sjhm'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_webview, "field 'detailshotelfacilities_webview'");
    target.detailshotelfacilities_webview = finder.castView(view, R.id.detailshotelfacilities_webview, "field 'detailshotelfacilities_webview'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_tv_zbjt, "field 'detailshotelfacilities_tv_zbjt'");
    target.detailshotelfacilities_tv_zbjt = finder.castView(view, R.id.detailshotelfacilities_tv_zbjt, "field 'detailshotelfacilities_tv_zbjt'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_tv_jdss, "field 'detailshotelfacilities_tv_jdss'");
    target.detailshotelfacilities_tv_jdss = finder.castView(view, R.id.detailshotelfacilities_tv_jdss, "field 'detailshotelfacilities_tv_jdss'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_tv_lx, "field 'detailshotelfacilities_tv_lx'");
    target.detailshotelfacilities_tv_lx = finder.castView(view, R.id.detailshotelfacilities_tv_lx, "field 'detailshotelfacilities_tv_lx'");
    view = finder.findRequiredView(source, R.id.detailshotelfacilities_tv_js, "field 'detailshotelfacilities_tv_js'");
    target.detailshotelfacilities_tv_js = finder.castView(view, R.id.detailshotelfacilities_tv_js, "field 'detailshotelfacilities_tv_js'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field lets the views be released after unbinding. Afterwards all twelve fields
    // read as null, which is why the activity's resume, pause and destroy handlers check the two
    // web views for null.
    target.tv_title = null;
    target.iv_left = null;
    target.detailshotelfacilities_tv_jdssxq = null;
    target.detailshotelfacilities_tv_zzddsj = null;
    target.detailshotelfacilities_tv_zwldsj = null;
    target.detailshotelfacilities_ll_lxjd = null;
    target.detailshotelfacilities_tv_sjhm = null;
    target.detailshotelfacilities_webview = null;
    target.detailshotelfacilities_tv_zbjt = null;
    target.detailshotelfacilities_tv_jdss = null;
    target.detailshotelfacilities_tv_lx = null;
    target.detailshotelfacilities_tv_js = null;
  }
}
