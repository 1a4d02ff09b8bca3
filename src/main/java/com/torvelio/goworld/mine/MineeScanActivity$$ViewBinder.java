/*
 * Binds the five views of the scan screen into the activity's fields by resource id, then clears
 * them again. bind finds each view in the given source and casts it to the field's type; unbind
 * nulls the same five fields.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineeScanActivity$$ViewBinder<T extends MineeScanActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source, and the quoted text names
        // the field in that error; castView does the same if the view is of the wrong type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view = finder.findRequiredView(source, R.id.mine_scan_zxingview, "field 'mine_scan_zxingview'");
        target.mine_scan_zxingview = finder.castView(view, R.id.mine_scan_zxingview, "field 'mine_scan_zxingview'");
        view = finder.findRequiredView(source, R.id.mine_scan_sdt, "field 'mine_scan_sdt'");
        target.mine_scan_sdt = finder.castView(view, R.id.mine_scan_sdt, "field 'mine_scan_sdt'");
    }

    /**
     * Clears exactly the fields set in bind, one for one, so the target no longer holds those
     * views.
     */
    @Override public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.tv_right = null;
        target.mine_scan_zxingview = null;
        target.mine_scan_sdt = null;
    }
}
