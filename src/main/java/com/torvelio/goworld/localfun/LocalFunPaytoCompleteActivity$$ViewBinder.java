/*
 * Wires the four views of the payment-complete screen into the activity's fields by resource id,
 * and clears them again on unbind. bind looks up each required view in the source and casts it to
 * the field's declared type. unbind nulls the same four fields so the activity no longer
 * references those views.
 */
package com.torvelio.goworld.localfun;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class LocalFunPaytoCompleteActivity$$ViewBinder<T extends LocalFunPaytoCompleteActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from the
        // inflated layout, so the layout must contain every id bound here.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
        target.paytocomplete_bt_seedd = finder.castView(view, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
        view = finder.findRequiredView(source, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
        target.paytocomplete_bt_gohome = finder.castView(view, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.paytocomplete_bt_seedd = null;
        target.paytocomplete_bt_gohome = null;
    }
}
