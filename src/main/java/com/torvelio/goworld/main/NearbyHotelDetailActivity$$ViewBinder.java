/*
 * Binds the hotel detail screen's views to the activity's fields and releases them again, for use
 * with ButterKnife. bind looks up each required view by its resource id in the given source and
 * casts it to the field's declared type before assigning it. unbind clears the same eighteen
 * fields. bind must run before the activity touches any of these fields, and after unbind they are
 * all null, so any later access throws NullPointerException.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The fields are written directly, which works because they are package-private in the activity
 * and this class sits in the same package. The type parameter lets the same binder fill any
 * subclass of the activity.
 */
public class NearbyHotelDetailActivity$$ViewBinder<T extends NearbyHotelDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When the id is absent from the layout, findRequiredView fails with an error quoting the
    // description string instead of returning null. The string only feeds that message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    // castView converts to the field's type, inferred from the assignment target. If the view with
    // id iv_left were a TextView while the field is declared as LinearLayout, it would fail with
    // an error naming this field.
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
    target.lr_right = finder.castView(view, R.id.lr_right, "field 'lr_right'");
    view = finder.findRequiredView(source, R.id.nearby_hotel_detail_scroll, "field 'nearby_hotel_detail_scroll'");
    target.nearby_hotel_detail_scroll = finder.castView(view, R.id.nearby_hotel_detail_scroll, "field 'nearby_hotel_detail_scroll'");
    view = finder.findRequiredView(source, R.id.nearby_hotel_detail_topimg, "field 'nearby_hotel_detail_topimg'");
    target.nearby_hotel_detail_topimg = finder.castView(view, R.id.nearby_hotel_detail_topimg, "field 'nearby_hotel_detail_topimg'");
    view = finder.findRequiredView(source, R.id.nearby_detail_lr_wz, "field 'nearby_detail_lr_wz'");
    target.nearby_detail_lr_wz = finder.castView(view, R.id.nearby_detail_lr_wz, "field 'nearby_detail_lr_wz'");
    view = finder.findRequiredView(source, R.id.nearby_detail_tv_wz, "field 'nearby_detail_tv_wz'");
    target.nearby_detail_tv_wz = finder.castView(view, R.id.nearby_detail_tv_wz, "field 'nearby_detail_tv_wz'");
    view = finder.findRequiredView(source, R.id.neaby_detail_lrss, "field 'neaby_detail_lrss'");
    target.neaby_detail_lrss = finder.castView(view, R.id.neaby_detail_lrss, "field 'neaby_detail_lrss'");
    view = finder.findRequiredView(source, R.id.nearby_detail_sstv, "field 'nearby_detail_sstv'");
    target.nearby_detail_sstv = finder.castView(view, R.id.nearby_detail_sstv, "field 'nearby_detail_sstv'");
    view = finder.findRequiredView(source, R.id.neaby_detail_lryk, "field 'neaby_detail_lryk'");
    target.neaby_detail_lryk = finder.castView(view, R.id.neaby_detail_lryk, "field 'neaby_detail_lryk'");
    view = finder.findRequiredView(source, R.id.nearby_detail_lr_select_timer, "field 'nearby_detail_lr_select_timer'");
    target.nearby_detail_lr_select_timer = finder.castView(view, R.id.nearby_detail_lr_select_timer, "field 'nearby_detail_lr_select_timer'");
    view = finder.findRequiredView(source, R.id.nearby_hotel_detail_begin, "field 'nearby_hotel_detail_begin'");
    target.nearby_hotel_detail_begin = finder.castView(view, R.id.nearby_hotel_detail_begin, "field 'nearby_hotel_detail_begin'");
    view = finder.findRequiredView(source, R.id.nearby_hotel_detail_end, "field 'nearby_hotel_detail_end'");
    target.nearby_hotel_detail_end = finder.castView(view, R.id.nearby_hotel_detail_end, "field 'nearby_hotel_detail_end'");
    view = finder.findRequiredView(source, R.id.nearby_detail_sumtv, "field 'nearby_detail_sumtv'");
    target.nearby_detail_sumtv = finder.castView(view, R.id.nearby_detail_sumtv, "field 'nearby_detail_sumtv'");
    // The activity declares this field as ScrollListView, so the layout view with this id must be
    // that type or a subclass of it.
    view = finder.findRequiredView(source, R.id.nearby_detail_list, "field 'nearby_detail_list'");
    target.nearby_detail_list = finder.castView(view, R.id.nearby_detail_list, "field 'nearby_detail_list'");
    view = finder.findRequiredView(source, R.id.nearby_detail_tvzuizao, "field 'nearby_detail_tvzuizao'");
    target.nearby_detail_tvzuizao = finder.castView(view, R.id.nearby_detail_tvzuizao, "field 'nearby_detail_tvzuizao'");
    view = finder.findRequiredView(source, R.id.nearby_detail_tvzuiwan, "field 'nearby_detail_tvzuiwan'");
    target.nearby_detail_tvzuiwan = finder.castView(view, R.id.nearby_detail_tvzuiwan, "field 'nearby_detail_tvzuiwan'");
  }

  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.lr_right = null;
    target.nearby_hotel_detail_scroll = null;
    target.nearby_hotel_detail_topimg = null;
    target.nearby_detail_lr_wz = null;
    target.nearby_detail_tv_wz = null;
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
  }
}
