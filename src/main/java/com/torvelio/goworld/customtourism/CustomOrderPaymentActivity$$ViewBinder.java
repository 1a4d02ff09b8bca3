/*
 * Fills the five @Bind view fields of a CustomOrderPaymentActivity from its layout in bind, and
 * clears them again in unbind.
 */
package com.torvelio.goworld.customtourism;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomOrderPaymentActivity$$ViewBinder<T extends CustomOrderPaymentActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Each line looks the view up by its resource ID and casts it to the field's type. The
        // quoted field name only describes the view in ButterKnife's error, which is thrown if a
        // required view is missing, so a field is never left null.
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.view_bottom_text = finder.castView(finder.findRequiredView(source, R.id.view_bottom_text, "field 'view_bottom_text'"), R.id.view_bottom_text, "field 'view_bottom_text'");
        target.orderpayment_radiogroup = finder.castView(finder.findRequiredView(source, R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'"), R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'");
        target.view_bottom_price_tv_number = finder.castView(finder.findRequiredView(source, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'"), R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all five references lets the views be reclaimed after the activity unbinds.
        // After this the fields must not be used.
        target.tv_title = null;
        target.iv_left = null;
        target.view_bottom_text = null;
        target.orderpayment_radiogroup = null;
        target.view_bottom_price_tv_number = null;
    }
}
