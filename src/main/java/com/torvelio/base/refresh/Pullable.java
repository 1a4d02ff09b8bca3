package com.torvelio.base.refresh;

/**
 * The content of a PullToRefreshLayout says when it may be pulled: down only at its top, up only
 * at its bottom.
 */
public interface Pullable {

    boolean canPullDown();

    boolean canPullUp();
}
