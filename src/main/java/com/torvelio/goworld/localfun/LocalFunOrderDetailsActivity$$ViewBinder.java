/*
 * Connects each view field of LocalFunOrderDetailsActivity to the view with the matching resource
 * id, and clears those fields again. bind looks up every id in the source through the Finder,
 * casts the view to the field's declared type and assigns it. unbind sets the same fields back to
 * null. Both methods list the same twenty-three fields, so a field added to one must also be added
 * to the other.
 */
package com.torvelio.goworld.localfun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.ScrollWebview;

/**
 * Typed on T so one binder serves LocalFunOrderDetailsActivity and any subclass of it. The fields
 * it writes have package access in the activity, so it can assign them only because it shares that
 * package.
 */
public class LocalFunOrderDetailsActivity$$ViewBinder<T extends LocalFunOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, such as the activity or a view root. Each lookup uses
   * findRequiredView, so a missing id stops binding with an exception naming the field from the
   * third argument, and the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the castView call right
    // after it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // castView converts the found View to the field's type, a TextView here, and fails with the
    // same description if the layout holds a different widget type at that id.
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    // iv_left is declared as a LinearLayout in the activity, so the layout element with this id
    // must be a LinearLayout or a subclass of it.
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // The description string only feeds error messages and need not match the id: here id
    // localfun_order_detail_tv_jm is described as field 'mLocalfunOrderDetailTvJm'.
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_jm, "field 'mLocalfunOrderDetailTvJm'");
    target.mLocalfunOrderDetailTvJm = finder.castView(view, R.id.localfun_order_detail_tv_jm, "field 'mLocalfunOrderDetailTvJm'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_status, "field 'localfun_order_detail_tv_status'");
    target.localfun_order_detail_tv_status = finder.castView(view, R.id.localfun_order_detail_tv_status, "field 'localfun_order_detail_tv_status'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_tk, "field 'mLocalfunOrderDetailTvTk'");
    target.mLocalfunOrderDetailTvTk = finder.castView(view, R.id.localfun_order_detail_tv_tk, "field 'mLocalfunOrderDetailTvTk'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_dd, "field 'mLocalfunOrderDetailTvDd'");
    target.mLocalfunOrderDetailTvDd = finder.castView(view, R.id.localfun_order_detail_tv_dd, "field 'mLocalfunOrderDetailTvDd'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_sum, "field 'mLocalfunOrderDetailTvSum'");
    target.mLocalfunOrderDetailTvSum = finder.castView(view, R.id.localfun_order_detail_tv_sum, "field 'mLocalfunOrderDetailTvSum'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_timer, "field 'mLocalfunOrderDetailTvTimer'");
    target.mLocalfunOrderDetailTvTimer = finder.castView(view, R.id.localfun_order_detail_tv_timer, "field 'mLocalfunOrderDetailTvTimer'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_title, "field 'localfun_order_detail_tv_title'");
    target.localfun_order_detail_tv_title = finder.castView(view, R.id.localfun_order_detail_tv_title, "field 'localfun_order_detail_tv_title'");
    // This id and localfun_order_detail_lr_rxphone at the end are cast to LinearLayout, not
    // TextView, matching their field types.
    view = finder.findRequiredView(source, R.id.localfun_order_detail_lr_title, "field 'mLocalfunOrderDetailLrTitle'");
    target.mLocalfunOrderDetailLrTitle = finder.castView(view, R.id.localfun_order_detail_lr_title, "field 'mLocalfunOrderDetailLrTitle'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_ftitle, "field 'mLocalfunOrderDetailTvFtitle'");
    target.mLocalfunOrderDetailTvFtitle = finder.castView(view, R.id.localfun_order_detail_tv_ftitle, "field 'mLocalfunOrderDetailTvFtitle'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_ywtiemr, "field 'mLocalfunOrderDetailTvYwtiemr'");
    target.mLocalfunOrderDetailTvYwtiemr = finder.castView(view, R.id.localfun_order_detail_tv_ywtiemr, "field 'mLocalfunOrderDetailTvYwtiemr'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_mpnum, "field 'mLocalfunOrderDetailTvMpnum'");
    target.mLocalfunOrderDetailTvMpnum = finder.castView(view, R.id.localfun_order_detail_tv_mpnum, "field 'mLocalfunOrderDetailTvMpnum'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_syff, "field 'mLocalfunOrderDetailTvSyff'");
    target.mLocalfunOrderDetailTvSyff = finder.castView(view, R.id.localfun_order_detail_tv_syff, "field 'mLocalfunOrderDetailTvSyff'");
    // The web field is cast to ScrollWebview, the only widget type from the app's own widgets
    // package bound here.
    view = finder.findRequiredView(source, R.id.localfun_order_detail_web, "field 'localfun_order_detail_web'");
    target.localfun_order_detail_web = finder.castView(view, R.id.localfun_order_detail_web, "field 'localfun_order_detail_web'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_qptimer, "field 'mLocalfunOrderDetailTvQptimer'");
    target.mLocalfunOrderDetailTvQptimer = finder.castView(view, R.id.localfun_order_detail_tv_qptimer, "field 'mLocalfunOrderDetailTvQptimer'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_address, "field 'localfun_order_detail_tv_address'");
    target.localfun_order_detail_tv_address = finder.castView(view, R.id.localfun_order_detail_tv_address, "field 'localfun_order_detail_tv_address'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_gothere, "field 'mLocalfunOrderDetailTvGothere'");
    target.mLocalfunOrderDetailTvGothere = finder.castView(view, R.id.localfun_order_detail_tv_gothere, "field 'mLocalfunOrderDetailTvGothere'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_tk_cancel, "field 'localfun_order_detail_tv_tk_cancel'");
    target.localfun_order_detail_tv_tk_cancel = finder.castView(view, R.id.localfun_order_detail_tv_tk_cancel, "field 'localfun_order_detail_tv_tk_cancel'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_name, "field 'mLocalfunOrderDetailTvName'");
    target.mLocalfunOrderDetailTvName = finder.castView(view, R.id.localfun_order_detail_tv_name, "field 'mLocalfunOrderDetailTvName'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_phone, "field 'mLocalfunOrderDetailTvPhone'");
    target.mLocalfunOrderDetailTvPhone = finder.castView(view, R.id.localfun_order_detail_tv_phone, "field 'mLocalfunOrderDetailTvPhone'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_tv_rxphone, "field 'mLocalfunOrderDetailTvRxphone'");
    target.mLocalfunOrderDetailTvRxphone = finder.castView(view, R.id.localfun_order_detail_tv_rxphone, "field 'mLocalfunOrderDetailTvRxphone'");
    view = finder.findRequiredView(source, R.id.localfun_order_detail_lr_rxphone, "field 'mLocalfunOrderDetailLrRxphone'");
    target.mLocalfunOrderDetailLrRxphone = finder.castView(view, R.id.localfun_order_detail_lr_rxphone, "field 'mLocalfunOrderDetailLrRxphone'");
  }

  /**
   * Nulls every bound field so the activity stops referencing its views after unbinding. It does
   * no lookups, so it also works when bind stopped partway through.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.mLocalfunOrderDetailTvJm = null;
    target.localfun_order_detail_tv_status = null;
    target.mLocalfunOrderDetailTvTk = null;
    target.mLocalfunOrderDetailTvDd = null;
    target.mLocalfunOrderDetailTvSum = null;
    target.mLocalfunOrderDetailTvTimer = null;
    target.localfun_order_detail_tv_title = null;
    target.mLocalfunOrderDetailLrTitle = null;
    target.mLocalfunOrderDetailTvFtitle = null;
    target.mLocalfunOrderDetailTvYwtiemr = null;
    target.mLocalfunOrderDetailTvMpnum = null;
    target.mLocalfunOrderDetailTvSyff = null;
    target.localfun_order_detail_web = null;
    target.mLocalfunOrderDetailTvQptimer = null;
    target.localfun_order_detail_tv_address = null;
    target.mLocalfunOrderDetailTvGothere = null;
    target.localfun_order_detail_tv_tk_cancel = null;
    target.mLocalfunOrderDetailTvName = null;
    target.mLocalfunOrderDetailTvPhone = null;
    target.mLocalfunOrderDetailTvRxphone = null;
    target.mLocalfunOrderDetailLrRxphone = null;
  }
}
