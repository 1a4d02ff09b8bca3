package com.torvelio.goworld.mine;

/**
 * Project : GO-WORLD
 * ClassName : MinePresenter
 * The account screens' presenter: loadUserInfo and signIn as SignInPresenter has them, reporting to a MineView.
 */

public class MinePresenter extends SignInPresenter {

    public MinePresenter(MineView view) {
        super(view);
        attach(view, new MineModel());
    }
}
