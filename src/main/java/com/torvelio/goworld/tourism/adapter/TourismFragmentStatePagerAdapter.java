/*
 * FragmentStatePagerAdapter whose fragment list can be swapped at runtime. setFragments removes
 * every old fragment from the FragmentManager before installing the new list, and POSITION_NONE
 * makes the pager rebuild all pages. An optional OnChangeListener is called at the start of each
 * notifyDataChanged refresh.
 */
package com.torvelio.goworld.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

public class TourismFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentManager fragmentManager;
    private OnChangeListener listener;

    /**
     * This constructor leaves fragments null, so setFragments must run before the pager calls
     * getCount.
     */
    public TourismFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public TourismFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setFragments(List<Fragment> fragemnts) {
        if (this.fragments != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                transaction.remove(f);
            }
            // The removal is committed and executed at once, so the old fragments are gone from
            // the manager before the pager re-instantiates its pages.
            transaction.commit();
            fragmentManager.executePendingTransactions();
        }
        // When no list was held before, nothing is removed and the new list is simply installed.
        this.fragments = fragemnts;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public  void notifyDataChanged(){
        if (listener != null){
            listener.onChanged();
        }
        notifyDataSetChanged();
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callback registered through setListener; onChanged fires before the adapter notifies the
     * pager in notifyDataChanged.
     */
    public interface OnChangeListener {
        void onChanged();
    }
}
