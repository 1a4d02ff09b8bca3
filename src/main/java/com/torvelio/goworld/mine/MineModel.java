package com.torvelio.goworld.mine;

/**
 * Project : GO-WORLD
 * ClassName : MineModel
 * The account screens' requests: user info (10007) and daily sign-in (10067), as SignInModel makes them.
 */

public class MineModel extends SignInModel {
}
