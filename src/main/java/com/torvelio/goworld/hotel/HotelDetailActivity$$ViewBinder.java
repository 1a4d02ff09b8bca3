/*
 * Connects the layout's views to HotelDetailActivity's fields and later lets them go. bind looks
 * up each of the twenty-six ids under source through the ButterKnife Finder, casts the view to the
 * field's declared type and stores it on target. unbind sets the same fields back to null. Both
 * methods must name the same fields, and bind has to run after the layout exists and before any
 * activity code reads these fields.
 */
package com.torvelio.goworld.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * Typed on T extends HotelDetailActivity so it accepts the activity or any subclass. It assigns
 * the fields directly, which compiles only because they are not private and this class is in the
 * same package.
 */
public class HotelDetailActivity$$ViewBinder<T extends HotelDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works down the ids in order, and the first lookup that fails throws. The fields after it stay
   * unset, so a broken id surfaces at once instead of as a later null read.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws with the text "field 'iv_left'" when no view with this id exists
    // under source, rather than returning null. castView then checks the view against LinearLayout
    // and reports the same text on a type mismatch, so swapping a widget type in the layout fails
    // here.
    target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.iv_right = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'"), R.id.iv_right, "field 'iv_right'");
    target.lr_right = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'"), R.id.lr_right, "field 'lr_right'");
    // The cast target is the app's own PullableScrollView, so the layout entry for this id must be
    // that class or a subclass of it. The activity relies on its setOnScrollViewChange method.
    target.nearby_hotel_detail_scroll = (PullableScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_hotel_detail_scroll, "field 'nearby_hotel_detail_scroll'"), R.id.nearby_hotel_detail_scroll, "field 'nearby_hotel_detail_scroll'");
    // The spelling neaby_deatil_img_top is shared by the R.id entry and the activity field.
    // Renaming only one side breaks the build.
    target.neaby_deatil_img_top = (ColorFilterImageView) finder.castView((View) finder.findRequiredView(source, R.id.neaby_deatil_img_top, "field 'neaby_deatil_img_top'"), R.id.neaby_deatil_img_top, "field 'neaby_deatil_img_top'");
    target.nearby_hotel_detail_topimg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_hotel_detail_topimg, "field 'nearby_hotel_detail_topimg'"), R.id.nearby_hotel_detail_topimg, "field 'nearby_hotel_detail_topimg'");
    target.nearby_hotel_detail_toptitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_hotel_detail_toptitle, "field 'nearby_hotel_detail_toptitle'"), R.id.nearby_hotel_detail_toptitle, "field 'nearby_hotel_detail_toptitle'");
    target.nearby_hotel_detail_topmuch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_hotel_detail_topmuch, "field 'nearby_hotel_detail_topmuch'"), R.id.nearby_hotel_detail_topmuch, "field 'nearby_hotel_detail_topmuch'");
    target.nearby_detail_lr_wz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_lr_wz, "field 'nearby_detail_lr_wz'"), R.id.nearby_detail_lr_wz, "field 'nearby_detail_lr_wz'");
    target.nearby_detail_tv_wz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_tv_wz, "field 'nearby_detail_tv_wz'"), R.id.nearby_detail_tv_wz, "field 'nearby_detail_tv_wz'");
    target.nearby_hotel_detail_lrcollection = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nearby_hotel_detail_lrcollection, "field 'nearby_hotel_detail_lrcollection'"), R.id.nearby_hotel_detail_lrcollection, "field 'nearby_hotel_detail_lrcollection'");
    target.nearby_hotel_detail_imgcollection = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_hotel_detail_imgcollection, "field 'nearby_hotel_detail_imgcollection'"), R.id.nearby_hotel_detail_imgcollection, "field 'nearby_hotel_detail_imgcollection'");
    target.neaby_detail_lrss = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.neaby_detail_lrss, "field 'neaby_detail_lrss'"), R.id.neaby_detail_lrss, "field 'neaby_detail_lrss'");
    target.nearby_detail_sstv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_sstv, "field 'nearby_detail_sstv'"), R.id.nearby_detail_sstv, "field 'nearby_detail_sstv'");
    target.neaby_detail_lryk = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.neaby_detail_lryk, "field 'neaby_detail_lryk'"), R.id.neaby_detail_lryk, "field 'neaby_detail_lryk'");
    target.nearby_detail_lr_select_timer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_lr_select_timer, "field 'nearby_detail_lr_select_timer'"), R.id.nearby_detail_lr_select_timer, "field 'nearby_detail_lr_select_timer'");
    target.nearby_hotel_detail_begin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_hotel_detail_begin, "field 'nearby_hotel_detail_begin'"), R.id.nearby_hotel_detail_begin, "field 'nearby_hotel_detail_begin'");
    target.nearby_hotel_detail_end = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_hotel_detail_end, "field 'nearby_hotel_detail_end'"), R.id.nearby_hotel_detail_end, "field 'nearby_hotel_detail_end'");
    target.nearby_detail_sumtv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_sumtv, "field 'nearby_detail_sumtv'"), R.id.nearby_detail_sumtv, "field 'nearby_detail_sumtv'");
    // The activity calls setAdapter on this list and on nearby_detail_gride, so both must already
    // be bound when those calls run.
    target.nearby_detail_list = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_list, "field 'nearby_detail_list'"), R.id.nearby_detail_list, "field 'nearby_detail_list'");
    target.nearby_detail_tvzuizao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_tvzuizao, "field 'nearby_detail_tvzuizao'"), R.id.nearby_detail_tvzuizao, "field 'nearby_detail_tvzuizao'");
    target.nearby_detail_tvzuiwan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_tvzuiwan, "field 'nearby_detail_tvzuiwan'"), R.id.nearby_detail_tvzuiwan, "field 'nearby_detail_tvzuiwan'");
    target.nearby_detail_gride = (ScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_gride, "field 'nearby_detail_gride'"), R.id.nearby_detail_gride, "field 'nearby_detail_gride'");
    target.neaby_deatil_lr_jiudian = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.neaby_deatil_lr_jiudian, "field 'neaby_deatil_lr_jiudian'"), R.id.neaby_deatil_lr_jiudian, "field 'neaby_deatil_lr_jiudian'");
    target.nearby_detail_much = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nearby_detail_much, "field 'nearby_detail_much'"), R.id.nearby_detail_much, "field 'nearby_detail_much'");
  }

  /**
   * Clears every reference that bind stored, in the same order. After this, any read of these
   * fields in the activity gives null, so handlers that outlive the views must not touch them.
   */
  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.lr_right = null;
    target.nearby_hotel_detail_scroll = null;
    target.neaby_deatil_img_top = null;
    target.nearby_hotel_detail_topimg = null;
    target.nearby_hotel_detail_toptitle = null;
    target.nearby_hotel_detail_topmuch = null;
    target.nearby_detail_lr_wz = null;
    target.nearby_detail_tv_wz = null;
    target.nearby_hotel_detail_lrcollection = null;
    target.nearby_hotel_detail_imgcollection = null;
    target.neaby_detail_lrss = null;
    target.nearby_detail_sstv = null;
    target.neaby_detail_lryk = null;
    target.nearby_detail_lr_select_timer = null;
    target.nearby_hotel_detail_begin = null;
    target.nearby_hotel_detail_end = null;
    target.nearby_detail_sumtv = null;
    target.nearby_detail_list = null;
    target.nearby_detail_tvzuizao = null;
    target.nearby_detail_tvzuiwan = null;
    target.nearby_detail_gride = null;
    target.neaby_deatil_lr_jiudian = null;
    target.nearby_detail_much = null;
  }
}
