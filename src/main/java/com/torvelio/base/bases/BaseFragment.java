/*
 * Gives fragments the same init hooks and BaseView behaviour as the activity base, but splits
 * teardown across two callbacks. onDestroyView releases the loading dialog and the view bindings;
 * onDestroy detaches the presenter. Anything that needs the host activity, such as dialogs and
 * toasts, first checks getActivity(), since a fragment is not always attached.
 */
package com.torvelio.base.bases;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvelio.base.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * The base of every page: inflates getLayoutId(), binds the views, then runs initPresenter,
 * initView and initData. Fragments register on EventBus themselves.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment
        implements BaseView {

    protected P presenter;
    private ProgressDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. The init hooks run on every view creation, so a fragment whose view is rebuilt
        // runs initPresenter again.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initPresenter();
        initView();
        initData();
        return rootView;
    }

    protected abstract int getLayoutId();

    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public void openActivity(Context context, Class<?> cls, Bundle bundle) {
        // The given context both builds and starts the intent, so the caller chooses which
        // activity launches it.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /** The result comes back to this fragment's own onActivityResult. */
    public void openActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The context only builds the intent; starting through the fragment is what routes the
        // answer back here.
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingDialog(String msg) {
        // Before attachment, or while the host is finishing, there is no window for the dialog, so
        // nothing is shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        toast(msg);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    @Override
    public void showErrorTip(String msg) {
        toast(msg);
    }

    private void toast(String msg) {
        // Without a host activity there is no context for the toast, so the message is dropped.
        if (getActivity() != null) {
            ToastUtils.show(getActivity(), msg);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the host's window and the bindings to this view, so both are
        // released together with the view.
        dismissLoadingDialog();
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached once, when the fragment itself is destroyed, not each time
        // only its view goes.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
