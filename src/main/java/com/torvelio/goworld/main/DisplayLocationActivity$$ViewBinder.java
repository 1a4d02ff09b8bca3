/*
 * Binds the three view fields of DisplayLocationActivity from a layout source and clears them
 * again. bind must run before the activity touches those fields, and unbind sets them back to null
 * so the views can be released.
 */
package com.torvelio.goworld.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class DisplayLocationActivity$$ViewBinder<T extends DisplayLocationActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field gets a required lookup and then a cast to the field's type. The quoted text
        // names the field in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.display_location_lr_bootom, "field 'display_location_lr_bootom'");
        target.display_location_lr_bootom = finder.castView(view, R.id.display_location_lr_bootom, "field 'display_location_lr_bootom'");
    }

    @Override public void unbind(T target) {
        target.iv_left = null;
        target.tv_title = null;
        target.display_location_lr_bootom = null;
    }
}
