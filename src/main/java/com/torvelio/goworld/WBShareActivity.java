/*
 * An empty subclass; all its behavior comes from WBShareCallBackActivity.
 */
package com.torvelio.goworld;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
