package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 加入购物车
 */
public class CommdityAddCardBean extends ErrorMessag {
}
