/*
 * Sends a post and its files through CommunityReleaseModel and reports the outcome to
 * CommunityReleaseView. Loading is shown in onStart. On success it is hidden and then
 * onReleaseSuccess is called; on error onReleaseError is called first and then loading is hidden.
 * The constructor attaches the view and a new model, which publish relies on.
 */
package com.torvelio.goworld.community;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.community.bean.CommunityReleaseBean;

import java.io.File;
import java.util.List;

public class CommunityReleasePresenter extends BasePresenter<CommunityReleaseView,CommunityReleaseModel> {
    public CommunityReleasePresenter(CommunityReleaseView communityReleaseView) {
        this.attach(communityReleaseView, new CommunityReleaseModel());
    }

    /**
     * Adds the upload subscription to subscriptions. Success goes to onReleaseSuccess and failure
     * to onReleaseError.
     */
    public void publish(String requestBean, List<File> files) {
        // The files go to the model unchanged, and every one is sent as image/png whatever its
        // extension.
        subscriptions.add(model.uploadRelease(requestBean, files, new RxSubscriber<CommunityReleaseBean>(context) {
            @Override
            protected void _onNext(CommunityReleaseBean model) {
                onUploadSuccess(model);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The uploading text is passed to showLoading when the upload starts.
                view.showLoading("正在上传,请稍后...");
            }

            protected void onUploadSuccess(CommunityReleaseBean model) {
                view.hideLoading();
                view.onReleaseSuccess(model);
            }

            @Override
            protected void _onError(String message) {
                view.onReleaseError(message);
                view.hideLoading();
            }
        }));
    }


}
