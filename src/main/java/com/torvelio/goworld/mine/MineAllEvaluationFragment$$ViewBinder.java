/*
 * Connects MineAllEvaluationFragment's three annotated view fields to the views in its inflated
 * layout through ButterKnife. bind fills each field from the source's view tree, and unbind clears
 * them again.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineAllEvaluationFragment$$ViewBinder<T extends MineAllEvaluationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the id is missing from the source view, and castView then
        // converts the result to the field's declared type.
        target.evaluation_refresh = finder.castView((View) finder.findRequiredView(source, R.id.evaluation_refresh, "field 'evaluation_refresh'"), R.id.evaluation_refresh, "field 'evaluation_refresh'");
        target.evaluation_list = finder.castView((View) finder.findRequiredView(source, R.id.evaluation_list, "field 'evaluation_list'"), R.id.evaluation_list, "field 'evaluation_list'");
        target.evaluation_loading_layout = finder.castView((View) finder.findRequiredView(source, R.id.evaluation_loading_layout, "field 'evaluation_loading_layout'"), R.id.evaluation_loading_layout, "field 'evaluation_loading_layout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the fragment's handler see, through its evaluation_refresh null
        // check, that the views are gone.
        target.evaluation_refresh = null;
        target.evaluation_list = null;
        target.evaluation_loading_layout = null;
    }
}
