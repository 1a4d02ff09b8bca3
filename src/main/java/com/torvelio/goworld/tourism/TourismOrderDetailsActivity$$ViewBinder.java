/*
 * Copies the views of the inflated layout into the fields of a TourismOrderDetailsActivity and
 * later clears them. bind looks up each view by its resource id through the ButterKnife Finder,
 * demands that it exist, and casts it to the field's declared type. unbind sets the same fields
 * back to null. Both methods walk the same 23 fields in the same order. So a view added to the
 * activity needs a line in each method and a matching @Bind on the field.
 */
package com.torvelio.goworld.tourism;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.ScrollWebview;

/**
 * Bounding T to the activity lets the binder write the activity's package-private view fields
 * directly. For that, the binder must stay in the same package as the activity.
 */
public class TourismOrderDetailsActivity$$ViewBinder<T extends TourismOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field (the quoted description) when
        // source has no view with this id. castView then fails the same way if the view is not of
        // the target type. So a missing or retyped layout element stops binding at the first bad
        // field.
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        // The layout element with id iv_left must be a LinearLayout for this cast to succeed; the
        // activity only attaches a click listener to it.
        target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.mTourismOrderDetailTvJm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_jm, "field 'mTourismOrderDetailTvJm'"), R.id.tourism_order_detail_tv_jm, "field 'mTourismOrderDetailTvJm'");
        target.mTourismOrderDetailTvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_status, "field 'mTourismOrderDetailTvStatus'"), R.id.tourism_order_detail_tv_status, "field 'mTourismOrderDetailTvStatus'");
        target.mTourismOrderDetailTvTk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_tk, "field 'mTourismOrderDetailTvTk'"), R.id.tourism_order_detail_tv_tk, "field 'mTourismOrderDetailTvTk'");
        target.mTourismOrderDetailTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_title, "field 'mTourismOrderDetailTvTitle'"), R.id.tourism_order_detail_tv_title, "field 'mTourismOrderDetailTvTitle'");
        // Both the title row here and the refund text view are clickable containers in the
        // activity. Their types must match the layout, or castView rejects them.
        target.mTourismOrderDetailLrTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_lr_title, "field 'mTourismOrderDetailLrTitle'"), R.id.tourism_order_detail_lr_title, "field 'mTourismOrderDetailLrTitle'");
        target.mTourismOrderDetailTvDd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_dd, "field 'mTourismOrderDetailTvDd'"), R.id.tourism_order_detail_tv_dd, "field 'mTourismOrderDetailTvDd'");
        target.mTourismOrderDetailTvYwx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_ywx, "field 'mTourismOrderDetailTvYwx'"), R.id.tourism_order_detail_tv_ywx, "field 'mTourismOrderDetailTvYwx'");
        target.mTourismOrderDetailTvSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_sum, "field 'mTourismOrderDetailTvSum'"), R.id.tourism_order_detail_tv_sum, "field 'mTourismOrderDetailTvSum'");
        target.mTourismOrderDetailTvTimer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_timer, "field 'mTourismOrderDetailTvTimer'"), R.id.tourism_order_detail_tv_timer, "field 'mTourismOrderDetailTvTimer'");
        // This is the only web view among the bound fields. The activity loads HTML into it and
        // forwards onResume, onPause and release to it, so it must bind as ScrollWebview.
        target.mTourismOrderDetailTvFy = (ScrollWebview) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_fy, "field 'mTourismOrderDetailTvFy'"), R.id.tourism_order_detail_tv_fy, "field 'mTourismOrderDetailTvFy'");
        target.tourism_order_detail_tv_qx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_qx, "field 'tourism_order_detail_tv_qx'"), R.id.tourism_order_detail_tv_qx, "field 'tourism_order_detail_tv_qx'");
        target.mTourismOrderDetailTvNotjm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_notjm, "field 'mTourismOrderDetailTvNotjm'"), R.id.tourism_order_detail_tv_notjm, "field 'mTourismOrderDetailTvNotjm'");
        target.mTourismOrderDetailTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_name, "field 'mTourismOrderDetailTvName'"), R.id.tourism_order_detail_tv_name, "field 'mTourismOrderDetailTvName'");
        target.mTourismOrderDetailTvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_phone, "field 'mTourismOrderDetailTvPhone'"), R.id.tourism_order_detail_tv_phone, "field 'mTourismOrderDetailTvPhone'");
        target.mTourismOrderDetailTvRxphone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_rxphone, "field 'mTourismOrderDetailTvRxphone'"), R.id.tourism_order_detail_tv_rxphone, "field 'mTourismOrderDetailTvRxphone'");
        // The phone row is bound as a LinearLayout because the activity hangs its call-permission
        // click handler on the row. The TextView bound just above only supplies the number text.
        target.mTourismOrderDetailLrRxphone = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_lr_rxphone, "field 'mTourismOrderDetailLrRxphone'"), R.id.tourism_order_detail_lr_rxphone, "field 'mTourismOrderDetailLrRxphone'");
        // The two passenger-count rows (lr_mans, lr_man) and their text views are bound
        // separately. The activity toggles the rows' visibility and fills the text views.
        target.tourism_order_detail_lr_mans = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_lr_mans, "field 'tourism_order_detail_lr_mans'"), R.id.tourism_order_detail_lr_mans, "field 'tourism_order_detail_lr_mans'");
        target.tourism_order_detail_tv_mans = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_mans, "field 'tourism_order_detail_tv_mans'"), R.id.tourism_order_detail_tv_mans, "field 'tourism_order_detail_tv_mans'");
        target.tourism_order_detail_lr_man = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_lr_man, "field 'tourism_order_detail_lr_man'"), R.id.tourism_order_detail_lr_man, "field 'tourism_order_detail_lr_man'");
        target.tourism_order_detail_tv_man = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_man, "field 'tourism_order_detail_tv_man'"), R.id.tourism_order_detail_tv_man, "field 'tourism_order_detail_tv_man'");
        // This is the last required view; if every lookup above succeeded, all 23 activity fields
        // are non-null once bind returns.
        target.tourism_order_detail_tv_cytimer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_order_detail_tv_cytimer, "field 'tourism_order_detail_tv_cytimer'"), R.id.tourism_order_detail_tv_cytimer, "field 'tourism_order_detail_tv_cytimer'");
    }

    /**
     * Clears every reference set by bind, so the activity stops holding views after unbinding.
     */
    @Override
    public void unbind(T target) {
        // Any activity code running after unbind sees these fields as null. Only
        // mTourismOrderDetailTvFy is null-checked there, in the lifecycle callbacks.
        target.tv_title = null;
        target.iv_left = null;
        target.mTourismOrderDetailTvJm = null;
        target.mTourismOrderDetailTvStatus = null;
        target.mTourismOrderDetailTvTk = null;
        target.mTourismOrderDetailTvTitle = null;
        target.mTourismOrderDetailLrTitle = null;
        target.mTourismOrderDetailTvDd = null;
        target.mTourismOrderDetailTvYwx = null;
        target.mTourismOrderDetailTvSum = null;
        target.mTourismOrderDetailTvTimer = null;
        // After this, the activity's onResume, onPause and onDestroy skip the web view because
        // each checks it for null first.
        target.mTourismOrderDetailTvFy = null;
        target.tourism_order_detail_tv_qx = null;
        target.mTourismOrderDetailTvNotjm = null;
        target.mTourismOrderDetailTvName = null;
        target.mTourismOrderDetailTvPhone = null;
        target.mTourismOrderDetailTvRxphone = null;
        target.mTourismOrderDetailLrRxphone = null;
        target.tourism_order_detail_lr_mans = null;
        target.tourism_order_detail_tv_mans = null;
        target.tourism_order_detail_lr_man = null;
        target.tourism_order_detail_tv_man = null;
        // The field list here must stay in step with bind. A field bound there but not cleared
        // here would keep its view alive after unbind.
        target.tourism_order_detail_tv_cytimer = null;
    }
}
