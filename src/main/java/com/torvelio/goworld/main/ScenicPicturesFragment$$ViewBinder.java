/*
 * Connects the two views of ScenicPicturesFragment's layout to its fields and later releases them.
 * bind finds each id as a required view in the source and casts it to the field type; the quoted
 * field name is the label used if a lookup fails. unbind nulls both fields so the target stops
 * holding the views.
 */
package com.torvelio.goworld.main;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class ScenicPicturesFragment$$ViewBinder<T extends ScenicPicturesFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The cast type must match the GridView field declared in the fragment, or binding fails
        // at runtime.
        target.fragment_scenic_pictures_gride = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_scenic_pictures_gride, "field 'fragment_scenic_pictures_gride'"), R.id.fragment_scenic_pictures_gride, "field 'fragment_scenic_pictures_gride'");
        target.fragment_scenic_pictures_loadinglayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_scenic_pictures_loadinglayout, "field 'fragment_scenic_pictures_loadinglayout'"), R.id.fragment_scenic_pictures_loadinglayout, "field 'fragment_scenic_pictures_loadinglayout'");
    }

    @Override
    public void unbind(T target) {
        target.fragment_scenic_pictures_gride = null;
        target.fragment_scenic_pictures_loadinglayout = null;
    }
}
