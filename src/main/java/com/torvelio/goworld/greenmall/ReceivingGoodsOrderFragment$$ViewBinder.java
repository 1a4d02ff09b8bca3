/*
 * Connects ReceivingGoodsOrderFragment to its layout: bind finds the required order_list view in
 * source, casts it to the field's type and stores it in evaluation_list, and unbind sets that
 * field back to null.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class ReceivingGoodsOrderFragment$$ViewBinder<T extends ReceivingGoodsOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.order_list, "field 'evaluation_list'");
        target.evaluation_list = finder.castView(view, R.id.order_list, "field 'evaluation_list'");
    }

    @Override
    public void unbind(T target) {
        target.evaluation_list = null;
    }
}
