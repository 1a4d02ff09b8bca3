package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 地址管理
 *
 */

public class AddAddressBean extends ErrorMessag {
}
