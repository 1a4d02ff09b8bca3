/*
 * Binds the four views of the extraction record screen to the activity's package-private fields,
 * and releases them again. bind looks up each id in source with findRequiredView, casts the result
 * to the field's type with castView, and assigns it. unbind nulls the same four fields so the
 * activity stops holding its views. bind has to run before the activity reads any of these fields.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvelio.goworld.R;

public class MineExtractionRecordActivity$$ViewBinder<T extends MineExtractionRecordActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails for an id that is missing from source, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.mine_extraction_rg, "field 'mine_extraction_rg'");
    target.mine_extraction_rg = finder.castView(view, R.id.mine_extraction_rg, "field 'mine_extraction_rg'");
    view = finder.findRequiredView(source, R.id.mine_extraction_viewpager, "field 'mine_extraction_viewpager'");
    target.mine_extraction_viewpager = finder.castView(view, R.id.mine_extraction_viewpager, "field 'mine_extraction_viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.mine_extraction_rg = null;
    target.mine_extraction_viewpager = null;
  }
}
