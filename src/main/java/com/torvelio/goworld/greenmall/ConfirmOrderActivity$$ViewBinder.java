/*
 * Binds each view field of ConfirmOrderActivity to its view in the inflated layout, then releases
 * them. bind looks up every id in source through the ButterKnife Finder, requiring each one to
 * exist, and casts it to the field's declared type. unbind sets the same nineteen fields back to
 * null. Every field bound here has a matching null assignment in unbind, so a view added to the
 * activity needs an entry in both methods and an id in the layout.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * 确认订单
 */
public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair looks up one id in source and assigns it to the matching field of target.
     * findRequiredView fails on a missing id, and the quoted text names the field in that error,
     * so a layout lacking any of these ids stops binding at that point.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as scratch for every lookup; only the cast result is kept.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        // castView returns the view typed as the field being assigned, so a layout view of a
        // different class fails here rather than later.
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");

        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");

        // This top bar is what the activity hands to StatusBarHelper in initView.
        view = (View) finder.findRequiredView(source, R.id.confirm_order_lr_top, "field 'confirm_order_lr_top'");
        target.confirm_order_lr_top = finder.castView(view, R.id.confirm_order_lr_top, "field 'confirm_order_lr_top'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_scroll, "field 'confirm_order_scroll'");
        target.confirm_order_scroll = finder.castView(view, R.id.confirm_order_scroll, "field 'confirm_order_scroll'");

        // Bound as the project's ScrollListView, not a plain ListView, so the layout must use that
        // class for this id.
        view = (View) finder.findRequiredView(source, R.id.confirm_order_listview, "field 'confirm_order_listview'");
        target.confirm_order_listview = finder.castView(view, R.id.confirm_order_listview, "field 'confirm_order_listview'");

        // The activity toggles this block and confirm_order_lr_kong_address as a pair, one visible
        // and the other gone.
        view = (View) finder.findRequiredView(source, R.id.confirm_order_lr_hve_address, "field 'confirm_order_lr_hve_address'");
        target.confirm_order_lr_hve_address = finder.castView(view, R.id.confirm_order_lr_hve_address, "field 'confirm_order_lr_hve_address'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_name, "field 'confirm_order_tv_name'");
        target.confirm_order_tv_name = finder.castView(view, R.id.confirm_order_tv_name, "field 'confirm_order_tv_name'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_phone, "field 'confirm_order_tv_phone'");
        target.confirm_order_tv_phone = finder.castView(view, R.id.confirm_order_tv_phone, "field 'confirm_order_tv_phone'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_address, "field 'confirm_order_tv_address'");
        target.confirm_order_tv_address = finder.castView(view, R.id.confirm_order_tv_address, "field 'confirm_order_tv_address'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_lr_kong_address, "field 'confirm_order_lr_kong_address'");
        target.confirm_order_lr_kong_address = finder.castView(view, R.id.confirm_order_lr_kong_address, "field 'confirm_order_lr_kong_address'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_jjsp, "field 'confirm_order_tv_jjsp'");
        target.confirm_order_tv_jjsp = finder.castView(view, R.id.confirm_order_tv_jjsp, "field 'confirm_order_tv_jjsp'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_price, "field 'confirm_order_tv_price'");
        target.confirm_order_tv_price = finder.castView(view, R.id.confirm_order_tv_price, "field 'confirm_order_tv_price'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_hjrmb, "field 'confirm_order_tv_hjrmb'");
        target.confirm_order_tv_hjrmb = finder.castView(view, R.id.confirm_order_tv_hjrmb, "field 'confirm_order_tv_hjrmb'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_rmb, "field 'confirm_order_tv_rmb'");
        target.confirm_order_tv_rmb = finder.castView(view, R.id.confirm_order_tv_rmb, "field 'confirm_order_tv_rmb'");

        view = (View) finder.findRequiredView(source, R.id.commodity_detail_lr_select_psfs, "field 'commodity_detail_lr_select_psfs'");
        target.commodity_detail_lr_select_psfs = finder.castView(view, R.id.commodity_detail_lr_select_psfs, "field 'commodity_detail_lr_select_psfs'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_psfs, "field 'confirm_order_tv_psfs'");
        target.confirm_order_tv_psfs = finder.castView(view, R.id.confirm_order_tv_psfs, "field 'confirm_order_tv_psfs'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_price_bottom, "field 'confirm_order_tv_price_bottom'");
        target.confirm_order_tv_price_bottom = finder.castView(view, R.id.confirm_order_tv_price_bottom, "field 'confirm_order_tv_price_bottom'");

        view = (View) finder.findRequiredView(source, R.id.confirm_order_tv_tjdd_bottom, "field 'confirm_order_tv_tjdd_bottom'");
        target.confirm_order_tv_tjdd_bottom = finder.castView(view, R.id.confirm_order_tv_tjdd_bottom, "field 'confirm_order_tv_tjdd_bottom'");

        // The only EditText here; its text becomes the order remark.
        view = (View) finder.findRequiredView(source, R.id.confirm_order_ed_ly, "field 'confirm_order_ed_ly'");
        target.confirm_order_ed_ly = finder.castView(view, R.id.confirm_order_ed_ly, "field 'confirm_order_ed_ly'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity keeps no view
     * references after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.confirm_order_lr_top = null;
        target.confirm_order_scroll = null;
        target.confirm_order_listview = null;
        target.confirm_order_lr_hve_address = null;
        target.confirm_order_tv_name = null;
        target.confirm_order_tv_phone = null;
        target.confirm_order_tv_address = null;
        target.confirm_order_lr_kong_address = null;
        target.confirm_order_tv_jjsp = null;
        target.confirm_order_tv_price = null;
        target.confirm_order_tv_hjrmb = null;
        target.confirm_order_tv_rmb = null;
        target.commodity_detail_lr_select_psfs = null;
        target.confirm_order_tv_psfs = null;
        target.confirm_order_tv_price_bottom = null;
        target.confirm_order_tv_tjdd_bottom = null;
        target.confirm_order_ed_ly = null;
    }
}
