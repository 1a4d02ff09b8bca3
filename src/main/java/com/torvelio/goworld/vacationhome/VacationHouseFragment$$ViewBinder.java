/*
 * Connects VacationHouseFragment's six layout views to its fields, and later disconnects them.
 * bind looks up each view by its resource id in source through the finder, then casts it to the
 * field's declared type. findRequiredView fails with the quoted field description when the layout
 * lacks that id. unbind sets the same six fields back to null, so the fragment keeps no view
 * references after teardown.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class VacationHouseFragment$$ViewBinder<T extends com.torvelio.goworld.vacationhome.VacationHouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as the holder for each raw lookup before it is cast into the typed field.
    View view;
    view = finder.findRequiredView(source, R.id.vation_house_listview, "field 'vation_house_listview'");
    target.vation_house_listview = finder.castView(view, R.id.vation_house_listview, "field 'vation_house_listview'");
    view = finder.findRequiredView(source, R.id.vacation_house_lr_select, "field 'vacation_house_lr_select'");
    target.vacation_house_lr_select = finder.castView(view, R.id.vacation_house_lr_select, "field 'vacation_house_lr_select'");
    view = finder.findRequiredView(source, R.id.vacation_house_lr_select_timer, "field 'vacation_house_lr_select_timer'");
    target.vacation_house_lr_select_timer = finder.castView(view, R.id.vacation_house_lr_select_timer, "field 'vacation_house_lr_select_timer'");
    view = finder.findRequiredView(source, R.id.vacation_house_lr_chazhao, "field 'vacation_house_lr_chazhao'");
    target.vacation_house_lr_chazhao = finder.castView(view, R.id.vacation_house_lr_chazhao, "field 'vacation_house_lr_chazhao'");
    view = finder.findRequiredView(source, R.id.hotel_tv_remen, "field 'hotel_tv_remen'");
    target.hotel_tv_remen = finder.castView(view, R.id.hotel_tv_remen, "field 'hotel_tv_remen'");
    view = finder.findRequiredView(source, R.id.vacation_house_tv_select_type, "field 'vacation_house_tv_select_type'");
    target.vacation_house_tv_select_type = finder.castView(view, R.id.vacation_house_tv_select_type, "field 'vacation_house_tv_select_type'");
  }

  /**
   * Clears every field that bind assigns, and no others, so a field added to bind also needs a
   * line here.
   */
  @Override
  public void unbind(T target) {
    target.vation_house_listview = null;
    target.vacation_house_lr_select = null;
    target.vacation_house_lr_select_timer = null;
    target.vacation_house_lr_chazhao = null;
    target.hotel_tv_remen = null;
    target.vacation_house_tv_select_type = null;
  }
}
