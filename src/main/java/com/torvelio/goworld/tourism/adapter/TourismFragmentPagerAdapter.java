/*
 * FragmentPagerAdapter over index-aligned fragment and title lists. setData replaces both lists,
 * and every page is then rebuilt.
 */
package com.torvelio.goworld.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TourismFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public TourismFragmentPagerAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * 刷新数据
     */
    public void setData(List<String> title,List<Fragment> fragments){
        // setData takes the titles first, unlike the constructor, which takes the fragments first.
        this.fragments = fragments;
        this.titles = title;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public String getTitle(int position){
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the fragment object rather than its position. After setData, a new fragment
        // at an old position is therefore not matched to the fragment the FragmentManager already
        // holds there.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
