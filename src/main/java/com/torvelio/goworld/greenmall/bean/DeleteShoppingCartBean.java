package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 删除购物车
 */
public class DeleteShoppingCartBean extends ErrorMessag {
}
