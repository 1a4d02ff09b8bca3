/*
 * Fills the fragment's refresh layout and list view fields from the inflated view by required id
 * lookups with explicit casts. unbind clears both to null so the fragment no longer holds the
 * views.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;

public class HavePhotoEvaluationFRagment$$ViewBinder<T extends HavePhotoEvaluationFRagment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, and the quoted field name appears in its
        // message.
        view = finder.findRequiredView(source, R.id.evaluation_refresh, "field 'evaluation_refresh'");
        target.evaluation_refresh = (PullToRefreshLayout) finder.castView(view, R.id.evaluation_refresh, "field 'evaluation_refresh'");
        view = finder.findRequiredView(source, R.id.evaluation_list, "field 'evaluation_list'");
        target.evaluation_list = (PullableListView) finder.castView(view, R.id.evaluation_list, "field 'evaluation_list'");
    }

    @Override public void unbind(T target) {
        target.evaluation_refresh = null;
        target.evaluation_list = null;
    }
}
