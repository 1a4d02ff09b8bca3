/*
 * Binds the picture fragment's grid and back-button fields to their layout ids and clears them
 * again. bind finds each required view and casts it to the field's type, with the description
 * naming the field in any failure message; unbind sets both fields to null.
 */
package com.torvelio.goworld.main;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;

public class HotelAllPicturesFragment$$ViewBinder<T extends HotelAllPicturesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_scenic_pictures_gride, "field 'fragment_scenic_pictures_gride'");
    target.fragment_scenic_pictures_gride = (GridView) finder.castView(view, R.id.fragment_scenic_pictures_gride, "field 'fragment_scenic_pictures_gride'");
    view = finder.findRequiredView(source, R.id.fragment_scenic_pictures_ljyd, "field 'fragment_scenic_pictures_ljyd'");
    target.fragment_scenic_pictures_ljyd = (ColorFilterImageView) finder.castView(view, R.id.fragment_scenic_pictures_ljyd, "field 'fragment_scenic_pictures_ljyd'");
  }

  @Override
  public void unbind(T target) {
    target.fragment_scenic_pictures_gride = null;
    target.fragment_scenic_pictures_ljyd = null;
  }
}
