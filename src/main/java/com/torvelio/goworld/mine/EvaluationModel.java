/*
 * Fetches the user's evaluations for a token: the apiService call passes through
 * RxHelper.handleResult() and is subscribed with the caller's RxSubscriber. The resulting
 * Subscription is returned for the caller to keep or unsubscribe.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MineAllEvaluationBean;

import java.util.List;

import rx.Subscription;

/**
 * Project : GO-WORLD
 * ClassName : EvaluationModel
 * Used : 我的评价
 */

public class EvaluationModel implements BaseModel {

    public Subscription fetchEvaluations(String token, RxSubscriber<List<MineAllEvaluationBean>> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineAllEvaluateList(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }
}
