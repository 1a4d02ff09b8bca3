/*
 * Binds the twelve views of the release-detail screen to package-private fields of
 * MyReleaseDetailActivity, and releases them again. bind looks each id up in source through the
 * Finder, then casts the view to the type of the matching field. unbind sets those same twelve
 * fields back to null, so the activity holds no view references after it runs.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.widgets.FixScaleBUGViewPager;
import com.torvelio.goworld.R;

/**
 * The type bound T lets this binder write straight into the fields of MyReleaseDetailActivity or
 * any subclass of it.
 */
public class MyReleaseDetailActivity$$ViewBinder<T extends com.torvelio.goworld.mine.MyReleaseDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The steps run in a fixed order, and each one must finish before the next. The first id that
     * cannot be found or cast stops the whole binding with a ButterKnife error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // The quoted "field '…'" text is used only to name the field in ButterKnife's error
        // message when the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.<LinearLayout>castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.<TextView>castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
        target.tv_right = finder.<TextView>castView(view, R.id.tv_right, "field 'tv_right'");

        // Views of the image and text area: the frame, the paging image viewer, the dot row, the
        // scrollable text and its scroll container.
        view = finder.findRequiredView(source, R.id.my_release_detail_fr, "field 'my_release_detail_fr'");
        target.my_release_detail_fr = finder.<FrameLayout>castView(view, R.id.my_release_detail_fr, "field 'my_release_detail_fr'");
        view = finder.findRequiredView(source, R.id.my_release_pager, "field 'my_release_pager'");
        target.my_release_pager = finder.<FixScaleBUGViewPager>castView(view, R.id.my_release_pager, "field 'my_release_pager'");
        view = finder.findRequiredView(source, R.id.my_release_guideGroup, "field 'my_release_guideGroup'");
        target.my_release_guideGroup = finder.<LinearLayout>castView(view, R.id.my_release_guideGroup, "field 'my_release_guideGroup'");
        view = finder.findRequiredView(source, R.id.my_release_tv_content, "field 'my_release_tv_content'");
        target.my_release_tv_content = finder.<TextView>castView(view, R.id.my_release_tv_content, "field 'my_release_tv_content'");
        view = finder.findRequiredView(source, R.id.my_release_detail_scroll, "field 'my_release_detail_scroll'");
        target.my_release_detail_scroll = finder.<ScrollView>castView(view, R.id.my_release_detail_scroll, "field 'my_release_detail_scroll'");

        // Views of the author block: round avatar, name, time and content text.
        view = finder.findRequiredView(source, R.id.my_release_detail_img, "field 'my_release_detail_img'");
        target.my_release_detail_img = finder.<CircleImageView>castView(view, R.id.my_release_detail_img, "field 'my_release_detail_img'");
        view = finder.findRequiredView(source, R.id.my_release_detail_tv_name, "field 'my_release_detail_tv_name'");
        target.my_release_detail_tv_name = finder.<TextView>castView(view, R.id.my_release_detail_tv_name, "field 'my_release_detail_tv_name'");
        view = finder.findRequiredView(source, R.id.my_release_detail_tv_timer, "field 'my_release_detail_tv_timer'");
        target.my_release_detail_tv_timer = finder.<TextView>castView(view, R.id.my_release_detail_tv_timer, "field 'my_release_detail_tv_timer'");
        view = finder.findRequiredView(source, R.id.my_release_detail_tv_content, "field 'my_release_detail_tv_content'");
        target.my_release_detail_tv_content = finder.<TextView>castView(view, R.id.my_release_detail_tv_content, "field 'my_release_detail_tv_content'");
    }

    /**
     * Must clear every field that bind set, or the activity would keep references to views of a
     * layout that is gone.
     */
    @Override
    public void unbind(T target) {
        target.iv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.my_release_detail_fr = null;
        target.my_release_pager = null;
        target.my_release_guideGroup = null;
        target.my_release_tv_content = null;
        target.my_release_detail_scroll = null;

        // The author-block fields are cleared in the same grouping as they were bound.
        target.my_release_detail_img = null;
        target.my_release_detail_tv_name = null;
        target.my_release_detail_tv_timer = null;
        target.my_release_detail_tv_content = null;
    }
}
