package com.torvelio.goworld.home.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 注册bean
 */

public class RegisterBean extends ErrorMessag{
}
