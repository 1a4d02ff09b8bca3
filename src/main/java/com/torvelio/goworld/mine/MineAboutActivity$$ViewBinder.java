/*
 * Finds the title TextView and the iv_left view in the source and assigns them to the activity's
 * fields; unbind nulls both.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineAboutActivity$$ViewBinder<T extends MineAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    // iv_left is cast to the field's LinearLayout type, so castView fails if the layout declares
    // it as another view type.
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
  }
}
