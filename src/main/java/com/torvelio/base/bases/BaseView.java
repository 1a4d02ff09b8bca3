package com.torvelio.base.bases;

/**
 * What every presenter may ask of its screen. BaseActivity and BaseFragment implement all of it, so
 * a screen overrides only what it shows differently.
 */
public interface BaseView {

    void showLoading(String msg);

    void hideLoading();

    void stopLoading();

    void showMessage(String msg);

    void showToast(String msg);

    void showError(String msg);

    void showErrorTip(String msg);
}
