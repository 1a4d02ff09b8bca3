/*
 * Binds the evaluation fragment's tab strip and pager fields from the inflated layout in bind and
 * nulls both in unbind. Each lookup fails with an error naming the field if its id is missing or
 * the cast is wrong, and the quoted names are the field names, which differ from the layout ids.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MallCommodityEvaluationFragment$$ViewBinder<T extends MallCommodityEvaluationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_mall_commod_tablayout, "field 'tourism_evalutaion_tablayout'");
        target.tourism_evalutaion_tablayout = finder.castView(view, R.id.fragment_mall_commod_tablayout, "field 'tourism_evalutaion_tablayout'");
        view = finder.findRequiredView(source, R.id.fragment_mall_commod_viewpager, "field 'tourism_evalutaion_viewpager'");
        target.tourism_evalutaion_viewpager = finder.castView(view, R.id.fragment_mall_commod_viewpager, "field 'tourism_evalutaion_viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.tourism_evalutaion_tablayout = null;
        target.tourism_evalutaion_viewpager = null;
    }
}
