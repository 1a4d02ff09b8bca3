/*
 * Connects each of the cart activity's eighteen view fields to the view found under its resource
 * id, and clears those fields again on unbind. For each field, bind first looks the id up in the
 * source with findRequiredView, which ButterKnife fails with the given description when the id is
 * absent. It then passes the view through castView, which returns it as the field's declared type.
 * unbind nulls the same eighteen fields, so the activity no longer holds its views.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * T is bounded by ShoppingCartActivity so the binder can assign its package-private fields
 * directly; the binder and the activity must stay in the same package.
 */
public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; each found view is cast and stored before the next
        // lookup replaces it.
        View view;
        // Each pair of lines finds the view under one id and then casts it to the field's type.
        // The quoted text names the field and only appears in the failure message.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view = finder.findRequiredView(source, R.id.shopingcart_checbox_mj, "field 'shopingcart_checbox_mj'");
        target.shopingcart_checbox_mj = finder.castView(view, R.id.shopingcart_checbox_mj, "field 'shopingcart_checbox_mj'");
        view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
        target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.btnSettlement, "field 'btnSettlement'");
        target.btnSettlement = finder.castView(view, R.id.btnSettlement, "field 'btnSettlement'");
        // Here the id (cb_choosAll) and the field (checkAll) have different names; the description
        // names the field, not the id.
        view = finder.findRequiredView(source, R.id.cb_choosAll, "field 'checkAll'");
        target.checkAll = finder.castView(view, R.id.cb_choosAll, "field 'checkAll'");
        view = finder.findRequiredView(source, R.id.tvbuhayf, "field 'tvbuhayf'");
        target.tvbuhayf = finder.castView(view, R.id.tvbuhayf, "field 'tvbuhayf'");
        view = finder.findRequiredView(source, R.id.cartEmptyView, "field 'cartEmptyView'");
        target.cartEmptyView = finder.castView(view, R.id.cartEmptyView, "field 'cartEmptyView'");
        view = finder.findRequiredView(source, R.id.tvGetCoupon, "field 'tvGetCoupon'");
        target.tvGetCoupon = finder.castView(view, R.id.tvGetCoupon, "field 'tvGetCoupon'");
        view = finder.findRequiredView(source, R.id.shopingcart_zgg, "field 'shopingcart_zgg'");
        target.shopingcart_zgg = finder.castView(view, R.id.shopingcart_zgg, "field 'shopingcart_zgg'");
        // castView infers its result type from the field being assigned, so the library layout and
        // scroll view types need no explicit cast here.
        view = finder.findRequiredView(source, R.id.shopingcart_pullrefresh, "field 'shopingcart_pullrefresh'");
        target.shopingcart_pullrefresh = finder.castView(view, R.id.shopingcart_pullrefresh, "field 'shopingcart_pullrefresh'");
        view = finder.findRequiredView(source, R.id.shopingcart_scroll, "field 'shopingcart_scroll'");
        target.shopingcart_scroll = finder.castView(view, R.id.shopingcart_scroll, "field 'shopingcart_scroll'");
        view = finder.findRequiredView(source, R.id.shopcart_lr_havashu, "field 'shopcart_lr_havashu'");
        target.shopcart_lr_havashu = finder.castView(view, R.id.shopcart_lr_havashu, "field 'shopcart_lr_havashu'");
        view = finder.findRequiredView(source, R.id.shopcart_bottom, "field 'shopcart_bottom'");
        target.shopcart_bottom = finder.castView(view, R.id.shopcart_bottom, "field 'shopcart_bottom'");
        view = finder.findRequiredView(source, R.id.shopcart_tv_zmmj, "field 'shopcart_tv_zmmj'");
        target.shopcart_tv_zmmj = finder.castView(view, R.id.shopcart_tv_zmmj, "field 'shopcart_tv_zmmj'");
    }

    /**
     * Nulls exactly the fields bind set. Any activity code that runs afterwards sees null views,
     * and the activity's Handler guards shopingcart_pullrefresh with a null check.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.tv_right = null;
        target.shopingcart_checbox_mj = null;
        target.mListView = null;
        target.tvAll = null;
        target.tvPrice = null;
        target.btnSettlement = null;
        target.checkAll = null;
        target.tvbuhayf = null;
        target.cartEmptyView = null;
        target.tvGetCoupon = null;
        target.shopingcart_zgg = null;
        target.shopingcart_pullrefresh = null;
        target.shopingcart_scroll = null;
        target.shopcart_lr_havashu = null;
        target.shopcart_bottom = null;
        target.shopcart_tv_zmmj = null;
    }
}
