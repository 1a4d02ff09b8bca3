/*
 * Binds CommunityDetailActivity's annotated view fields to the views in its inflated layout, and
 * clears them again. bind looks up each id under source through the Finder, casts the view to the
 * field's declared type and stores it on target. unbind sets the same thirteen fields back to
 * null. Both methods must stay in step with the activity's @Bind fields, so every field that bind
 * assigns is also cleared in unbind.
 */
package com.torvelio.goworld.community;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CommunityDetailActivity$$ViewBinder<T extends CommunityDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines first finds the view by id and then
    // casts it for the target field, so each id and description appears twice.
    View view;
    // findRequiredView is used for every field, so a layout that lacks any of these ids stops
    // binding with an error naming that field, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
    target.lr_right = finder.castView(view, R.id.lr_right, "field 'lr_right'");
    // castView converts the view to the field's type, here ScrollWebview. If the layout declares a
    // different widget class for this id, the cast fails and reports this description.
    view = finder.findRequiredView(source, R.id.community_detail_webview, "field 'community_detail_webview'");
    target.community_detail_webview = finder.castView(view, R.id.community_detail_webview, "field 'community_detail_webview'");
    view = finder.findRequiredView(source, R.id.community_detail_lr_dianzao, "field 'community_detail_lr_dianzao'");
    target.community_detail_lr_dianzao = finder.castView(view, R.id.community_detail_lr_dianzao, "field 'community_detail_lr_dianzao'");
    view = finder.findRequiredView(source, R.id.community_detail_img_dianzao, "field 'community_detail_img_dianzao'");
    target.community_detail_img_dianzao = finder.castView(view, R.id.community_detail_img_dianzao, "field 'community_detail_img_dianzao'");
    view = finder.findRequiredView(source, R.id.community_detail_tv_dianzao, "field 'community_detail_tv_dianzao'");
    target.community_detail_tv_dianzao = finder.castView(view, R.id.community_detail_tv_dianzao, "field 'community_detail_tv_dianzao'");
    view = finder.findRequiredView(source, R.id.community_detail_tv_title, "field 'community_detail_tv_title'");
    target.community_detail_tv_title = finder.castView(view, R.id.community_detail_tv_title, "field 'community_detail_tv_title'");
    view = finder.findRequiredView(source, R.id.community_detail_tv_pop, "field 'community_detail_tv_pop'");
    target.community_detail_tv_pop = finder.castView(view, R.id.community_detail_tv_pop, "field 'community_detail_tv_pop'");
    view = finder.findRequiredView(source, R.id.community_detail_tv_ydl, "field 'community_detail_tv_ydl'");
    target.community_detail_tv_ydl = finder.castView(view, R.id.community_detail_tv_ydl, "field 'community_detail_tv_ydl'");
    view = finder.findRequiredView(source, R.id.community_detail_tv_timer, "field 'community_detail_tv_timer'");
    target.community_detail_tv_timer = finder.castView(view, R.id.community_detail_tv_timer, "field 'community_detail_tv_timer'");
    // The loading layout is bound last, but the order does not matter because each lookup is
    // independent of the others.
    view = finder.findRequiredView(source, R.id.community_detail_loadinglayout, "field 'community_detail_loadinglayout'");
    target.community_detail_loadinglayout = finder.castView(view, R.id.community_detail_loadinglayout, "field 'community_detail_loadinglayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields read as null. The activity's onResume, onPause and onDestroy check
    // the web view for null before using it.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.lr_right = null;
    target.community_detail_webview = null;
    target.community_detail_lr_dianzao = null;
    target.community_detail_img_dianzao = null;
    target.community_detail_tv_dianzao = null;
    target.community_detail_tv_title = null;
    target.community_detail_tv_pop = null;
    target.community_detail_tv_ydl = null;
    target.community_detail_tv_timer = null;
    target.community_detail_loadinglayout = null;
  }
}
