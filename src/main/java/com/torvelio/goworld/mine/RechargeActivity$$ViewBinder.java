/*
 * Connects the views of a RechargeActivity to its annotated fields through ButterKnife and
 * releases them again. bind looks up each of the eight ids in the given source, casts the view to
 * the field's declared type and stores it on the target. unbind sets the same fields back to null.
 * Ids and field names here must stay in step with RechargeActivity and its layout.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup requires the view to exist; the quoted field name appears in the error
        // ButterKnife reports if the id is missing or the cast fails.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.rescharge_ed_je, "field 'rescharge_ed_je'");
        target.rescharge_ed_je = finder.castView(view, R.id.rescharge_ed_je, "field 'rescharge_ed_je'");
        view = finder.findRequiredView(source, R.id.rescharge_tv_queding, "field 'rescharge_tv_queding'");
        target.rescharge_tv_queding = finder.castView(view, R.id.rescharge_tv_queding, "field 'rescharge_tv_queding'");
        view = finder.findRequiredView(source, R.id.numbers_gridView, "field 'numbers_gridView'");
        target.numbers_gridView = finder.castView(view, R.id.numbers_gridView, "field 'numbers_gridView'");
        view = finder.findRequiredView(source, R.id.recharge_lr_down, "field 'recharge_lr_down'");
        target.recharge_lr_down = finder.castView(view, R.id.recharge_lr_down, "field 'recharge_lr_down'");
        view = finder.findRequiredView(source, R.id.rescharge_tv_ye, "field 'rescharge_tv_ye'");
        target.rescharge_tv_ye = finder.castView(view, R.id.rescharge_tv_ye, "field 'rescharge_tv_ye'");
        view = finder.findRequiredView(source, R.id.recharge_lr_bottom_all, "field 'recharge_lr_bottom_all'");
        target.recharge_lr_bottom_all = finder.castView(view, R.id.recharge_lr_bottom_all, "field 'recharge_lr_bottom_all'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field lets the activity release its views after unbinding.
        target.tv_title = null;
        target.iv_left = null;
        target.rescharge_ed_je = null;
        target.rescharge_tv_queding = null;
        target.numbers_gridView = null;
        target.recharge_lr_down = null;
        target.rescharge_tv_ye = null;
        target.recharge_lr_bottom_all = null;
    }
}
