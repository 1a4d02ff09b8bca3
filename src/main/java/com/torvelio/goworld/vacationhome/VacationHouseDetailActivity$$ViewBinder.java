/*
 * Copies each of the activity's 27 widget fields from its inflated layout and clears them again,
 * for the ButterKnife library, which calls bind once the layout is in place and unbind when the
 * views are released. bind looks up each id, checks that it exists and casts it to the field's
 * declared type. unbind nulls the same 27 fields in the same order. The activity uses these fields
 * directly, so it must not touch them before bind or after unbind.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvelio.goworld.R;

/**
 * T is bounded by the detail activity, so subclasses of it can also be bound. The fields are
 * written directly, which is why the activity declares them without the private modifier.
 */
public class VacationHouseDetailActivity$$ViewBinder<T extends com.torvelio.goworld.vacationhome.VacationHouseDetailActivity> implements ViewBinder<T> {
  /**
   * source is the object searched for views and target is the object whose fields are filled. The
   * lookups run in field order, and the first missing or wrongly typed view stops the rest.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is needed only until it is cast into
    // its field.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    // That makes every id below a precondition of activity_vacation_house_detail, not an optional
    // view.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    // castView converts the found View to the field's declared type, here LinearLayout. If the
    // layout declares a different widget class for this id, binding fails with the same
    // description rather than a bare ClassCastException.
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
    target.lr_right = finder.castView(view, R.id.lr_right, "field 'lr_right'");
    view = finder.findRequiredView(source, R.id.vaction_detail_scroll, "field 'vaction_detail_scroll'");
    target.vaction_detail_scroll = finder.castView(view, R.id.vaction_detail_scroll, "field 'vaction_detail_scroll'");
    // The ids and field names here must match the activity's @Bind annotations letter for letter,
    // including the mixed vacation_/vaction_ prefixes and the double underscore in
    // vaction_detail__tv_jz.
    view = finder.findRequiredView(source, R.id.vacation_detail_img_top, "field 'vacation_detail_img_top'");
    target.vacation_detail_img_top = finder.castView(view, R.id.vacation_detail_img_top, "field 'vacation_detail_img_top'");
    view = finder.findRequiredView(source, R.id.vaction_detail_topimg, "field 'vaction_detail_topimg'");
    target.vaction_detail_topimg = finder.castView(view, R.id.vaction_detail_topimg, "field 'vaction_detail_topimg'");
    view = finder.findRequiredView(source, R.id.vaction_detail_topjf, "field 'vaction_detail_topjf'");
    target.vaction_detail_topjf = finder.castView(view, R.id.vaction_detail_topjf, "field 'vaction_detail_topjf'");
    view = finder.findRequiredView(source, R.id.vaction_detail_toptype, "field 'vaction_detail_toptype'");
    target.vaction_detail_toptype = finder.castView(view, R.id.vaction_detail_toptype, "field 'vaction_detail_toptype'");
    view = finder.findRequiredView(source, R.id.vaction_detail__tv_jz, "field 'vaction_detail__tv_jz'");
    target.vaction_detail__tv_jz = finder.castView(view, R.id.vaction_detail__tv_jz, "field 'vaction_detail__tv_jz'");
    view = finder.findRequiredView(source, R.id.vaction_detail_lr_wz, "field 'vaction_detail_lr_wz'");
    target.vaction_detail_lr_wz = finder.castView(view, R.id.vaction_detail_lr_wz, "field 'vaction_detail_lr_wz'");
    view = finder.findRequiredView(source, R.id.vaction_detail_tv_wz, "field 'vaction_detail_tv_wz'");
    target.vaction_detail_tv_wz = finder.castView(view, R.id.vaction_detail_tv_wz, "field 'vaction_detail_tv_wz'");
    view = finder.findRequiredView(source, R.id.vaction_detail_lrss, "field 'vaction_detail_lrss'");
    target.vaction_detail_lrss = finder.castView(view, R.id.vaction_detail_lrss, "field 'vaction_detail_lrss'");
    view = finder.findRequiredView(source, R.id.vaction_detail_sstv, "field 'vaction_detail_sstv'");
    target.vaction_detail_sstv = finder.castView(view, R.id.vaction_detail_sstv, "field 'vaction_detail_sstv'");
    view = finder.findRequiredView(source, R.id.vaction_detail_lryk, "field 'vaction_detail_lryk'");
    target.vaction_detail_lryk = finder.castView(view, R.id.vaction_detail_lryk, "field 'vaction_detail_lryk'");
    view = finder.findRequiredView(source, R.id.vaction_lr_select_timer, "field 'vaction_lr_select_timer'");
    target.vaction_lr_select_timer = finder.castView(view, R.id.vaction_lr_select_timer, "field 'vaction_lr_select_timer'");
    view = finder.findRequiredView(source, R.id.vaction_detail_begin, "field 'vaction_detail_begin'");
    target.vaction_detail_begin = finder.castView(view, R.id.vaction_detail_begin, "field 'vaction_detail_begin'");
    view = finder.findRequiredView(source, R.id.vaction_detail_end, "field 'vaction_detail_end'");
    target.vaction_detail_end = finder.castView(view, R.id.vaction_detail_end, "field 'vaction_detail_end'");
    view = finder.findRequiredView(source, R.id.vaction_detail_sumtv, "field 'vaction_detail_sumtv'");
    target.vaction_detail_sumtv = finder.castView(view, R.id.vaction_detail_sumtv, "field 'vaction_detail_sumtv'");
    view = finder.findRequiredView(source, R.id.vaction_detail_lr_jd, "field 'vaction_detail_lr_jd'");
    target.vaction_detail_lr_jd = finder.castView(view, R.id.vaction_detail_lr_jd, "field 'vaction_detail_lr_jd'");
    // The grid field must be a ScrollGridView, because the activity later sets an adapter and an
    // item-click listener on it.
    view = finder.findRequiredView(source, R.id.vaction_detail_gride, "field 'vaction_detail_gride'");
    target.vaction_detail_gride = finder.castView(view, R.id.vaction_detail_gride, "field 'vaction_detail_gride'");
    view = finder.findRequiredView(source, R.id.vaction_detail_much, "field 'vaction_detail_much'");
    target.vaction_detail_much = finder.castView(view, R.id.vaction_detail_much, "field 'vaction_detail_much'");
    view = finder.findRequiredView(source, R.id.vaction_detail_lr_sc, "field 'vaction_detail_lr_sc'");
    target.vaction_detail_lr_sc = finder.castView(view, R.id.vaction_detail_lr_sc, "field 'vaction_detail_lr_sc'");
    view = finder.findRequiredView(source, R.id.vaction_detail_img_sc, "field 'vaction_detail_img_sc'");
    target.vaction_detail_img_sc = finder.castView(view, R.id.vaction_detail_img_sc, "field 'vaction_detail_img_sc'");
    view = finder.findRequiredView(source, R.id.vaction_detail_tv_sc, "field 'vaction_detail_tv_sc'");
    target.vaction_detail_tv_sc = finder.castView(view, R.id.vaction_detail_tv_sc, "field 'vaction_detail_tv_sc'");
    view = finder.findRequiredView(source, R.id.vaction_detail_lr_kf, "field 'vaction_detail_lr_kf'");
    target.vaction_detail_lr_kf = finder.castView(view, R.id.vaction_detail_lr_kf, "field 'vaction_detail_lr_kf'");
    view = finder.findRequiredView(source, R.id.vaction_detail_tv_ljyd, "field 'vaction_detail_tv_ljyd'");
    target.vaction_detail_tv_ljyd = finder.castView(view, R.id.vaction_detail_tv_ljyd, "field 'vaction_detail_tv_ljyd'");
  }

  /**
   * Releases the activity's references to the bound views so the view tree is no longer reachable
   * through these fields. Listeners the activity attached to those views are not removed here. Any
   * callback that runs after unbind and reads a field will get null.
   */
  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.lr_right = null;
    target.vaction_detail_scroll = null;
    target.vacation_detail_img_top = null;
    target.vaction_detail_topimg = null;
    target.vaction_detail_topjf = null;
    target.vaction_detail_toptype = null;
    target.vaction_detail__tv_jz = null;
    target.vaction_detail_lr_wz = null;
    target.vaction_detail_tv_wz = null;
    target.vaction_detail_lrss = null;
    target.vaction_detail_sstv = null;
    target.vaction_detail_lryk = null;
    target.vaction_lr_select_timer = null;
    target.vaction_detail_begin = null;
    target.vaction_detail_end = null;
    target.vaction_detail_sumtv = null;
    target.vaction_detail_lr_jd = null;
    target.vaction_detail_gride = null;
    target.vaction_detail_much = null;
    target.vaction_detail_lr_sc = null;
    target.vaction_detail_img_sc = null;
    target.vaction_detail_tv_sc = null;
    target.vaction_detail_lr_kf = null;
    target.vaction_detail_tv_ljyd = null;
  }
}
