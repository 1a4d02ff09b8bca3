/*
 * Issues the profile-screen requests to ApiClient's service. Six methods post the request string
 * to the same fetchMineMyProfiled endpoint and expect a MyProfileBean, so they differ only in name
 * and in what the caller puts in requestData. The verify-code call, the avatar upload,
 * resetPayPassword and setPayPassword each use another endpoint. Every method composes
 * RxHelper.handleResult for its bean type and subscribes the caller's subscriber before returning
 * the Subscription.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscription;

/**
 * 功能 个人资料
 */
public class MyProfileModel implements BaseModel {
    /**
     * Uses the same endpoint as saveProfile, modifyProfile and the other MyProfileBean methods
     * below, so the content of requestData is the only difference the server receives.
     */
    public Subscription updateNickname(String requestData, RxSubscriber<MyProfileBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineMyProfiled(requestData)
                .compose(RxHelper.<MyProfileBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription fetchVerifyCode(String requestData, RxSubscriber<VerifyCodeBean> subscriber){
        return ApiClient.getInstance().apiService.fetchVerifyCode(requestData)
                .compose(RxHelper.<VerifyCodeBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription saveProfile(String requestData, RxSubscriber<MyProfileBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineMyProfiled(requestData)
                .compose(RxHelper.<MyProfileBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription modifyProfile(String requestData, RxSubscriber<MyProfileBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineMyProfiled(requestData)
                .compose(RxHelper.<MyProfileBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription changeLoginPassword(String requestData, RxSubscriber<MyProfileBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineMyProfiled(requestData)
                .compose(RxHelper.<MyProfileBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription changePayPassword(String requestData, RxSubscriber<MyProfileBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineMyProfiled(requestData)
                .compose(RxHelper.<MyProfileBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription saveProfileChanges(String requestData, RxSubscriber<MyProfileBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineMyProfiled(requestData)
                .compose(RxHelper.<MyProfileBean>handleResult())
                .subscribe(subscriber);
    }

    /**
     * Builds a multipart form. The requestData string goes first as a text part, followed by one
     * file part per map entry, where the key is the form field name and the value is a local file
     * path. For example, {"avatar": "/sdcard/a.png"} adds field avatar with filename a.png. Every
     * file is labelled image/png, whatever its real type.
     */
    public Subscription uploadHeaderImage(String requestData, Map<String,String> files,RxSubscriber<HeaderImgBean> subscriber)
    {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("requestData", requestData);

        // A null or empty map sends only the requestData part, and the request is still made.
        if(files!=null&&files.size()>0){
            for (Map.Entry<String,String> entry: files.entrySet()) {
                File file = new File(entry.getValue());
                // Only the file's name is sent as the part's filename, not its full path.
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }

        // The built body is passed whole to fetchAvatar in place of a plain request string.
        MultipartBody requestbody = builder.build();
        return ApiClient.getInstance().apiService.fetchAvatar(requestbody)
                .compose(RxHelper.<HeaderImgBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription resetPayPassword(String requestData,RxSubscriber<HeaderImgBean> subscriber){
        return ApiClient.getInstance().apiService.fetchHeaderImg(requestData)
                .compose(RxHelper.<HeaderImgBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription setPayPassword(String requestData,RxSubscriber<HeaderImgBean> subscriber){
        return ApiClient.getInstance().apiService.fetchHeaderImgUpdate(requestData)
                .compose(RxHelper.<HeaderImgBean>handleResult())
                .subscribe(subscriber);
    }
}
