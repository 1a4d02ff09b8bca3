package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchListBean;

/**
 * FileName: SearchView
 * Profile: 产品搜索
 */
public interface SearchView extends BaseView {
    // 多样性商品搜索结果分类列表
    void showSearchResult(GreenMallSearchBean greenMallSearchBean);

    // 多样性商品搜索结果列表
    void showSearchList(GreenMallSearchListBean greenMallSearchListBean);

    // 多样性商品搜索结果分类列表异常
    void showSearchError(final String message);

    // 多样性商品搜索结果列表异常
    void showSearchListError(final String message);
}
