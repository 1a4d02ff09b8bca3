/*
 * View contract for the integral record screen: one callback receives the loaded records, the
 * other shows a failure message.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MineIntegralRecordBean;

public interface IntegralView extends BaseView {
    //获取积分信息成功
    void showIntegralRecords(MineIntegralRecordBean mineIntegralRecordBean);
    //获取积分失败的信息
    void showMessage(String message);
}
