/*
 * Connects the views of a MyWantPublish screen to its annotated fields through ButterKnife and
 * releases them again. bind looks up each id in the given source, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same eight fields back to null. The
 * ids and field names must match those declared in MyWantPublish and present in its layout, so
 * renaming or removing a view there means changing both methods here.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MyWantPublish$$ViewBinder<T extends MyWantPublish> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair first requires the view to exist under that id, then casts it to the type of
        // the field. The quoted text names the field in the error ButterKnife reports when either
        // step fails.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.my_want_publish_lr_type, "field 'my_want_publish_lr_type'");
        target.my_want_publish_lr_type = finder.castView(view, R.id.my_want_publish_lr_type, "field 'my_want_publish_lr_type'");
        view = finder.findRequiredView(source, R.id.my_want_publish_tv_typename, "field 'my_want_publish_tv_typename'");
        target.my_want_publish_tv_typename = finder.castView(view, R.id.my_want_publish_tv_typename, "field 'my_want_publish_tv_typename'");
        view = finder.findRequiredView(source, R.id.my_want_punlish_ed, "field 'my_want_punlish_ed'");
        target.my_want_punlish_ed = finder.castView(view, R.id.my_want_punlish_ed, "field 'my_want_punlish_ed'");
        view = finder.findRequiredView(source, R.id.my_want_punlish_multipick, "field 'my_want_punlish_multipick'");
        target.my_want_punlish_multipick = finder.castView(view, R.id.my_want_punlish_multipick, "field 'my_want_punlish_multipick'");
        view = finder.findRequiredView(source, R.id.my_want_punlish_tv_fb, "field 'my_want_punlish_tv_fb'");
        target.my_want_punlish_tv_fb = finder.castView(view, R.id.my_want_punlish_tv_fb, "field 'my_want_punlish_tv_fb'");
        view = finder.findRequiredView(source, R.id.my_want_publish_img_downup, "field 'my_want_publish_img_downup'");
        target.my_want_publish_img_downup = finder.castView(view, R.id.my_want_publish_img_downup, "field 'my_want_publish_img_downup'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field lets the target drop its references to the views once they
        // are torn down, so an unbound screen holds no stale views.
        target.iv_left = null;
        target.tv_title = null;
        target.my_want_publish_lr_type = null;
        target.my_want_publish_tv_typename = null;
        target.my_want_punlish_ed = null;
        target.my_want_punlish_multipick = null;
        target.my_want_punlish_tv_fb = null;
        target.my_want_publish_img_downup = null;
    }
}
