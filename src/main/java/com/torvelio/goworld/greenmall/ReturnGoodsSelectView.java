package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.GreenMallSelectReturnGoodsBean;

/**
 * FileName: ReturnGoodsSelectView
 * Profile: 退货选择页面
 */
public interface ReturnGoodsSelectView extends BaseView {
    // 退货选择页面
    void showSelectReturnGoods(GreenMallSelectReturnGoodsBean greenMallSelectReturnGoodsBean);

    // 退货选择页面异常
    void showLoadError(final String message);
}
