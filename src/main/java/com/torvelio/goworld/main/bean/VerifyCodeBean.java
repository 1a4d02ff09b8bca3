/*
 * Adds no fields, reusing only what ErrorMessag declares, as its own response type.
 */
package com.torvelio.goworld.main.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class VerifyCodeBean extends ErrorMessag {

}
