/*
 * Callbacks a post-upload screen implements to receive the server reply or the error message from
 * CommunityReleasePresenter.
 */
package com.torvelio.goworld.community;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.community.bean.CommunityReleaseBean;

public interface CommunityReleaseView extends BaseView {
    void onReleaseSuccess(CommunityReleaseBean model);

    void onReleaseError(String error);

}
