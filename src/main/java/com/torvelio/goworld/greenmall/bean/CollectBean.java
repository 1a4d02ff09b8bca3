package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 收藏
 */
public class CollectBean extends ErrorMessag {
}
