/*
 * Connects OrdeDetailsActivity's view fields to the views of its inflated layout, and later
 * releases them. bind walks a fixed list of layout ids, asks the finder for each view under
 * source, and casts it into the matching field on target. unbind then sets each of those same
 * fields back to null. The two methods must stay in step: a field bound but never cleared keeps
 * its view after unbind, and a field cleared but never bound stays null while the activity runs.
 */
package com.torvelio.goworld.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The bound T extends OrdeDetailsActivity lets the binder assign the activity's package-private
 * fields directly, which works only because both classes share this package.
 */
public class OrdeDetailsActivity$$ViewBinder<T extends OrdeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines below finds a view and then casts
    // it to the declared type of the field it fills.
    View view;
    // findRequiredView throws, with this description in the message, when the id is not found
    // under source. A layout missing any of these ids therefore stops binding at that lookup, and
    // every later field stays unset.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // castView casts to the field's type, TextView here; a view of another class fails the cast,
    // and the error carries the same description.
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    // iv_left is declared as a LinearLayout, so the view under R.id.iv_left has to be a
    // LinearLayout or this cast fails.
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_jm, "field 'mAttractionOrderDetailTvJm'");
    target.mAttractionOrderDetailTvJm = finder.castView(view, R.id.attraction_order_detail_tv_jm, "field 'mAttractionOrderDetailTvJm'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_status, "field 'attraction_order_detail_tv_status'");
    target.attraction_order_detail_tv_status = finder.castView(view, R.id.attraction_order_detail_tv_status, "field 'attraction_order_detail_tv_status'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_tk, "field 'mAttractionOrderDetailTvTk'");
    target.mAttractionOrderDetailTvTk = finder.castView(view, R.id.attraction_order_detail_tv_tk, "field 'mAttractionOrderDetailTvTk'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_dd, "field 'mAttractionOrderDetailTvDd'");
    target.mAttractionOrderDetailTvDd = finder.castView(view, R.id.attraction_order_detail_tv_dd, "field 'mAttractionOrderDetailTvDd'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_ywx, "field 'mAttractionOrderDetailTvYwx'");
    target.mAttractionOrderDetailTvYwx = finder.castView(view, R.id.attraction_order_detail_tv_ywx, "field 'mAttractionOrderDetailTvYwx'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_sum, "field 'mAttractionOrderDetailTvSum'");
    target.mAttractionOrderDetailTvSum = finder.castView(view, R.id.attraction_order_detail_tv_sum, "field 'mAttractionOrderDetailTvSum'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_timer, "field 'mAttractionOrderDetailTvTimer'");
    target.mAttractionOrderDetailTvTimer = finder.castView(view, R.id.attraction_order_detail_tv_timer, "field 'mAttractionOrderDetailTvTimer'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_title, "field 'attraction_order_detail_tv_title'");
    target.attraction_order_detail_tv_title = finder.castView(view, R.id.attraction_order_detail_tv_title, "field 'attraction_order_detail_tv_title'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_lr_title, "field 'mAttractionOrderDetailLrTitle'");
    // The title row is bound as a LinearLayout container, and the activity attaches its click
    // listener to this container rather than to the title text inside it.
    target.mAttractionOrderDetailLrTitle = finder.castView(view, R.id.attraction_order_detail_lr_title, "field 'mAttractionOrderDetailLrTitle'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_ftitle, "field 'mAttractionOrderDetailTvFtitle'");
    target.mAttractionOrderDetailTvFtitle = finder.castView(view, R.id.attraction_order_detail_tv_ftitle, "field 'mAttractionOrderDetailTvFtitle'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_ywtiemr, "field 'mAttractionOrderDetailTvYwtiemr'");
    target.mAttractionOrderDetailTvYwtiemr = finder.castView(view, R.id.attraction_order_detail_tv_ywtiemr, "field 'mAttractionOrderDetailTvYwtiemr'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_mpnum, "field 'mAttractionOrderDetailTvMpnum'");
    target.mAttractionOrderDetailTvMpnum = finder.castView(view, R.id.attraction_order_detail_tv_mpnum, "field 'mAttractionOrderDetailTvMpnum'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_syff, "field 'mAttractionOrderDetailTvSyff'");
    target.mAttractionOrderDetailTvSyff = finder.castView(view, R.id.attraction_order_detail_tv_syff, "field 'mAttractionOrderDetailTvSyff'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_qptimer, "field 'mAttractionOrderDetailTvQptimer'");
    target.mAttractionOrderDetailTvQptimer = finder.castView(view, R.id.attraction_order_detail_tv_qptimer, "field 'mAttractionOrderDetailTvQptimer'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_tk_cancel, "field 'attraction_order_detail_tv_tk_cancel'");
    target.attraction_order_detail_tv_tk_cancel = finder.castView(view, R.id.attraction_order_detail_tv_tk_cancel, "field 'attraction_order_detail_tv_tk_cancel'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_address, "field 'attraction_order_detail_tv_address'");
    target.attraction_order_detail_tv_address = finder.castView(view, R.id.attraction_order_detail_tv_address, "field 'attraction_order_detail_tv_address'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_gothere, "field 'mAttractionOrderDetailTvGothere'");
    target.mAttractionOrderDetailTvGothere = finder.castView(view, R.id.attraction_order_detail_tv_gothere, "field 'mAttractionOrderDetailTvGothere'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_mpname, "field 'attraction_order_detail_tv_mpname'");
    target.attraction_order_detail_tv_mpname = finder.castView(view, R.id.attraction_order_detail_tv_mpname, "field 'attraction_order_detail_tv_mpname'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_name, "field 'mAttractionOrderDetailTvName'");
    target.mAttractionOrderDetailTvName = finder.castView(view, R.id.attraction_order_detail_tv_name, "field 'mAttractionOrderDetailTvName'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_phone, "field 'mAttractionOrderDetailTvPhone'");
    target.mAttractionOrderDetailTvPhone = finder.castView(view, R.id.attraction_order_detail_tv_phone, "field 'mAttractionOrderDetailTvPhone'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_tv_rxphone, "field 'mAttractionOrderDetailTvRxphone'");
    target.mAttractionOrderDetailTvRxphone = finder.castView(view, R.id.attraction_order_detail_tv_rxphone, "field 'mAttractionOrderDetailTvRxphone'");
    view = finder.findRequiredView(source, R.id.attraction_order_detail_lr_rxphone, "field 'mAttractionOrderDetailLrRxphone'");
    // This container is the tap target for placing a call, while the TextView bound just above
    // supplies the number the activity reads once the call permission is granted.
    target.mAttractionOrderDetailLrRxphone = finder.castView(view, R.id.attraction_order_detail_lr_rxphone, "field 'mAttractionOrderDetailLrRxphone'");
  }

  /**
   * Clears the same 24 fields, in the same order bind filled them, dropping the activity's
   * references to its views. Only the field references are dropped; no listener set on those views
   * is removed here.
   */
  @Override
  public void unbind(T target) {
    // After this runs, any handler that still reaches one of these fields sees null, so activity
    // code must not touch these views once unbind has run.
    target.tv_title = null;
    target.iv_left = null;
    target.mAttractionOrderDetailTvJm = null;
    target.attraction_order_detail_tv_status = null;
    target.mAttractionOrderDetailTvTk = null;
    target.mAttractionOrderDetailTvDd = null;
    target.mAttractionOrderDetailTvYwx = null;
    target.mAttractionOrderDetailTvSum = null;
    target.mAttractionOrderDetailTvTimer = null;
    target.attraction_order_detail_tv_title = null;
    target.mAttractionOrderDetailLrTitle = null;
    target.mAttractionOrderDetailTvFtitle = null;
    target.mAttractionOrderDetailTvYwtiemr = null;
    target.mAttractionOrderDetailTvMpnum = null;
    target.mAttractionOrderDetailTvSyff = null;
    target.mAttractionOrderDetailTvQptimer = null;
    target.attraction_order_detail_tv_tk_cancel = null;
    target.attraction_order_detail_tv_address = null;
    target.mAttractionOrderDetailTvGothere = null;
    target.attraction_order_detail_tv_mpname = null;
    target.mAttractionOrderDetailTvName = null;
    target.mAttractionOrderDetailTvPhone = null;
    target.mAttractionOrderDetailTvRxphone = null;
    target.mAttractionOrderDetailLrRxphone = null;
  }
}
