/*
 * Connects VacationHouseHotelActivity's eleven layout views to its fields, and later disconnects
 * them. For each field, bind finds the view by id in source through the finder, then casts it to
 * the field's type; a missing id fails with the quoted description. unbind sets all eleven fields
 * back to null.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class VacationHouseHotelActivity$$ViewBinder<T extends com.torvelio.goworld.vacationhome.VacationHouseHotelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds each raw lookup before it is cast into its typed field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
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
    // The field name differs from the id here: header is found under top_vp, and the description
    // quotes the field name.
    view = finder.findRequiredView(source, R.id.top_vp, "field 'header'");
    target.header = finder.castView(view, R.id.top_vp, "field 'header'");
    // The tab and pager fields are found under the sticky layout's shared ids, not under ids named
    // after the fields.
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'vacation_house_tablayout'");
    target.vacation_house_tablayout = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'vacation_house_tablayout'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'vacation_house_viewpager'");
    target.vacation_house_viewpager = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'vacation_house_viewpager'");
    view = finder.findRequiredView(source, R.id.vacation_house_sticknl, "field 'vacation_house_sticknl'");
    target.vacation_house_sticknl = finder.castView(view, R.id.vacation_house_sticknl, "field 'vacation_house_sticknl'");
  }

  /**
   * Clears exactly the fields that bind sets; both methods must change together.
   */
  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.attractions_left = null;
    target.attractions_lr_search = null;
    target.view_top_search_tv_shu = null;
    target.attraction_img_info = null;
    target.attraction_img_phone = null;
    target.header = null;
    target.vacation_house_tablayout = null;
    target.vacation_house_viewpager = null;
    target.vacation_house_sticknl = null;
  }
}
