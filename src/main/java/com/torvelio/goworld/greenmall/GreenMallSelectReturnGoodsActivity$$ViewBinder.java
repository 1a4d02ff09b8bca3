/*
 * Connects the activity's six view fields to their views by resource id, and disconnects them
 * again. bind finds each required view in the source, casts it to the field's type and stores it
 * on the target. unbind sets those same fields back to null.
 */
package com.torvelio.goworld.greenmall;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * It writes the activity's fields directly. Those fields have no access modifier, so this binder
 * must stay in the activity's package.
 */
public class GreenMallSelectReturnGoodsActivity$$ViewBinder<T extends GreenMallSelectReturnGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //noinspection unchecked
        target.tv_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        //noinspection unchecked
        target.iv_left = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"),
                R.id.iv_left, "field 'iv_left'");
        //noinspection unchecked
        target.exchange_pulllist = (ListView) finder.castView(finder.findRequiredView(source, R.id.mallselectreturngoods_pulllist, "field 'exchange_pulllist'"),
                R.id.mallselectreturngoods_pulllist, "field 'exchange_pulllist'");
        //noinspection unchecked
        target.exchange_lr_bottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.mallselectreturngoods_lr_bottom, "field 'exchange_lr_bottom'"),
                R.id.mallselectreturngoods_lr_bottom, "field 'exchange_lr_bottom'");
        //noinspection unchecked
        target.exchange_choosAll = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.mallselectreturngoods_choosAll, "field 'exchange_choosAll'"),
                R.id.mallselectreturngoods_choosAll, "field 'exchange_choosAll'");
        //noinspection unchecked
        target.exchange_tv_delete = (TextView) finder.castView(finder.findRequiredView(source, R.id.mallselectreturngoods_delete, "field 'exchange_tv_delete'"), R.id.mallselectreturngoods_delete, "field 'exchange_tv_delete'");

    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the target keeps no view references after
        // unbinding.
        target.tv_title = null;
        target.iv_left = null;
        target.exchange_pulllist = null;
        target.exchange_lr_bottom = null;
        target.exchange_choosAll = null;
        target.exchange_tv_delete = null;
    }
}
