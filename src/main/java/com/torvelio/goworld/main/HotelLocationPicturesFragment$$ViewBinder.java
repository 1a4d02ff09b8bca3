/*
 * Connects a HotelLocationPicturesFragment to its layout. bind looks up the grid and the image
 * button by resource id and stores them in the fragment's fields, and unbind sets both fields back
 * to null so the fragment no longer holds those views.
 */
package com.torvelio.goworld.main;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;

public class HotelLocationPicturesFragment$$ViewBinder<T extends com.torvelio.goworld.main.HotelLocationPicturesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source, and castView fails the same way if the view does not match the field's type.
    target.fragment_scenic_pictures_gride = finder.castView((View) finder.findRequiredView(source, R.id.fragment_scenic_pictures_gride, "field 'fragment_scenic_pictures_gride'"), R.id.fragment_scenic_pictures_gride, "field 'fragment_scenic_pictures_gride'");
    target.fragment_scenic_pictures_ljyd = finder.castView((View) finder.findRequiredView(source, R.id.fragment_scenic_pictures_ljyd, "field 'fragment_scenic_pictures_ljyd'"), R.id.fragment_scenic_pictures_ljyd, "field 'fragment_scenic_pictures_ljyd'");
  }

  @Override
  public void unbind(T target) {
    target.fragment_scenic_pictures_gride = null;
    target.fragment_scenic_pictures_ljyd = null;
  }
}
