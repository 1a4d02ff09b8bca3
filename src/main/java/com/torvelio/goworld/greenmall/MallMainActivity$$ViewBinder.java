/*
 * Sets and clears the view fields of MallMainActivity by resource id, using ButterKnife. bind
 * receives a Finder and a source, asks the Finder for each required view by id and casts it to the
 * field's declared type. unbind sets the same fields back to null. The entries here must match the
 * @Bind-annotated fields in MallMainActivity one for one, by both id and type.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type parameter lets this binder serve MallMainActivity or any subclass, writing straight
 * into its package-visible fields.
 */
public class MallMainActivity$$ViewBinder<T extends com.torvelio.goworld.greenmall.MallMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView looks up the id in source and reports the quoted field description if the
    // view is missing; castView then casts the view to the field's type, so a changed view type in
    // the layout shows up here at bind time.
    target.attractions_left = finder.castView((View) finder.findRequiredView(source, R.id.attractions_left, "field 'attractions_left'"), R.id.attractions_left, "field 'attractions_left'");
    target.attractions_lr_search = finder.castView((View) finder.findRequiredView(source, R.id.attractions_lr_search, "field 'attractions_lr_search'"), R.id.attractions_lr_search, "field 'attractions_lr_search'");
    target.view_top_search_tv_shu = finder.castView((View) finder.findRequiredView(source, R.id.view_top_search_tv_shu, "field 'view_top_search_tv_shu'"), R.id.view_top_search_tv_shu, "field 'view_top_search_tv_shu'");
    target.attraction_img_info = finder.castView((View) finder.findRequiredView(source, R.id.attraction_img_info, "field 'attraction_img_info'"), R.id.attraction_img_info, "field 'attraction_img_info'");
    target.attraction_img_phone = finder.castView((View) finder.findRequiredView(source, R.id.attraction_img_phone, "field 'attraction_img_phone'"), R.id.attraction_img_phone, "field 'attraction_img_phone'");
    target.maill_main_pullrefresh = finder.castView((View) finder.findRequiredView(source, R.id.maill_main_pullrefresh, "field 'maill_main_pullrefresh'"), R.id.maill_main_pullrefresh, "field 'maill_main_pullrefresh'");
    target.mall_main_img_top = finder.castView((View) finder.findRequiredView(source, R.id.mall_main_img_top, "field 'mall_main_img_top'"), R.id.mall_main_img_top, "field 'mall_main_img_top'");
    target.mall_main_pullscroll = finder.castView((View) finder.findRequiredView(source, R.id.mall_main_pullscroll, "field 'mall_main_pullscroll'"), R.id.mall_main_pullscroll, "field 'mall_main_pullscroll'");
    // header is the one field whose name differs from its id: it takes the view with id top_vp.
    target.header = finder.castView((View) finder.findRequiredView(source, R.id.top_vp, "field 'header'"), R.id.top_vp, "field 'header'");
    target.mall_main_top_grideview = finder.castView((View) finder.findRequiredView(source, R.id.mall_main_top_grideview, "field 'mall_main_top_grideview'"), R.id.mall_main_top_grideview, "field 'mall_main_top_grideview'");
    target.mall_main_bottom_zqgrideview = finder.castView((View) finder.findRequiredView(source, R.id.mall_main_bottom_zqgrideview, "field 'mall_main_bottom_zqgrideview'"), R.id.mall_main_bottom_zqgrideview, "field 'mall_main_bottom_zqgrideview'");
    target.mall_main_tv_jdyc_name = finder.castView((View) finder.findRequiredView(source, R.id.mall_main_tv_jdyc_name, "field 'mall_main_tv_jdyc_name'"), R.id.mall_main_tv_jdyc_name, "field 'mall_main_tv_jdyc_name'");
    target.mall_main_lr_zqmuch = finder.castView((View) finder.findRequiredView(source, R.id.mall_main_lr_zqmuch, "field 'mall_main_lr_zqmuch'"), R.id.mall_main_lr_zqmuch, "field 'mall_main_lr_zqmuch'");
    target.mall_main_bottom_grideview = finder.castView((View) finder.findRequiredView(source, R.id.mall_main_bottom_grideview, "field 'mall_main_bottom_grideview'"), R.id.mall_main_bottom_grideview, "field 'mall_main_bottom_grideview'");
    target.mall_main_lr_much = finder.castView((View) finder.findRequiredView(source, R.id.mall_main_lr_much, "field 'mall_main_lr_much'"), R.id.mall_main_lr_much, "field 'mall_main_lr_much'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity keeps no view references
   * after unbinding. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.attractions_left = null;
    target.attractions_lr_search = null;
    target.view_top_search_tv_shu = null;
    target.attraction_img_info = null;
    target.attraction_img_phone = null;
    target.maill_main_pullrefresh = null;
    target.mall_main_img_top = null;
    target.mall_main_pullscroll = null;
    target.header = null;
    target.mall_main_top_grideview = null;
    target.mall_main_bottom_zqgrideview = null;
    target.mall_main_tv_jdyc_name = null;
    target.mall_main_lr_zqmuch = null;
    target.mall_main_bottom_grideview = null;
    target.mall_main_lr_much = null;
  }
}
