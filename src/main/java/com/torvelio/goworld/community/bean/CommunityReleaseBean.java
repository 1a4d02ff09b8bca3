/*
 * Declares no members of its own, so it carries only what ErrorMessag defines.
 */
package com.torvelio.goworld.community.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class CommunityReleaseBean extends ErrorMessag {
}
