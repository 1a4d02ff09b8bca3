/*
 * Connects each view field of an OrderdetailsVacationHomeActivity to the layout view with the same
 * resource id, and later clears those fields. bind looks up every id in source through the Finder,
 * requires that view to exist, casts it to the field's declared type and stores it in target.
 * unbind sets the same fields back to null. bind has to run before the activity reads any of these
 * fields, and the two methods must list the same fields so that none keeps a view after unbind.
 */
package com.torvelio.goworld.vacationhome;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type bound T lets ButterKnife use this one binder for the activity and for any subclass of
 * it, since every field it touches is inherited.
 */
public class OrderdetailsVacationHomeActivity$$ViewBinder<T extends OrderdetailsVacationHomeActivity> implements  ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The id is passed to both calls so that either failure names it. The quoted "field '...'"
    // text goes into the error raised when the view is missing or has the wrong type.
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");

    target.iv_left = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");

    // castView's return type follows the field it is assigned to, so this lookup must find an
    // ImageView. A view of another class in the layout fails the cast and stops bind here.
    target.orderdetails_iv_maximg = finder.castView(finder.findRequiredView(source, R.id.orderdetails_iv_maximg, "field 'orderdetails_iv_maximg'"), R.id.orderdetails_iv_maximg, "field 'orderdetails_iv_maximg'");

    target.orderdetails_tv_ddxx = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_ddxx, "field 'orderdetails_tv_ddxx'"), R.id.orderdetails_tv_ddxx, "field 'orderdetails_tv_ddxx'");

    // Worked case: if the layout had no orderdetails_tv_ddh, findRequiredView would throw with
    // "field 'orderdetails_tv_ddh'" in its message. tv_title, iv_left, orderdetails_iv_maximg and
    // orderdetails_tv_ddxx would already be set, and everything from here down would stay
    // unassigned.
    target.orderdetails_tv_ddh = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_ddh, "field 'orderdetails_tv_ddh'"), R.id.orderdetails_tv_ddh, "field 'orderdetails_tv_ddh'");

    target.orderdetails_tv_dcx = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_dcx, "field 'orderdetails_tv_dcx'"), R.id.orderdetails_tv_dcx, "field 'orderdetails_tv_dcx'");

    target.orderdetails_tv_ywxje = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_ywxje, "field 'orderdetails_tv_ywxje'"), R.id.orderdetails_tv_ywxje, "field 'orderdetails_tv_ywxje'");

    target.orderdetails_tv_zeje = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_zeje, "field 'orderdetails_tv_zeje'"), R.id.orderdetails_tv_zeje, "field 'orderdetails_tv_zeje'");

    target.orderdetails_tv_xdsjxq = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_xdsjxq, "field 'orderdetails_tv_xdsjxq'"), R.id.orderdetails_tv_xdsjxq, "field 'orderdetails_tv_xdsjxq'");

    target.orderdetails_tv_sqtkan = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_sqtkan, "field 'orderdetails_tv_sqtkan'"), R.id.orderdetails_tv_sqtkan, "field 'orderdetails_tv_sqtkan'");

    // This field and orderdetails_ll_bdrxdh are typed LinearLayout, and iv_left is too, so those
    // ids must point at LinearLayout views in the layout.
    target.orderdetails_ll_xx_title = finder.castView(finder.findRequiredView(source, R.id.orderdetails_ll_xx_title, "field 'orderdetails_ll_xx_title'"), R.id.orderdetails_ll_xx_title, "field 'orderdetails_ll_xx_title'");

    target.orderdetails_tv_tgsm = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_tgsm, "field 'orderdetails_tv_tgsm'"), R.id.orderdetails_tv_tgsm, "field 'orderdetails_tv_tgsm'");

    target.orderdetails_tv_sm = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_sm, "field 'orderdetails_tv_sm'"), R.id.orderdetails_tv_sm, "field 'orderdetails_tv_sm'");

    target.orderdetails_tv_xx = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_xx, "field 'orderdetails_tv_xx'"), R.id.orderdetails_tv_xx, "field 'orderdetails_tv_xx'");

    target.orderdetails_tv_xx_title = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_xx_title, "field 'orderdetails_tv_xx_title'"), R.id.orderdetails_tv_xx_title, "field 'orderdetails_tv_xx_title'");

    target.orderdetails_ll_bdrxdh = finder.castView(finder.findRequiredView(source, R.id.orderdetails_ll_bdrxdh, "field 'orderdetails_ll_bdrxdh'"), R.id.orderdetails_ll_bdrxdh, "field 'orderdetails_ll_bdrxdh'");

    target.orderdetails_tv_wz_title = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_wz_title, "field 'orderdetails_tv_wz_title'"), R.id.orderdetails_tv_wz_title, "field 'orderdetails_tv_wz_title'");

    target.orderdetails_tv_wz = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_wz, "field 'orderdetails_tv_wz'"), R.id.orderdetails_tv_wz, "field 'orderdetails_tv_wz'");

    target.orderdetails_tv_lxr_mz = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_lxr_mz, "field 'orderdetails_tv_lxr_mz'"), R.id.orderdetails_tv_lxr_mz, "field 'orderdetails_tv_lxr_mz'");

    target.orderdetails_tv_lxr_sjh = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_lxr_sjh, "field 'orderdetails_tv_lxr_sjh'"), R.id.orderdetails_tv_lxr_sjh, "field 'orderdetails_tv_lxr_sjh'");

    target.orderdetails_tv_xx_xm = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_xx_xm, "field 'orderdetails_tv_xx_xm'"), R.id.orderdetails_tv_xx_xm, "field 'orderdetails_tv_xx_xm'");

    target.orderdetails_tv_xx_sjh2 = finder.castView(finder.findRequiredView(source, R.id.orderdetails_tv_xx_sjh2, "field 'orderdetails_tv_xx_sjh2'"), R.id.orderdetails_tv_xx_sjh2, "field 'orderdetails_tv_xx_sjh2'");

    // The two ScrollListView fields must be bound before initView runs, because initAdapters calls
    // setAdapter on both.
    target.orderdetails_list = finder.castView(finder.findRequiredView(source, R.id.orderdetails_list, "field 'orderdetails_list'"), R.id.orderdetails_list, "field 'orderdetails_list'");

    target.orderdetails_two_list = finder.castView(finder.findRequiredView(source, R.id.orderdetails_two_list, "field 'orderdetails_two_list'"), R.id.orderdetails_two_list, "field 'orderdetails_two_list'");

  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;

    target.iv_left = null;

    target.orderdetails_iv_maximg = null;

    target.orderdetails_tv_ddxx = null;

    target.orderdetails_tv_ddh = null;

    target.orderdetails_tv_dcx = null;

    target.orderdetails_tv_ywxje = null;

    target.orderdetails_tv_zeje = null;

    target.orderdetails_tv_xdsjxq = null;

    target.orderdetails_tv_sqtkan = null;

    target.orderdetails_ll_xx_title = null;

    target.orderdetails_tv_tgsm = null;

    target.orderdetails_tv_sm = null;

    target.orderdetails_tv_xx = null;

    target.orderdetails_tv_xx_title = null;

    target.orderdetails_ll_bdrxdh = null;

    target.orderdetails_tv_wz_title = null;

    target.orderdetails_tv_wz = null;

    target.orderdetails_tv_lxr_mz = null;

    target.orderdetails_tv_lxr_sjh = null;

    target.orderdetails_tv_xx_xm = null;

    target.orderdetails_tv_xx_sjh2 = null;

    // Only the activity's reference is dropped here; the view itself and any adapter attached to
    // it are left unchanged.
    target.orderdetails_list = null;

    target.orderdetails_two_list = null;

  }
}
