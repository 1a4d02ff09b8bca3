package com.torvelio.base.rollviewpager;

/**
 * The page indicator of a RollPagerView.
 */
public interface HintView {

    /** Builds the indicator for this many pages. */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
