/*
 * Builds the multipart evaluation upload and starts it. The text payload goes as a form field
 * named requestData. Each image becomes a RequestBody in a map. The service call gets both, and
 * the result goes through RxHelper.handleResult before reaching the caller's subscriber, whose
 * Subscription is returned.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.order.bean.EvaluationAllBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscription;

/**
 * Function:评论功能———网络请求
 */
public class EvaluationUploadModel implements BaseModel {
    //图片上传接口
    public Subscription uploadEvaluation(final String requestData, List<File> images, RxSubscriber<EvaluationAllBean> subscriber) {
        MultipartBody.Part product = MultipartBody.Part.createFormData("requestData", requestData);
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // When images is null or empty, the map stays empty and the request carries only
        // requestData and the "imgs" argument.
        if (images != null && images.size() > 0) {
            for (int index = 0; index < images.size(); index++) {
                //创建RequestBody，把上传的文件放入
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), images.get(index));
                // The key carries a filename inside the part name. For index 0 and a.png the key
                // is file0"; filename="a.png, and the index keeps keys distinct when files share a
                // name.
                requestBodyMap.put("file" + index + "\"; filename=\"" + images.get(index).getName(), requestBody);
            }
        }
        return ApiClient.getInstance().apiService.fetchMineEvaluate(product, "imgs", requestBodyMap)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
