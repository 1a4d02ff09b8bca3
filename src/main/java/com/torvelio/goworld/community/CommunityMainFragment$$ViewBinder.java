/*
 * Binds CommunityMainFragment's six annotated view fields to the views under source, and clears
 * them on unbind. Each field is looked up with findRequiredView, which fails with the quoted
 * description when the id is missing. It is then cast through castView to the field's declared
 * type, such as TabLayout and ViewPager for the last two. unbind nulls exactly the fields that
 * bind assigned, so any new @Bind field in the fragment needs matching lines in both methods.
 */
package com.torvelio.goworld.community;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CommunityMainFragment$$ViewBinder<T extends CommunityMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
    target.lr_right = finder.castView(view, R.id.lr_right, "field 'lr_right'");
    view = finder.findRequiredView(source, R.id.community_tourism_circle_tablayout, "field 'community_tourism_circle_tablayout'");
    target.community_tourism_circle_tablayout = finder.castView(view, R.id.community_tourism_circle_tablayout, "field 'community_tourism_circle_tablayout'");
    view = finder.findRequiredView(source, R.id.community_tourism_circle_viewpager, "field 'community_tourism_circle_viewpager'");
    target.community_tourism_circle_viewpager = finder.castView(view, R.id.community_tourism_circle_viewpager, "field 'community_tourism_circle_viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.lr_right = null;
    target.community_tourism_circle_tablayout = null;
    target.community_tourism_circle_viewpager = null;
  }
}
