/*
 * Connects each widget field of the local-fun main screen to its view in the inflated layout, and
 * disconnects it again. bind looks up every required view id in the given source and writes the
 * result into the matching field of the target activity. unbind nulls the same fields so the
 * activity no longer holds its views. bind must run before the activity reads any of these fields,
 * and unbind should mirror bind field for field.
 */
package com.torvelio.goworld.localfun;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * Generic over any subclass of LocalFunMainActivity, so one binder also serves subclasses, which
 * inherit the same fields.
 */
public class LocalFunMainActivity$$ViewBinder<T extends LocalFunMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills all eighteen fields in one pass. findRequiredView fails with the quoted field
   * description if an id is missing from the layout, so a renamed layout id breaks at binding time
   * rather than later with a null field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Reused as scratch for every lookup; each found view is moved into its field before the next
    // lookup overwrites it.
    View view;
    // castView converts the plain View to the field's declared widget type, and its description
    // string names the field if the cast fails.
    view = finder.findRequiredView(source, R.id.attractions_left, "field 'attractions_left'");
    target.attractions_left = finder.castView(view, R.id.attractions_left, "field 'attractions_left'");
    view = finder.findRequiredView(source, R.id.attractions_lr_search, "field 'attractions_lr_search'");
    target.attractions_lr_search = finder.castView(view, R.id.attractions_lr_search, "field 'attractions_lr_search'");
    view = finder.findRequiredView(source, R.id.view_top_search_tv_shu, "field 'view_top_search_tv_shu'");
    target.view_top_search_tv_shu = finder.castView(view, R.id.view_top_search_tv_shu, "field 'view_top_search_tv_shu'");
    view = finder.findRequiredView(source, R.id.attraction_img_info, "field 'attraction_img_info'");
    target.attraction_img_info = finder.castView(view, R.id.attraction_img_info, "field 'attraction_img_info'");
    view = finder.findRequiredView(source, R.id.attraction_img_phone, "field 'attraction_img_phone'");
    target.attraction_img_phone = finder.castView(view, R.id.attraction_img_phone, "field 'attraction_img_phone'");
    view = finder.findRequiredView(source, R.id.maill_main_pullrefresh, "field 'maill_main_pullrefresh'");
    target.maill_main_pullrefresh = finder.castView(view, R.id.maill_main_pullrefresh, "field 'maill_main_pullrefresh'");
    // This field is declared as a plain View, so no cast is needed and the found view is assigned
    // directly.
    view = finder.findRequiredView(source, R.id.mall_main_view_1px, "field 'mall_main_view_1px'");
    target.mall_main_view_1px = view;
    view = finder.findRequiredView(source, R.id.mall_main_img_top, "field 'mall_main_img_top'");
    target.mall_main_img_top = finder.castView(view, R.id.mall_main_img_top, "field 'mall_main_img_top'");
    view = finder.findRequiredView(source, R.id.mall_main_pullscroll, "field 'mall_main_pullscroll'");
    target.mall_main_pullscroll = finder.castView(view, R.id.mall_main_pullscroll, "field 'mall_main_pullscroll'");
    // The layout id top_vp is bound to the field named header, so the quoted description uses the
    // field name rather than the id.
    view = finder.findRequiredView(source, R.id.top_vp, "field 'header'");
    target.header = finder.castView(view, R.id.top_vp, "field 'header'");
    view = finder.findRequiredView(source, R.id.mall_main_top_grideview, "field 'mall_main_top_grideview'");
    target.mall_main_top_grideview = finder.castView(view, R.id.mall_main_top_grideview, "field 'mall_main_top_grideview'");
    view = finder.findRequiredView(source, R.id.mall_main_bottom_grideview, "field 'mall_main_bottom_grideview'");
    target.mall_main_bottom_grideview = finder.castView(view, R.id.mall_main_bottom_grideview, "field 'mall_main_bottom_grideview'");
    view = finder.findRequiredView(source, R.id.mall_main_lr_ycd, "field 'mall_main_lr_ycd'");
    target.mall_main_lr_ycd = finder.castView(view, R.id.mall_main_lr_ycd, "field 'mall_main_lr_ycd'");
    // Like the one-pixel view above, this field is a plain View and is assigned without a cast.
    view = finder.findRequiredView(source, R.id.mall_main_view1, "field 'mall_main_view1'");
    target.mall_main_view1 = view;
    view = finder.findRequiredView(source, R.id.mall_main_img, "field 'mall_main_img'");
    target.mall_main_img = finder.castView(view, R.id.mall_main_img, "field 'mall_main_img'");
    view = finder.findRequiredView(source, R.id.mall_main_bottom_zqgrideview, "field 'mall_main_bottom_zqgrideview'");
    target.mall_main_bottom_zqgrideview = finder.castView(view, R.id.mall_main_bottom_zqgrideview, "field 'mall_main_bottom_zqgrideview'");
    view = finder.findRequiredView(source, R.id.mall_main_lr_much, "field 'mall_main_lr_much'");
    target.mall_main_lr_much = finder.castView(view, R.id.mall_main_lr_much, "field 'mall_main_lr_much'");
    view = finder.findRequiredView(source, R.id.mall_main_list, "field 'mall_main_list'");
    target.mall_main_list = finder.castView(view, R.id.mall_main_list, "field 'mall_main_list'");
  }

  /**
   * Clears every field that bind set, in the same order, so that changes to one method should be
   * matched in the other.
   */
  @Override
  public void unbind(T target) {
    target.attractions_left = null;
    target.attractions_lr_search = null;
    target.view_top_search_tv_shu = null;
    target.attraction_img_info = null;
    target.attraction_img_phone = null;
    target.maill_main_pullrefresh = null;
    target.mall_main_view_1px = null;
    target.mall_main_img_top = null;
    target.mall_main_pullscroll = null;
    target.header = null;
    target.mall_main_top_grideview = null;
    target.mall_main_bottom_grideview = null;
    target.mall_main_lr_ycd = null;
    target.mall_main_view1 = null;
    target.mall_main_img = null;
    target.mall_main_bottom_zqgrideview = null;
    target.mall_main_lr_much = null;
    target.mall_main_list = null;
  }
}
