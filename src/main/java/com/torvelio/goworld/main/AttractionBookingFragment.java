/*
 * Fragment that supplies only the fragment_attraction_booking layout; its initView and
 * initPresenter do nothing here.
 */
package com.torvelio.goworld.main;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.goworld.R;

public class AttractionBookingFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attraction_booking;
    }

    @Override
    protected void initView() {

    }


    @Override
    public void initPresenter() {

    }
}
