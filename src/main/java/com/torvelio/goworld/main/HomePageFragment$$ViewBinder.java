/*
 * Connects the fields of a home page fragment to the views of its inflated layout, and later drops
 * those references. bind walks a fixed list of resource ids. For each id it asks the ButterKnife
 * finder for a required view inside the given source and stores it on the target, typed as the
 * matching field. unbind sets the same fields back to null. bind must run after the layout exists
 * and before any field is read. After unbind every listed field is null, so code that runs later
 * has to check before use.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type parameter lets this binder fill a HomePageFragment or any subclass of it. Fields are
 * written directly on the target, so they must not be private, and the fragment must stay in this
 * package.
 */
public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines works the same way. findRequiredView looks the id up inside source and
   * fails with an error quoting the description string if no such view exists. castView then
   * returns the view typed as the field. The single local view is overwritten by every lookup, so
   * each assignment must directly follow its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups are independent of each other, so their order does not change the result; each one
    // touches only its own field.
    view = finder.findRequiredView(source, R.id.homepage_tv_adress, "field 'homepage_tv_adress'");
    target.homepage_tv_adress = finder.castView(view, R.id.homepage_tv_adress, "field 'homepage_tv_adress'");
    view = finder.findRequiredView(source, R.id.homepage_img_adress, "field 'homepage_img_adress'");
    target.homepage_img_adress = finder.castView(view, R.id.homepage_img_adress, "field 'homepage_img_adress'");
    view = finder.findRequiredView(source, R.id.homepage_lr_ed, "field 'homepage_lr_ed'");
    target.homepage_lr_ed = finder.castView(view, R.id.homepage_lr_ed, "field 'homepage_lr_ed'");
    view = finder.findRequiredView(source, R.id.homepage_img_info, "field 'homepage_img_info'");
    target.homepage_img_info = finder.castView(view, R.id.homepage_img_info, "field 'homepage_img_info'");
    view = finder.findRequiredView(source, R.id.homepage_img_phone, "field 'homepage_img_phone'");
    target.homepage_img_phone = finder.castView(view, R.id.homepage_img_phone, "field 'homepage_img_phone'");
    // The field name and the id differ here: the id is top_vp but the field is header. The
    // description names the field, so a failure message points at header rather than at the id.
    view = finder.findRequiredView(source, R.id.top_vp, "field 'header'");
    target.header = finder.castView(view, R.id.top_vp, "field 'header'");
    view = finder.findRequiredView(source, R.id.homepage_grideview_top, "field 'homepage_grideview_top'");
    target.homepage_grideview_top = finder.castView(view, R.id.homepage_grideview_top, "field 'homepage_grideview_top'");
    view = finder.findRequiredView(source, R.id.mViewFlow_gride, "field 'mViewFlow_gride'");
    target.mViewFlow_gride = finder.castView(view, R.id.mViewFlow_gride, "field 'mViewFlow_gride'");
    view = finder.findRequiredView(source, R.id.mCircleFlowIndicator_gride, "field 'mCircleFlowIndicator_gride'");
    target.mCircleFlowIndicator_gride = finder.castView(view, R.id.mCircleFlowIndicator_gride, "field 'mCircleFlowIndicator_gride'");
    view = finder.findRequiredView(source, R.id.homepage_grideview_dao, "field 'homepage_grideview_dao'");
    target.homepage_grideview_dao = finder.castView(view, R.id.homepage_grideview_dao, "field 'homepage_grideview_dao'");
    view = finder.findRequiredView(source, R.id.homepage_grideview_bottom, "field 'homepage_grideview_bottom'");
    target.homepage_grideview_bottom = finder.castView(view, R.id.homepage_grideview_bottom, "field 'homepage_grideview_bottom'");
    // The scroll view and the refresh layout go into separate fields. The fragment uses the first
    // for scroll position and the second for pull-to-refresh and load-more callbacks.
    view = finder.findRequiredView(source, R.id.homepage_scrollview, "field 'homepage_scrollview'");
    target.homepage_scrollview = finder.castView(view, R.id.homepage_scrollview, "field 'homepage_scrollview'");
    view = finder.findRequiredView(source, R.id.homepage_refresh, "field 'homepage_refresh'");
    target.homepage_refresh = finder.castView(view, R.id.homepage_refresh, "field 'homepage_refresh'");
    view = finder.findRequiredView(source, R.id.homepage_lr_much, "field 'homepage_lr_much'");
    target.homepage_lr_much = finder.castView(view, R.id.homepage_lr_much, "field 'homepage_lr_much'");
    view = finder.findRequiredView(source, R.id.homepage_lr_sptg, "field 'homepage_lr_sptg'");
    target.homepage_lr_sptg = finder.castView(view, R.id.homepage_lr_sptg, "field 'homepage_lr_sptg'");
    view = finder.findRequiredView(source, R.id.homepage_img_sptg, "field 'homepage_img_sptg'");
    target.homepage_img_sptg = finder.castView(view, R.id.homepage_img_sptg, "field 'homepage_img_sptg'");
    view = finder.findRequiredView(source, R.id.homepage_tv_sptg, "field 'homepage_tv_sptg'");
    target.homepage_tv_sptg = finder.castView(view, R.id.homepage_tv_sptg, "field 'homepage_tv_sptg'");
    view = finder.findRequiredView(source, R.id.homepage_title_tv_sptg, "field 'homepage_title_tv_sptg'");
    target.homepage_title_tv_sptg = finder.castView(view, R.id.homepage_title_tv_sptg, "field 'homepage_title_tv_sptg'");
    view = finder.findRequiredView(source, R.id.homepage_lr_xptj, "field 'homepage_lr_xptj'");
    target.homepage_lr_xptj = finder.castView(view, R.id.homepage_lr_xptj, "field 'homepage_lr_xptj'");
    view = finder.findRequiredView(source, R.id.homepage_img_xptj, "field 'homepage_img_xptj'");
    target.homepage_img_xptj = finder.castView(view, R.id.homepage_img_xptj, "field 'homepage_img_xptj'");
    view = finder.findRequiredView(source, R.id.homepage_tv_xptj, "field 'homepage_tv_xptj'");
    target.homepage_tv_xptj = finder.castView(view, R.id.homepage_tv_xptj, "field 'homepage_tv_xptj'");
    view = finder.findRequiredView(source, R.id.homepage_title_tv_xptj, "field 'homepage_title_tv_xptj'");
    target.homepage_title_tv_xptj = finder.castView(view, R.id.homepage_title_tv_xptj, "field 'homepage_title_tv_xptj'");
    view = finder.findRequiredView(source, R.id.homepage_lr_hbrx, "field 'homepage_lr_hbrx'");
    target.homepage_lr_hbrx = finder.castView(view, R.id.homepage_lr_hbrx, "field 'homepage_lr_hbrx'");
    view = finder.findRequiredView(source, R.id.homepage_img_hbrx, "field 'homepage_img_hbrx'");
    target.homepage_img_hbrx = finder.castView(view, R.id.homepage_img_hbrx, "field 'homepage_img_hbrx'");
    view = finder.findRequiredView(source, R.id.homepage_tv_hbrx, "field 'homepage_tv_hbrx'");
    target.homepage_tv_hbrx = finder.castView(view, R.id.homepage_tv_hbrx, "field 'homepage_tv_hbrx'");
    view = finder.findRequiredView(source, R.id.homepage_title_tv_hbrx, "field 'homepage_title_tv_hbrx'");
    target.homepage_title_tv_hbrx = finder.castView(view, R.id.homepage_title_tv_hbrx, "field 'homepage_title_tv_hbrx'");
    view = finder.findRequiredView(source, R.id.homepage_img_top, "field 'homepage_img_top'");
    target.homepage_img_top = finder.castView(view, R.id.homepage_img_top, "field 'homepage_img_top'");
    view = finder.findRequiredView(source, R.id.homepage_fl1, "field 'homepage_fl1'");
    target.homepage_fl1 = finder.castView(view, R.id.homepage_fl1, "field 'homepage_fl1'");
    view = finder.findRequiredView(source, R.id.homepage_mColumnHorizontalScrollView, "field 'homepage_mColumnHorizontalScrollView'");
    target.homepage_mColumnHorizontalScrollView = finder.castView(view, R.id.homepage_mColumnHorizontalScrollView, "field 'homepage_mColumnHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.homepage_mRadioGroup_content, "field 'homepage_mRadioGroup_content'");
    target.homepage_mRadioGroup_content = finder.castView(view, R.id.homepage_mRadioGroup_content, "field 'homepage_mRadioGroup_content'");
    view = finder.findRequiredView(source, R.id.homepage_mColumnHorizontalScrollView2, "field 'homepage_mColumnHorizontalScrollView2'");
    target.homepage_mColumnHorizontalScrollView2 = finder.castView(view, R.id.homepage_mColumnHorizontalScrollView2, "field 'homepage_mColumnHorizontalScrollView2'");
    view = finder.findRequiredView(source, R.id.homepage_mRadioGroup_content2, "field 'homepage_mRadioGroup_content2'");
    target.homepage_mRadioGroup_content2 = finder.castView(view, R.id.homepage_mRadioGroup_content2, "field 'homepage_mRadioGroup_content2'");
    // The id and the field differ again: the view with id homepage_listview1 lands in
    // homepage_listview, while the second list keeps matching names.
    view = finder.findRequiredView(source, R.id.homepage_listview1, "field 'homepage_listview'");
    target.homepage_listview = finder.castView(view, R.id.homepage_listview1, "field 'homepage_listview'");
    view = finder.findRequiredView(source, R.id.homepage_fl2, "field 'homepage_fl2'");
    target.homepage_fl2 = finder.castView(view, R.id.homepage_fl2, "field 'homepage_fl2'");
    view = finder.findRequiredView(source, R.id.homepage_listview2, "field 'homepage_listview2'");
    target.homepage_listview2 = finder.castView(view, R.id.homepage_listview2, "field 'homepage_listview2'");
  }

  /**
   * Clears exactly the fields that bind sets, in the same order. Any field added to bind also
   * needs a line here, or the fragment keeps a reference to a view from a layout that is no longer
   * shown.
   */
  @Override public void unbind(T target) {
    target.homepage_tv_adress = null;
    target.homepage_img_adress = null;
    target.homepage_lr_ed = null;
    target.homepage_img_info = null;
    target.homepage_img_phone = null;
    target.header = null;
    target.homepage_grideview_top = null;
    target.mViewFlow_gride = null;
    target.mCircleFlowIndicator_gride = null;
    target.homepage_grideview_dao = null;
    target.homepage_grideview_bottom = null;
    target.homepage_scrollview = null;
    target.homepage_refresh = null;
    target.homepage_lr_much = null;
    target.homepage_lr_sptg = null;
    target.homepage_img_sptg = null;
    target.homepage_tv_sptg = null;
    target.homepage_title_tv_sptg = null;
    target.homepage_lr_xptj = null;
    target.homepage_img_xptj = null;
    target.homepage_tv_xptj = null;
    target.homepage_title_tv_xptj = null;
    target.homepage_lr_hbrx = null;
    target.homepage_img_hbrx = null;
    target.homepage_tv_hbrx = null;
    target.homepage_title_tv_hbrx = null;
    target.homepage_img_top = null;
    target.homepage_fl1 = null;
    target.homepage_mColumnHorizontalScrollView = null;
    target.homepage_mRadioGroup_content = null;
    target.homepage_mColumnHorizontalScrollView2 = null;
    target.homepage_mRadioGroup_content2 = null;
    target.homepage_listview = null;
    target.homepage_fl2 = null;
    target.homepage_listview2 = null;
  }
}
