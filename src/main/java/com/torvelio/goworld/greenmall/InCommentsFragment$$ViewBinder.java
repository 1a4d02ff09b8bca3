/*
 * Binds the fragment's list view field from the inflated layout on bind, and clears it on unbind,
 * so the fragment keeps no view reference afterwards.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class InCommentsFragment$$ViewBinder<T extends InCommentsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_list_ty, "field 'evaluation_list'");
        target.evaluation_list = finder.castView(view, R.id.view_list_ty, "field 'evaluation_list'");
    }

    @Override
    public void unbind(T target) {
        // Drops the reference set in bind.
        target.evaluation_list = null;
    }
}
