/*
 * Connects a HotelPictureFragment to its layout. bind finds the inner tab bar and the pager by
 * resource id and stores them in the fragment's fields, and unbind sets both fields back to null.
 */
package com.torvelio.goworld.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class HotelPictureFragment$$ViewBinder<T extends com.torvelio.goworld.main.HotelPictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source, and castView fails the same way on a view of the wrong type.
    target.fragment_hotel_pictures_tablayout = finder.castView((View) finder.findRequiredView(source, R.id.fragment_hotel_pictures_tablayout, "field 'fragment_hotel_pictures_tablayout'"), R.id.fragment_hotel_pictures_tablayout, "field 'fragment_hotel_pictures_tablayout'");
    target.fragment_hotel_pictures_viewpager = finder.castView((View) finder.findRequiredView(source, R.id.fragment_hotel_pictures_viewpager, "field 'fragment_hotel_pictures_viewpager'"), R.id.fragment_hotel_pictures_viewpager, "field 'fragment_hotel_pictures_viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.fragment_hotel_pictures_tablayout = null;
    target.fragment_hotel_pictures_viewpager = null;
  }
}
