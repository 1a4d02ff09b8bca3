/*
 * Connects the custom-trip form layout to CustomTourismMainActivity. bind looks up 23 views by
 * resource id inside source, casts each one to the type of the matching activity field and stores
 * it there. It also attaches click listeners to six stepper buttons, and all six forward to the
 * activity's single onClick method. unbind later clears the same 23 fields. The binder writes the
 * fields directly, so it has to stay in the activity's package and the fields cannot be private;
 * bind must run before anything reads them.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvelio.goworld.R;

/**
 * Typed as T extends CustomTourismMainActivity, so the same binder can fill the fields of a
 * subclass. ButterKnife finds it by the activity class name plus the $$ViewBinder suffix.
 */
public class CustomTourismMainActivity$$ViewBinder<T extends CustomTourismMainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder hides whether source is an Activity, a View or a Dialog, so the same lookups work
     * for each. findRequiredView fails with an exception that quotes the description string when
     * an id is absent from the layout. A layout missing one of these ids therefore breaks at bind
     * time, not later through a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each block reassigns it before the cast and before
        // any listener, so a listener always lands on the view just found.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        // castView checks the view against the field's declared type. If a layout changes this
        // widget to another class, the failure surfaces here with the field name in the message.
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.custon_tourism_lr_all, "field 'custon_tourism_lr_all'");
        target.custon_tourism_lr_all = finder.castView(view, R.id.custon_tourism_lr_all, "field 'custon_tourism_lr_all'");
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_mdd, "field 'custon_tourism_tv_mdd'");
        target.custon_tourism_tv_mdd = finder.castView(view, R.id.custon_tourism_tv_mdd, "field 'custon_tourism_tv_mdd'");
        view = finder.findRequiredView(source, R.id.custom_tourism_main_lr_rq, "field 'custom_tourism_main_lr_rq'");
        target.custom_tourism_main_lr_rq = finder.castView(view, R.id.custom_tourism_main_lr_rq, "field 'custom_tourism_main_lr_rq'");
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_xzrq, "field 'custon_tourism_tv_xzrq'");
        target.custon_tourism_tv_xzrq = finder.castView(view, R.id.custon_tourism_tv_xzrq, "field 'custon_tourism_tv_xzrq'");
        // The description also names method 'onClick' because this view carries both a field
        // binding and a click binding. The string only shapes the error text.
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_rsjian, "field 'custon_tourism_tv_rsjian' and method 'onClick'");
        target.custon_tourism_tv_rsjian = finder.castView(view, R.id.custon_tourism_tv_rsjian, "field 'custon_tourism_tv_rsjian'");
        // DebouncingOnClickListener ignores further clicks on debounced views until a re-enable
        // step it posts to the main thread has run. doClick hands the clicked view to onClick,
        // which tells the six buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The count field between the minus and plus buttons has no listener of its own. onClick
        // reads its text and rewrites it.
        view = finder.findRequiredView(source, R.id.custon_tourism_ed_rsnum, "field 'custon_tourism_ed_rsnum'");
        target.custon_tourism_ed_rsnum = finder.castView(view, R.id.custon_tourism_ed_rsnum, "field 'custon_tourism_ed_rsnum'");
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_rsjia, "field 'custon_tourism_tv_rsjia' and method 'onClick'");
        target.custon_tourism_tv_rsjia = finder.castView(view, R.id.custon_tourism_tv_rsjia, "field 'custon_tourism_tv_rsjia'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_tsjian, "field 'custon_tourism_tv_tsjian' and method 'onClick'");
        target.custon_tourism_tv_tsjian = finder.castView(view, R.id.custon_tourism_tv_tsjian, "field 'custon_tourism_tv_tsjian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.custon_tourism_ed_tsnum, "field 'custon_tourism_ed_tsnum'");
        target.custon_tourism_ed_tsnum = finder.castView(view, R.id.custon_tourism_ed_tsnum, "field 'custon_tourism_ed_tsnum'");
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_tsjia, "field 'custon_tourism_tv_tsjia' and method 'onClick'");
        target.custon_tourism_tv_tsjia = finder.castView(view, R.id.custon_tourism_tv_tsjia, "field 'custon_tourism_tv_tsjia'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view, custon_tourism_tv_xzmp, custon_tourism_tv_tjdz, custom_tourism_tv_xq,
        // custom_tourism_main_lr_rq and iv_left get their click listeners in the activity's
        // initView, not here.
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_xzzs, "field 'custon_tourism_tv_xzzs'");
        target.custon_tourism_tv_xzzs = finder.castView(view, R.id.custon_tourism_tv_xzzs, "field 'custon_tourism_tv_xzzs'");
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_xzmp, "field 'custon_tourism_tv_xzmp'");
        target.custon_tourism_tv_xzmp = finder.castView(view, R.id.custon_tourism_tv_xzmp, "field 'custon_tourism_tv_xzmp'");
        view = finder.findRequiredView(source, R.id.custon_tourism_ed_bz, "field 'custon_tourism_ed_bz'");
        target.custon_tourism_ed_bz = finder.castView(view, R.id.custon_tourism_ed_bz, "field 'custon_tourism_ed_bz'");
        view = finder.findRequiredView(source, R.id.custon_tourism_ed_name, "field 'custon_tourism_ed_name'");
        target.custon_tourism_ed_name = finder.castView(view, R.id.custon_tourism_ed_name, "field 'custon_tourism_ed_name'");
        view = finder.findRequiredView(source, R.id.custon_tourism_ed_phone, "field 'custon_tourism_ed_phone'");
        target.custon_tourism_ed_phone = finder.castView(view, R.id.custon_tourism_ed_phone, "field 'custon_tourism_ed_phone'");
        view = finder.findRequiredView(source, R.id.custon_tourism_tv_tjdz, "field 'custon_tourism_tv_tjdz'");
        target.custon_tourism_tv_tjdz = finder.castView(view, R.id.custon_tourism_tv_tjdz, "field 'custon_tourism_tv_tjdz'");
        view = finder.findRequiredView(source, R.id.custon_tourism_lr_phone, "field 'custon_tourism_lr_phone'");
        target.custon_tourism_lr_phone = finder.castView(view, R.id.custon_tourism_lr_phone, "field 'custon_tourism_lr_phone'");
        view = finder.findRequiredView(source, R.id.custom_tourism_tv_xq, "field 'custom_tourism_tv_xq'");
        target.custom_tourism_tv_xq = finder.castView(view, R.id.custom_tourism_tv_xq, "field 'custom_tourism_tv_xq'");
        // The minus and plus buttons around custom_tourism_ed_ys use the same forwarding to
        // onClick as the other two steppers.
        view = finder.findRequiredView(source, R.id.custom_tourism_tv_ys_jian, "field 'custom_tourism_tv_ys_jian' and method 'onClick'");
        target.custom_tourism_tv_ys_jian = finder.castView(view, R.id.custom_tourism_tv_ys_jian, "field 'custom_tourism_tv_ys_jian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.custom_tourism_ed_ys, "field 'custom_tourism_ed_ys'");
        target.custom_tourism_ed_ys = finder.castView(view, R.id.custom_tourism_ed_ys, "field 'custom_tourism_ed_ys'");
        view = finder.findRequiredView(source, R.id.custom_tourism_tv_add_ys, "field 'custom_tourism_tv_add_ys' and method 'onClick'");
        target.custom_tourism_tv_add_ys = finder.castView(view, R.id.custom_tourism_tv_add_ys, "field 'custom_tourism_tv_add_ys'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets every field bound above back to null, in the same order, so the activity stops holding
     * the views. A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.custon_tourism_lr_all = null;
        target.custon_tourism_tv_mdd = null;
        target.custom_tourism_main_lr_rq = null;
        target.custon_tourism_tv_xzrq = null;
        target.custon_tourism_tv_rsjian = null;
        target.custon_tourism_ed_rsnum = null;
        target.custon_tourism_tv_rsjia = null;
        target.custon_tourism_tv_tsjian = null;
        target.custon_tourism_ed_tsnum = null;
        target.custon_tourism_tv_tsjia = null;
        target.custon_tourism_tv_xzzs = null;
        target.custon_tourism_tv_xzmp = null;
        target.custon_tourism_ed_bz = null;
        target.custon_tourism_ed_name = null;
        target.custon_tourism_ed_phone = null;
        target.custon_tourism_tv_tjdz = null;
        target.custon_tourism_lr_phone = null;
        target.custom_tourism_tv_xq = null;
        target.custom_tourism_tv_ys_jian = null;
        target.custom_tourism_ed_ys = null;
        target.custom_tourism_tv_add_ys = null;
    }
}
