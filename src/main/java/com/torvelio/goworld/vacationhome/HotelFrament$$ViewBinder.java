/*
 * Connects the fragment's view fields to the views in its inflated layout, and later clears them.
 * bind looks up each id in source through the finder, casts the found view to the field's declared
 * type and assigns it. unbind sets the same thirteen fields back to null so the fragment stops
 * holding those views. bind has to run before any of these fields is read.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type is generic over the target, so subclasses of the fragment bind the same way. The fields
 * are written directly, which needs this class to be in the fragment's package.
 */
public class HotelFrament$$ViewBinder<T extends HotelFrament> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find-then-cast pair overwrites it.
    View view;
    // findRequiredView fails with an exception when the id is absent from source, using the quoted
    // text to name the field. A layout missing any of these views therefore stops binding here
    // instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.vation_house_listview, "field 'vation_house_listview'");
    // castView converts to the field's declared type (a ScrollListView here), so a view of another
    // class under this id fails at this point.
    target.vation_house_listview = finder.castView(view, R.id.vation_house_listview, "field 'vation_house_listview'");
    view = finder.findRequiredView(source, R.id.vacation_house_lr_select, "field 'vacation_house_lr_select'");
    target.vacation_house_lr_select = finder.castView(view, R.id.vacation_house_lr_select, "field 'vacation_house_lr_select'");
    view = finder.findRequiredView(source, R.id.vacation_house_lr_select_timer, "field 'vacation_house_lr_select_timer'");
    target.vacation_house_lr_select_timer = finder.castView(view, R.id.vacation_house_lr_select_timer, "field 'vacation_house_lr_select_timer'");
    view = finder.findRequiredView(source, R.id.vacation_house_lr_address, "field 'vacation_house_lr_address'");
    target.vacation_house_lr_address = finder.castView(view, R.id.vacation_house_lr_address, "field 'vacation_house_lr_address'");
    view = finder.findRequiredView(source, R.id.vacation_house_tv_address, "field 'vacation_house_tv_address'");
    target.vacation_house_tv_address = finder.castView(view, R.id.vacation_house_tv_address, "field 'vacation_house_tv_address'");
    view = finder.findRequiredView(source, R.id.vacation_house_tv_starttimer, "field 'vacation_house_tv_starttimer'");
    target.vacation_house_tv_starttimer = finder.castView(view, R.id.vacation_house_tv_starttimer, "field 'vacation_house_tv_starttimer'");
    view = finder.findRequiredView(source, R.id.vacation_house_tv_endtimer, "field 'vacation_house_tv_endtimer'");
    target.vacation_house_tv_endtimer = finder.castView(view, R.id.vacation_house_tv_endtimer, "field 'vacation_house_tv_endtimer'");
    view = finder.findRequiredView(source, R.id.vacation_hotel_tv_dsw, "field 'vacation_hotel_tv_dsw'");
    target.vacation_hotel_tv_dsw = finder.castView(view, R.id.vacation_hotel_tv_dsw, "field 'vacation_hotel_tv_dsw'");
    view = finder.findRequiredView(source, R.id.vacation_house_lr_chazhao, "field 'vacation_house_lr_chazhao'");
    target.vacation_house_lr_chazhao = finder.castView(view, R.id.vacation_house_lr_chazhao, "field 'vacation_house_lr_chazhao'");
    view = finder.findRequiredView(source, R.id.hotel_tv_remen, "field 'hotel_tv_remen'");
    target.hotel_tv_remen = finder.castView(view, R.id.hotel_tv_remen, "field 'hotel_tv_remen'");
    view = finder.findRequiredView(source, R.id.vacation_house_tv_select_type, "field 'vacation_house_tv_select_type'");
    target.vacation_house_tv_select_type = finder.castView(view, R.id.vacation_house_tv_select_type, "field 'vacation_house_tv_select_type'");
    view = finder.findRequiredView(source, R.id.vacation_house_img_top, "field 'vacation_house_img_top'");
    target.vacation_house_img_top = finder.castView(view, R.id.vacation_house_img_top, "field 'vacation_house_img_top'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_innerscrollview, "field 'id_stickynavlayout_innerscrollview'");
    target.id_stickynavlayout_innerscrollview = finder.castView(view, R.id.id_stickynavlayout_innerscrollview, "field 'id_stickynavlayout_innerscrollview'");
  }

  @Override
  public void unbind(T target) {
    // Every reference set in bind is cleared here. The fragment must not touch these fields again
    // until bind runs once more.
    target.vation_house_listview = null;
    target.vacation_house_lr_select = null;
    target.vacation_house_lr_select_timer = null;
    target.vacation_house_lr_address = null;
    target.vacation_house_tv_address = null;
    target.vacation_house_tv_starttimer = null;
    target.vacation_house_tv_endtimer = null;
    target.vacation_hotel_tv_dsw = null;
    target.vacation_house_lr_chazhao = null;
    target.hotel_tv_remen = null;
    target.vacation_house_tv_select_type = null;
    target.vacation_house_img_top = null;
    target.id_stickynavlayout_innerscrollview = null;
  }
}
