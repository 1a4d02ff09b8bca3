/*
 * Binds the order-detail activity's views by hand and releases them again, as ButterKnife's
 * ViewBinder contract requires. bind looks up each of the 25 layout ids in the source, casts the
 * view to the type of the matching field, and stores it on the target activity. unbind sets the
 * same 25 fields back to null. The activity's @Bind declarations and the two method bodies here
 * must list the same fields, so adding, renaming or retyping a view means editing all three
 * places.
 */
package com.torvelio.goworld.hotel;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The generic bound lets bind and unbind write the activity's package-private fields directly,
 * with no reflection. This works only because the binder is in the same package as the activity.
 */
public class OrderdetailsHotelActivity$$ViewBinder<T extends com.torvelio.goworld.hotel.OrderdetailsHotelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Steps are paired: one finder call locates the view by id, the next casts it to the field's
   * declared type. The string argument only labels error messages and names the Java field, not
   * the id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is assigned to its field right after
    // it is found.
    View view;
    // findRequiredView fails with an exception when the id is absent from the layout, so a missing
    // view stops binding at this point rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // castView casts to the field's declared type, TextView here. A layout element of another
    // class makes binding fail at this call.
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // The label uses the Java field name mHotelOrderDetailTvJm, which differs from the resource
    // id. If the field is renamed, this text and the assignment must change with it.
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_jm, "field 'mHotelOrderDetailTvJm'");
    target.mHotelOrderDetailTvJm = finder.castView(view, R.id.hotel_order_detail_tv_jm, "field 'mHotelOrderDetailTvJm'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_status, "field 'hotel_order_detail_tv_status'");
    target.hotel_order_detail_tv_status = finder.castView(view, R.id.hotel_order_detail_tv_status, "field 'hotel_order_detail_tv_status'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_tk, "field 'mHotelOrderDetailTvTk'");
    target.mHotelOrderDetailTvTk = finder.castView(view, R.id.hotel_order_detail_tv_tk, "field 'mHotelOrderDetailTvTk'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_dd, "field 'mHotelOrderDetailTvDd'");
    target.mHotelOrderDetailTvDd = finder.castView(view, R.id.hotel_order_detail_tv_dd, "field 'mHotelOrderDetailTvDd'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_ywx, "field 'mHotelOrderDetailTvYwx'");
    target.mHotelOrderDetailTvYwx = finder.castView(view, R.id.hotel_order_detail_tv_ywx, "field 'mHotelOrderDetailTvYwx'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_sum, "field 'mHotelOrderDetailTvSum'");
    target.mHotelOrderDetailTvSum = finder.castView(view, R.id.hotel_order_detail_tv_sum, "field 'mHotelOrderDetailTvSum'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_timer, "field 'mHotelOrderDetailTvTimer'");
    target.mHotelOrderDetailTvTimer = finder.castView(view, R.id.hotel_order_detail_tv_timer, "field 'mHotelOrderDetailTvTimer'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_title, "field 'hotel_order_detail_tv_title'");
    target.hotel_order_detail_tv_title = finder.castView(view, R.id.hotel_order_detail_tv_title, "field 'hotel_order_detail_tv_title'");
    // The lookup is the same, but the target field is a LinearLayout. The activity uses this view,
    // like the other LinearLayouts, only as a click area.
    view = finder.findRequiredView(source, R.id.hotel_order_detail_lr_title, "field 'mHotelOrderDetailLrTitle'");
    target.mHotelOrderDetailLrTitle = finder.castView(view, R.id.hotel_order_detail_lr_title, "field 'mHotelOrderDetailLrTitle'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_ftitle, "field 'mHotelOrderDetailTvFtitle'");
    target.mHotelOrderDetailTvFtitle = finder.castView(view, R.id.hotel_order_detail_tv_ftitle, "field 'mHotelOrderDetailTvFtitle'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_ywtiemr, "field 'mHotelOrderDetailTvYwtiemr'");
    target.mHotelOrderDetailTvYwtiemr = finder.castView(view, R.id.hotel_order_detail_tv_ywtiemr, "field 'mHotelOrderDetailTvYwtiemr'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_mpnum, "field 'mHotelOrderDetailTvMpnum'");
    target.mHotelOrderDetailTvMpnum = finder.castView(view, R.id.hotel_order_detail_tv_mpnum, "field 'mHotelOrderDetailTvMpnum'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_syff, "field 'mHotelOrderDetailTvSyff'");
    target.mHotelOrderDetailTvSyff = finder.castView(view, R.id.hotel_order_detail_tv_syff, "field 'mHotelOrderDetailTvSyff'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_qptimer, "field 'mHotelOrderDetailTvQptimer'");
    target.mHotelOrderDetailTvQptimer = finder.castView(view, R.id.hotel_order_detail_tv_qptimer, "field 'mHotelOrderDetailTvQptimer'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_address, "field 'hotel_order_detail_tv_address'");
    target.hotel_order_detail_tv_address = finder.castView(view, R.id.hotel_order_detail_tv_address, "field 'hotel_order_detail_tv_address'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_gothere, "field 'mHotelOrderDetailTvGothere'");
    target.mHotelOrderDetailTvGothere = finder.castView(view, R.id.hotel_order_detail_tv_gothere, "field 'mHotelOrderDetailTvGothere'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_name, "field 'mHotelOrderDetailTvName'");
    target.mHotelOrderDetailTvName = finder.castView(view, R.id.hotel_order_detail_tv_name, "field 'mHotelOrderDetailTvName'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_tk_cancel, "field 'hotel_order_detail_tv_tk_cancel'");
    target.hotel_order_detail_tv_tk_cancel = finder.castView(view, R.id.hotel_order_detail_tv_tk_cancel, "field 'hotel_order_detail_tv_tk_cancel'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_phone, "field 'mHotelOrderDetailTvPhone'");
    target.mHotelOrderDetailTvPhone = finder.castView(view, R.id.hotel_order_detail_tv_phone, "field 'mHotelOrderDetailTvPhone'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_rxphone, "field 'mHotelOrderDetailTvRxphone'");
    target.mHotelOrderDetailTvRxphone = finder.castView(view, R.id.hotel_order_detail_tv_rxphone, "field 'mHotelOrderDetailTvRxphone'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_lr_rxphone, "field 'mHotelOrderDetailLrRxphone'");
    target.mHotelOrderDetailLrRxphone = finder.castView(view, R.id.hotel_order_detail_lr_rxphone, "field 'mHotelOrderDetailLrRxphone'");
    // The web view is cast to the custom ScrollWebview type, so the layout must declare that class
    // for this id.
    view = finder.findRequiredView(source, R.id.hotel_order_detail_webview, "field 'hotel_order_detail_webview'");
    target.hotel_order_detail_webview = finder.castView(view, R.id.hotel_order_detail_webview, "field 'hotel_order_detail_webview'");
    view = finder.findRequiredView(source, R.id.hotel_order_detail_tv_type, "field 'hotel_order_detail_tv_type'");
    target.hotel_order_detail_tv_type = finder.castView(view, R.id.hotel_order_detail_tv_type, "field 'hotel_order_detail_tv_type'");
  }

  /**
   * Clears every reference stored by bind, so the target no longer holds the views after
   * unbinding. Any field added to bind needs a matching null assignment here.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.mHotelOrderDetailTvJm = null;
    target.hotel_order_detail_tv_status = null;
    target.mHotelOrderDetailTvTk = null;
    target.mHotelOrderDetailTvDd = null;
    target.mHotelOrderDetailTvYwx = null;
    target.mHotelOrderDetailTvSum = null;
    target.mHotelOrderDetailTvTimer = null;
    target.hotel_order_detail_tv_title = null;
    target.mHotelOrderDetailLrTitle = null;
    target.mHotelOrderDetailTvFtitle = null;
    target.mHotelOrderDetailTvYwtiemr = null;
    target.mHotelOrderDetailTvMpnum = null;
    target.mHotelOrderDetailTvSyff = null;
    target.mHotelOrderDetailTvQptimer = null;
    target.hotel_order_detail_tv_address = null;
    target.mHotelOrderDetailTvGothere = null;
    target.mHotelOrderDetailTvName = null;
    target.hotel_order_detail_tv_tk_cancel = null;
    target.mHotelOrderDetailTvPhone = null;
    target.mHotelOrderDetailTvRxphone = null;
    target.mHotelOrderDetailLrRxphone = null;
    // The web view reference is dropped here as well; its release is handled separately in the
    // activity's onDestroy.
    target.hotel_order_detail_webview = null;
    target.hotel_order_detail_tv_type = null;
  }
}
