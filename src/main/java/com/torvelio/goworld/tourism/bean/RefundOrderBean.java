/*
 * Response bean that adds nothing to ErrorMessag.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class RefundOrderBean extends ErrorMessag {
}
