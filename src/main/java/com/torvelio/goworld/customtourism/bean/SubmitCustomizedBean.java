/*
 * Adds nothing to ErrorMessag beyond a separate type name.
 */
package com.torvelio.goworld.customtourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class SubmitCustomizedBean extends ErrorMessag {
}
