package com.torvelio.goworld.mine;

/**
 * Project : GO-WORLD
 * ClassName : MineView
 * The account screens (MineFragment, RechargeActivity, MyPointsActivity) load the user's info and
 * sign in with the same callbacks as SignInView.
 */

public interface MineView extends SignInView {
}
