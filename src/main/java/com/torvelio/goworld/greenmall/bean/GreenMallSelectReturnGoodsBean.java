package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 退货
 */
public class GreenMallSelectReturnGoodsBean extends ErrorMessag {
}
