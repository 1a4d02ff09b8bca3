/*
 * Binds the fragment's view fields to the views of an inflated layout and later clears them. bind
 * looks up each id in the given source through the ButterKnife finder, casts the view to the
 * field's declared type and assigns it on the target. unbind nulls the same seven fields. bind has
 * to run before the fragment uses any of these fields.
 */
package com.torvelio.goworld.tourism;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * The bound type is any TourismMainFragment subtype, and fields are written on it directly, so
 * they must stay visible to this package.
 */
public class TourismMainFragment$$ViewBinder <T extends TourismMainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails rather than returning null when the id is missing from the
        // source, and the description string names the field in that failure. The header field is
        // bound from the top_vp id, not from an id that matches its name.
        target.header = (RollPagerView) finder.castView((View) finder.findRequiredView(source, R.id.top_vp, "field 'header'"), R.id.top_vp, "field 'header'");
        target.tourism_main_img_top = (ColorFilterImageView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_main_img_top, "field 'tourism_main_img_top'"), R.id.tourism_main_img_top, "field 'tourism_main_img_top'");
        target.tourism_main_pullscroll = (PullableScrollView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_main_pullscroll, "field 'tourism_main_pullscroll'"), R.id.tourism_main_pullscroll, "field 'tourism_main_pullscroll'");
        target.tourism_main_grideview = (ScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_main_grideview, "field 'tourism_main_grideview'"), R.id.tourism_main_grideview, "field 'tourism_main_grideview'");
        target.tourism_main_listview = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_main_listview, "field 'tourism_main_listview'"), R.id.tourism_main_listview, "field 'tourism_main_listview'");
        target.tourism_main_tv_zztitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tourism_main_tv_zztitle, "field 'tourism_main_tv_zztitle'"), R.id.tourism_main_tv_zztitle, "field 'tourism_main_tv_zztitle'");
        target.tourism_main_pullrefresh = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.tourism_main_pullrefresh, "field 'tourism_main_pullrefresh'"), R.id.tourism_main_pullrefresh, "field 'tourism_main_pullrefresh'");
    }

    @Override
    public void unbind(T target) {
        // After this, the fragment's views read as null, which the handler's null checks on the
        // refresh layout account for.
        target.header = null;
        target.tourism_main_img_top = null;
        target.tourism_main_pullscroll = null;
        target.tourism_main_grideview = null;
        target.tourism_main_listview = null;
        target.tourism_main_tv_zztitle = null;
        target.tourism_main_pullrefresh = null;
    }
}
