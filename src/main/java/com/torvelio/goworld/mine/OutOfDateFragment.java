/*
 * Shows a fragment whose content is only an inflated list-item layout, with no presenter and no
 * view setup.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.goworld.R;

public class OutOfDateFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.item_topaytheorder_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

}
