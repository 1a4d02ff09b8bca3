/*
 * Display contract for product details: one method each for a loaded detail bean, its extra text,
 * and each request's failure message.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.tourism.bean.TourismProductDetailBean;

public interface TourismProductDetailView extends BaseView {
    /**
     * 展示产品详情
     */
    void showProductDetail(TourismProductDetailBean detail);

    void showError(String msg);

    /**
     * 显示 附加信息
     */
    void showExtra(String extra);

    void showExtraError(String msg);
}
