package com.torvelio.goworld.home.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 忘记密码bean
 */

public class ForgotPasswordBean extends ErrorMessag{
}
