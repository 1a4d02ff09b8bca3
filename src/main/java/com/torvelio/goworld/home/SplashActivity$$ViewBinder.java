/*
 * Looks up the splash screen's ViewFlow and its circle indicator by id, stores them in
 * SplashActivity's two bound fields, and nulls both fields on unbind.
 */
package com.torvelio.goworld.home;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of the wrong type stops binding with an error that names the
        // field.
        view = finder.findRequiredView(source, R.id.splash_mViewFlow, "field 'splash_mViewFlow'");
        target.splash_mViewFlow = finder.castView(view, R.id.splash_mViewFlow, "field 'splash_mViewFlow'");
        view = finder.findRequiredView(source, R.id.splash_mCircleFlowIndicator, "field 'splash_mCircleFlowIndicator'");
        target.splash_mCircleFlowIndicator = finder.castView(view, R.id.splash_mCircleFlowIndicator, "field 'splash_mCircleFlowIndicator'");
    }

    @Override
    public void unbind(T target) {
        target.splash_mViewFlow = null;
        target.splash_mCircleFlowIndicator = null;
    }
}
