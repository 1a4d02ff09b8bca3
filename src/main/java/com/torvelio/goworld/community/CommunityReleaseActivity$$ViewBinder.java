/*
 * Looks up each view the post-release screen needs by id, casts it to its widget type and stores
 * it in the matching field of the activity, then clears those fields again on unbind. bind has to
 * run before the activity touches any of the eight fields. ButterKnife's findRequiredView throws
 * when an id is missing from the inflated layout, so a layout lacking one of these views fails at
 * bind time rather than with a later null.
 */
package com.torvelio.goworld.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.photopick.widget.MultiPickResultView;
import com.torvelio.goworld.R;

public class CommunityReleaseActivity$$ViewBinder<T extends CommunityReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and holds each found view only until castView has
    // checked its type against the field and named the field in any error.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.my_want_publish_lr_type, "field 'my_want_publish_lr_type'");
    target.my_want_publish_lr_type = (LinearLayout) finder.castView(view, R.id.my_want_publish_lr_type, "field 'my_want_publish_lr_type'");
    view = finder.findRequiredView(source, R.id.my_want_publish_tv_typename, "field 'my_want_publish_tv_typename'");
    target.my_want_publish_tv_typename = (TextView) finder.castView(view, R.id.my_want_publish_tv_typename, "field 'my_want_publish_tv_typename'");
    view = finder.findRequiredView(source, R.id.my_want_publish_img_downup, "field 'my_want_publish_img_downup'");
    target.my_want_publish_img_downup = (ImageView) finder.castView(view, R.id.my_want_publish_img_downup, "field 'my_want_publish_img_downup'");
    view = finder.findRequiredView(source, R.id.my_want_punlish_tv_fb, "field 'my_want_punlish_tv_fb'");
    target.my_want_punlish_tv_fb = (TextView) finder.castView(view, R.id.my_want_punlish_tv_fb, "field 'my_want_punlish_tv_fb'");
    view = finder.findRequiredView(source, R.id.my_want_punlish_ed, "field 'my_want_punlish_ed'");
    target.my_want_punlish_ed = (EditText) finder.castView(view, R.id.my_want_punlish_ed, "field 'my_want_punlish_ed'");
    view = finder.findRequiredView(source, R.id.my_want_punlish_multipick, "field 'my_want_punlish_multipick'");
    target.my_want_punlish_multipick = (MultiPickResultView) finder.castView(view, R.id.my_want_punlish_multipick, "field 'my_want_punlish_multipick'");
  }

  /**
   * Nulls the same eight fields that bind set, so the activity stops holding views once they are
   * released; a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.my_want_publish_lr_type = null;
    target.my_want_publish_tv_typename = null;
    target.my_want_publish_img_downup = null;
    target.my_want_punlish_tv_fb = null;
    target.my_want_punlish_ed = null;
    target.my_want_punlish_multipick = null;
  }
}
