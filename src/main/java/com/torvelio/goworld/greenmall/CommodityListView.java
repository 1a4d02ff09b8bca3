package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.CommodityListBean;

/**
 * FileName: CommodityListView
 * Profile: 商品列表
 */
public interface CommodityListView extends BaseView {
    // 可兑换多样性商品列表和分类
    void showCommodityList(CommodityListBean commodityListBean);

    // 加载可兑换多样性商品列表和分类异常
    void showLoadError(final String message);
}
