/*
 * Copies views from an inflated layout into the matching fields of a
 * GreenMallReturnToApplyForActivity, and later clears them. bind looks up each of the ten ids,
 * casts each view to its field's declared type and assigns it. unbind sets the same ten fields
 * back to null. The ids, field names and types here must stay in step with the @Bind annotations
 * on the activity, so a field added there needs a line in both methods.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * The type parameter T lets one binder serve the activity or any subclass, because only fields
 * declared on GreenMallReturnToApplyForActivity are touched.
 */
public class GreenMallReturnToApplyForActivity$$ViewBinder<T extends GreenMallReturnToApplyForActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // source. castView does the same when the view found is not of the cast type. Either way,
        // a layout change fails at bind time rather than leaving a null to surface later.
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.greenmall_returntoapplyfor_lr_type = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.greenmall_returntoapplyfor_lr_type, "field 'greenmall_returntoapplyfor_lr_type'"), R.id.greenmall_returntoapplyfor_lr_type, "field 'greenmall_returntoapplyfor_lr_type'");
        target.greenmall_returntoapplyfor_tv_typename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.greenmall_returntoapplyfor_tv_typename, "field 'greenmall_returntoapplyfor_tv_typename'"), R.id.greenmall_returntoapplyfor_tv_typename, "field 'greenmall_returntoapplyfor_tv_typename'");
        target.greenmall_returntoapplyfor_img_downup = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.greenmall_returntoapplyfor_img_downup, "field 'greenmall_returntoapplyfor_img_downup'"), R.id.greenmall_returntoapplyfor_img_downup, "field 'greenmall_returntoapplyfor_img_downup'");
        target.greenmall_returntoapplyfor__ed = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.greenmall_returntoapplyfor__ed, "field 'greenmall_returntoapplyfor__ed'"), R.id.greenmall_returntoapplyfor__ed, "field 'greenmall_returntoapplyfor__ed'");
        target.greenmall_returntoapplyfor_tv_spprice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.greenmall_returntoapplyfor_tv_spprice, "field 'greenmall_returntoapplyfor_tv_spprice'"), R.id.greenmall_returntoapplyfor_tv_spprice, "field 'greenmall_returntoapplyfor_tv_spprice'");
        target.greenmall_returntoapplyfor_tv_spnumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.greenmall_returntoapplyfor_tv_spnumber, "field 'greenmall_returntoapplyfor_tv_spnumber'"), R.id.greenmall_returntoapplyfor_tv_spnumber, "field 'greenmall_returntoapplyfor_tv_spnumber'");
        target.greenmall_returntoapplyfor_tv_tj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.greenmall_returntoapplyfor_tv_tj, "field 'greenmall_returntoapplyfor_tv_tj'"), R.id.greenmall_returntoapplyfor_tv_tj, "field 'greenmall_returntoapplyfor_tv_tj'");
        // The layout must declare the base widgets' ScrollListView for this id, not a plain
        // ListView, or castView fails.
        target.greenmall_returntoapplyfor_scrolllist = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.greenmall_returntoapplyfor_scrolllist, "field 'greenmall_returntoapplyfor_scrolllist'"), R.id.greenmall_returntoapplyfor_scrolllist, "field 'greenmall_returntoapplyfor_scrolllist'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the activity's references to the views, so code that reads
        // them after unbind sees null.
        target.tv_title = null;
        target.iv_left = null;
        target.greenmall_returntoapplyfor_lr_type = null;
        target.greenmall_returntoapplyfor_tv_typename = null;
        target.greenmall_returntoapplyfor_img_downup = null;
        target.greenmall_returntoapplyfor__ed = null;
        target.greenmall_returntoapplyfor_tv_spprice = null;
        target.greenmall_returntoapplyfor_tv_spnumber = null;
        target.greenmall_returntoapplyfor_tv_tj = null;
        target.greenmall_returntoapplyfor_scrolllist = null;
    }
}
