/*
 * Builds a multipart upload of a post and sends it through fetchCommunityRelease with
 * RxHelper.handleResult() applied. The request string goes in a form field named requestData, and
 * each file becomes an image/png part. An empty file list sends only that field.
 */
package com.torvelio.goworld.community;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.community.bean.CommunityReleaseBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

public class CommunityReleaseModel implements BaseModel {
    public Subscription uploadRelease(String requestBean, List<File> files, RxSubscriber<CommunityReleaseBean> subscriber) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("requestData", requestBean);
        Map<String, RequestBody> bodyMap = new HashMap<>();
        if (files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // The key puts a filename into the part header: a file a.png at index 0 gives the
                // key file0"; filename="a.png, so the part gets name file0 and filename a.png. The
                // index keeps keys unique even when two files share a name.
                bodyMap.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        return ApiClient.getInstance().apiService.fetchCommunityRelease(part, "imgs", bodyMap)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);

    }


}
