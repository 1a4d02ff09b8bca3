/*
 * Subclass of ErrorMessag that declares nothing of its own.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class MerOrderDeleteBean extends ErrorMessag {
}
