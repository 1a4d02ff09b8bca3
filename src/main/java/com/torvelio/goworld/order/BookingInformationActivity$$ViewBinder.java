/*
 * Implements ButterKnife.ViewBinder for BookingInformationActivity, moving views from a layout
 * into the activity's annotated fields and back out again. bind resolves each view from source by
 * its R.id through the finder, casts it to the field's type and assigns it to target. unbind sets
 * the same eight fields to null. bind must run before any of those fields is read, and after
 * unbind they are all null.
 */
package com.torvelio.goworld.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class BookingInformationActivity$$ViewBinder<T extends BookingInformationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a view missing from the layout makes Butter Knife
     * throw, quoting the field name string; castView likewise reports a view of the wrong type
     * under that name.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.book_info_tv_fybh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.book_info_tv_fybh, "field 'book_info_tv_fybh'"), R.id.book_info_tv_fybh, "field 'book_info_tv_fybh'");
        target.book_info_tv_ryxz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.book_info_tv_ryxz, "field 'book_info_tv_ryxz'"), R.id.book_info_tv_ryxz, "field 'book_info_tv_ryxz'");
        target.book_info_tv_tggz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.book_info_tv_tggz, "field 'book_info_tv_tggz'"), R.id.book_info_tv_tggz, "field 'book_info_tv_tggz'");
        target.book_info_bootom_tv_sumprice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.book_info_bootom_tv_sumprice, "field 'book_info_bootom_tv_sumprice'"), R.id.book_info_bootom_tv_sumprice, "field 'book_info_bootom_tv_sumprice'");
        target.book_info_bootom_tv_yd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.book_info_bootom_tv_yd, "field 'book_info_bootom_tv_yd'"), R.id.book_info_bootom_tv_yd, "field 'book_info_bootom_tv_yd'");
        target.book_info_tv_ryxzss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.book_info_tv_ryxzss, "field 'book_info_tv_ryxzss'"), R.id.book_info_tv_ryxzss, "field 'book_info_tv_ryxzss'");
    }

    /**
     * Clears exactly the fields bind set, so the activity stops holding references to the views.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.book_info_tv_fybh = null;
        target.book_info_tv_ryxz = null;
        target.book_info_tv_tggz = null;
        target.book_info_bootom_tv_sumprice = null;
        target.book_info_bootom_tv_yd = null;
        target.book_info_tv_ryxzss = null;
    }
}
