/*
 * Connects HotelRoomPicturesFragment to its layout. bind looks up the grid and the booking button
 * by resource id in the given source and stores them in the fragment's package-private fields.
 * unbind clears both fields, so the fragment stops holding the views.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class HotelRoomPicturesFragment$$ViewBinder<T extends HotelRoomPicturesFragment>
        implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name is the label ButterKnife puts in its error when an id is absent or the
   * found view does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_scenic_pictures_gride, "field 'fragment_scenic_pictures_gride'");
    target.fragment_scenic_pictures_gride = finder.castView(view, R.id.fragment_scenic_pictures_gride, "field 'fragment_scenic_pictures_gride'");
    view = finder.findRequiredView(source, R.id.fragment_scenic_pictures_ljyd, "field 'fragment_scenic_pictures_ljyd'");
    target.fragment_scenic_pictures_ljyd = finder.castView(view, R.id.fragment_scenic_pictures_ljyd, "field 'fragment_scenic_pictures_ljyd'");
  }

  @Override public void unbind(T target) {
    target.fragment_scenic_pictures_gride = null;
    target.fragment_scenic_pictures_ljyd = null;
  }
}
