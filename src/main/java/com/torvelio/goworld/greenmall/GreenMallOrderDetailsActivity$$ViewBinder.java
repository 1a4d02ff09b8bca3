/*
 * Copies view references from the order-details layout into the fields of
 * GreenMallOrderDetailsActivity, and later clears them, as the ButterKnife ViewBinder for that
 * screen. bind looks up each id in source with findRequiredView, then casts the view to the type
 * of the field it is assigned to with castView. unbind sets the same 24 fields back to null. The
 * activity declares these fields without private, so this class must stay in the same package to
 * assign them.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * T is bounded by the activity, so every target.field assignment below compiles against that
 * activity's declared fields and their types.
 */
public class GreenMallOrderDetailsActivity$$ViewBinder<T extends GreenMallOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id. A layout missing any id stops
    // binding there, and every field after it stays unset.
    view = finder.findRequiredView(source, R.id.green_orderdetails_list, "field 'green_orderdetails_list'");
    // castView casts to the type inferred from the assignment, here ScrollListView. If the layout
    // holds a different view class under this id, binding fails, and the quoted field text is used
    // only in that error message.
    target.green_orderdetails_list = finder.castView(view, R.id.green_orderdetails_list, "field 'green_orderdetails_list'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_ddzt, "field 'green_orderdetails_tv_ddzt'");
    target.green_orderdetails_tv_ddzt = finder.castView(view, R.id.green_orderdetails_tv_ddzt, "field 'green_orderdetails_tv_ddzt'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_cancledd, "field 'green_orderdetails_tv_cancledd'");
    target.green_orderdetails_tv_cancledd = finder.castView(view, R.id.green_orderdetails_tv_cancledd, "field 'green_orderdetails_tv_cancledd'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_gofk, "field 'green_orderdetails_tv_gofk'");
    target.green_orderdetails_tv_gofk = finder.castView(view, R.id.green_orderdetails_tv_gofk, "field 'green_orderdetails_tv_gofk'");
    // The id and the field name differ here. The description names the field, so an error message
    // points at merchandise_order_deletedd rather than at the id.
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_deletedd, "field 'merchandise_order_deletedd'");
    target.merchandise_order_deletedd = finder.castView(view, R.id.green_orderdetails_tv_deletedd, "field 'merchandise_order_deletedd'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_shentk, "field 'green_orderdetails_tv_shentk'");
    target.green_orderdetails_tv_shentk = finder.castView(view, R.id.green_orderdetails_tv_shentk, "field 'green_orderdetails_tv_shentk'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_shenth, "field 'green_orderdetails_tv_shenth'");
    target.green_orderdetails_tv_shenth = finder.castView(view, R.id.green_orderdetails_tv_shenth, "field 'green_orderdetails_tv_shenth'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_lookwl, "field 'green_orderdetails_tv_lookwl'");
    target.green_orderdetails_tv_lookwl = finder.castView(view, R.id.green_orderdetails_tv_lookwl, "field 'green_orderdetails_tv_lookwl'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_quesh, "field 'green_orderdetails_tv_quesh'");
    target.green_orderdetails_tv_quesh = finder.castView(view, R.id.green_orderdetails_tv_quesh, "field 'green_orderdetails_tv_quesh'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_pj, "field 'green_orderdetails_tv_pj'");
    target.green_orderdetails_tv_pj = finder.castView(view, R.id.green_orderdetails_tv_pj, "field 'green_orderdetails_tv_pj'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_lookdetail, "field 'green_orderdetails_tv_lookdetail'");
    target.green_orderdetails_tv_lookdetail = finder.castView(view, R.id.green_orderdetails_tv_lookdetail, "field 'green_orderdetails_tv_lookdetail'");
    // This id must resolve to a LinearLayout to match the field type. The activity hides and shows
    // this container as a whole.
    view = finder.findRequiredView(source, R.id.green_orderdetails_ll_twobutton, "field 'green_orderdetails_ll_twobutton'");
    target.green_orderdetails_ll_twobutton = finder.castView(view, R.id.green_orderdetails_ll_twobutton, "field 'green_orderdetails_ll_twobutton'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_shrname, "field 'green_orderdetails_tv_shrname'");
    target.green_orderdetails_tv_shrname = finder.castView(view, R.id.green_orderdetails_tv_shrname, "field 'green_orderdetails_tv_shrname'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_sjhm, "field 'green_orderdetails_tv_sjhm'");
    target.green_orderdetails_tv_sjhm = finder.castView(view, R.id.green_orderdetails_tv_sjhm, "field 'green_orderdetails_tv_sjhm'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_shdz, "field 'green_orderdetails_tv_shdz'");
    target.green_orderdetails_tv_shdz = finder.castView(view, R.id.green_orderdetails_tv_shdz, "field 'green_orderdetails_tv_shdz'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_sjname, "field 'green_orderdetails_tv_sjname'");
    target.green_orderdetails_tv_sjname = finder.castView(view, R.id.green_orderdetails_tv_sjname, "field 'green_orderdetails_tv_sjname'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_yf, "field 'green_orderdetails_tv_yf'");
    target.green_orderdetails_tv_yf = finder.castView(view, R.id.green_orderdetails_tv_yf, "field 'green_orderdetails_tv_yf'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_sfk, "field 'green_orderdetails_tv_sfk'");
    target.green_orderdetails_tv_sfk = finder.castView(view, R.id.green_orderdetails_tv_sfk, "field 'green_orderdetails_tv_sfk'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_ddbh, "field 'green_orderdetails_tv_ddbh'");
    target.green_orderdetails_tv_ddbh = finder.castView(view, R.id.green_orderdetails_tv_ddbh, "field 'green_orderdetails_tv_ddbh'");
    // This is a second LinearLayout binding. The activity toggles the container's visibility and
    // writes text only into the TextView bound next.
    view = finder.findRequiredView(source, R.id.green_orderdetails_lr_zfbjyh, "field 'green_orderdetails_lr_zfbjyh'");
    target.green_orderdetails_lr_zfbjyh = finder.castView(view, R.id.green_orderdetails_lr_zfbjyh, "field 'green_orderdetails_lr_zfbjyh'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_zfbjyh, "field 'green_orderdetails_tv_zfbjyh'");
    target.green_orderdetails_tv_zfbjyh = finder.castView(view, R.id.green_orderdetails_tv_zfbjyh, "field 'green_orderdetails_tv_zfbjyh'");
    view = finder.findRequiredView(source, R.id.green_orderdetails_tv_cjtime, "field 'green_orderdetails_tv_cjtime'");
    target.green_orderdetails_tv_cjtime = finder.castView(view, R.id.green_orderdetails_tv_cjtime, "field 'green_orderdetails_tv_cjtime'");
  }

  /**
   * unbind nulls exactly the fields bind assigned. After it runs, any activity code that touches
   * these views would read null, so it must not run once the views are released.
   */
  @Override
  public void unbind(T target) {
    target.green_orderdetails_list = null;
    target.tv_title = null;
    target.iv_left = null;
    target.green_orderdetails_tv_ddzt = null;
    target.green_orderdetails_tv_cancledd = null;
    target.green_orderdetails_tv_gofk = null;
    target.merchandise_order_deletedd = null;
    target.green_orderdetails_tv_shentk = null;
    target.green_orderdetails_tv_shenth = null;
    target.green_orderdetails_tv_lookwl = null;
    target.green_orderdetails_tv_quesh = null;
    target.green_orderdetails_tv_pj = null;
    target.green_orderdetails_tv_lookdetail = null;
    target.green_orderdetails_ll_twobutton = null;
    target.green_orderdetails_tv_shrname = null;
    target.green_orderdetails_tv_sjhm = null;
    target.green_orderdetails_tv_shdz = null;
    target.green_orderdetails_tv_sjname = null;
    target.green_orderdetails_tv_yf = null;
    target.green_orderdetails_tv_sfk = null;
    target.green_orderdetails_tv_ddbh = null;
    target.green_orderdetails_lr_zfbjyh = null;
    target.green_orderdetails_tv_zfbjyh = null;
    target.green_orderdetails_tv_cjtime = null;
  }
}
