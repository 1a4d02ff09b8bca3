package com.torvelio.goworld.community;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.community.bean.CommunityReleaseBean;

import java.io.File;
import java.util.List;

public class CommunityReleasePresenter extends BasePresenter<CommunityReleaseView,CommunityReleaseModel> {
    public CommunityReleasePresenter(CommunityReleaseView communityReleaseView) {
        this.setViewModel(communityReleaseView, new CommunityReleaseModel());
    }

    /**
     * Adds the upload subscription to mSubscriptions. Success goes to onReleaseSuccess and failure
     * to onReleaseError.
     */
    public void publish(String requestBean, List<File> files) {
        mSubscriptions.add(mModel.uploadRelease(requestBean, files, new RxSubscriber<CommunityReleaseBean>(mContext) {
            @Override
            protected void _onNext(CommunityReleaseBean model) {
                onUploadSuccess(model);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The uploading text is passed to showError when the upload starts.
                mView.showError("正在上传,请稍后...");
            }

            protected void onUploadSuccess(CommunityReleaseBean model) {
                mView.hideLoading();
                mView.onReleaseSuccess(model);
            }

            @Override
            protected void _onError(String message) {
                mView.onReleaseError(message);
                mView.hideLoading();
            }
        }));
    }


}
