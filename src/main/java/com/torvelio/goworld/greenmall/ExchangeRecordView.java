package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.GreenMallExchangeRecordBean;

/**
 * FileName: ExchangeRecordView
 * Profile: 兑换记录
 */
public interface ExchangeRecordView extends BaseView {
    // 兑换记录
    void showExchangeRecords(GreenMallExchangeRecordBean greenMallExchangeRecordBean);

    // 兑换记录异常
    void showLoadError(final String message);
}
