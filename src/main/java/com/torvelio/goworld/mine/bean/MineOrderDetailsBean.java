package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 订单详情
 *
 */

public class MineOrderDetailsBean extends ErrorMessag {

}
