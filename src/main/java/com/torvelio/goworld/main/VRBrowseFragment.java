/*
 * Shows one URL in a ScrollWebview: newInstance stores the URL in the fragment arguments under vr,
 * and initView reads it back and loads it.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.ScrollWebview;

public class VRBrowseFragment extends BaseFragment {
    @Bind(R.id.fragment_vr_brawse_webview)
    ScrollWebview fragment_vr_brawse_webview;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vr_browse;
    }

    @Override
    public void initPresenter() {

    }
    /**
     * Keeping the URL in arguments preserves it when the system recreates the fragment; initView
     * expects those arguments to exist.
     */
    public static VRBrowseFragment newInstance(String vrUrl){
        VRBrowseFragment fragment = new VRBrowseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vr", vrUrl);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView() {
        String url = getArguments().getString("vr");
        // A null or empty URL leaves the web view blank.
        if (!StringUtils.isEmpty(url)) {
            fragment_vr_brawse_webview.loadUrl(url);
        }
    }

}
