package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.FillReturnLogisticsBean;

/**
 * FileName: ReturnLogisticsView
 * Profile: 退货物流
 */
public interface ReturnLogisticsView extends BaseView {
    // 退货物流
    void showReturnLogistics(FillReturnLogisticsBean fillReturnLogisticsBean);

    // 退货物流异常
    void showLoadError(final String message);
}
