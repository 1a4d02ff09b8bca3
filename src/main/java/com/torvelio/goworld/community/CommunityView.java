/*
 * Callbacks CommunityPresenter uses to deliver a fetched community page, a like result, or the
 * error message of either request to the screen.
 */
package com.torvelio.goworld.community;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;

public interface CommunityView extends BaseView {
    void showCommunity(CommunityBean communityBean);

    void showLoadError(String error);

    void showDianZan(CommunityDianZanBean dianZanBean);

    void showPraiseError(String error);
}
