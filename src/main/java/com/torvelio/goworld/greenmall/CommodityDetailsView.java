package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.CommodityDetailsBean;

/**
 * FileName: CommodityDetailsView
 * Profile: 绿色产品详情
 */
public interface CommodityDetailsView extends BaseView {
    // 多样性商品详情
    void showCommodityDetails(CommodityDetailsBean commodityDetailsBean);

    // 商品收藏
    void showCollectSuccess(String string);

    // 多样性商品详情加入购物车
    void showAddToCart(CommdityAddCardBean commdityAddCardBean);

    // 多样性商品详情异常
    void showDetailsError(final String message);

    // 商品收藏异常
    void showCollectError(final String message);

    // 多样性商品详情加入购物车异常
    void showAddError(final String message);
}
