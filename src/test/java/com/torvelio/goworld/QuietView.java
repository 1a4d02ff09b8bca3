package com.torvelio.goworld;

import com.torvelio.base.bases.BaseView;

/** The server tests' recorders start from this: the loading and message calls show nothing. */
public abstract class QuietView implements BaseView {
    @Override public void showLoading(String msg) { }
    @Override public void hideLoading() { }
    @Override public void stopLoading() { }
    @Override public void showMessage(String msg) { }
    @Override public void showToast(String msg) { }
    @Override public void showErrorTip(String msg) { }
}
