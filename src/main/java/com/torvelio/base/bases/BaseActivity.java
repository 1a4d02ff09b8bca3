/*
 * Supplies the shared screen lifecycle. onCreate inflates and binds the layout and then runs the
 * init hooks. onDestroy undoes this: it dismisses the one reused loading dialog, detaches the
 * presenter, leaves EventBus and unbinds the views. Every BaseView call ends in that single
 * ProgressDialog or in a toast, so a presenter talks to any screen the same way.
 */
package com.torvelio.base.bases;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

/**
 * The base of every screen: sets getLayoutId(), binds the views, then runs initPresenter,
 * initView and initData in that order. An activity with onEvent* handlers is registered on
 * EventBus for its lifetime.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity
        implements BaseView {

    protected P presenter;
    protected Context context;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set first so the init hooks that follow can already use it.
        context = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated. initPresenter runs before initView and initData, so both can use the
        // presenter.
        ButterKnife.bind(this);
        initPresenter();
        initView();
        initData();
        // Registration comes after the init hooks, so an event posted while they run does not
        // reach this activity. It is skipped when no handler exists, so EventBus is never handed a
        // subscriber with nothing to receive.
        if (hasEventHandlers(getClass())) {
            registerEventBus();
        }
    }

    public abstract int getLayoutId();

    public void initPresenter() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /** Registers this activity on EventBus; a second call does nothing. */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    static boolean hasEventHandlers(Class<?> type) {
        // getMethods lists public methods, inherited ones included, so handlers declared in a
        // superclass count. A match needs a name starting with onEvent, exactly one parameter, and
        // neither static nor abstract.
        for (Method method : type.getMethods()) {
            if (method.getName().startsWith("onEvent") && method.getParameterTypes().length == 1
                    && (method.getModifiers() & (Modifier.STATIC | Modifier.ABSTRACT)) == 0) {
                return true;
            }
        }
        return false;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResult(cls, null, requestCode);
    }

    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** The closing animation, called right after finish(). */
    public void finishAnimation() {
        overridePendingTransition(R.anim.bga_sbl_activity_backward_enter, R.anim.bga_sbl_activity_backward_exit);
    }

    public void showLoadingDialog(String msg) {
        // A finishing activity can no longer host a new dialog window, so the request is dropped.
        if (isFinishing()) {
            return;
        }
        // One dialog is created lazily and reused. A second call while it shows only replaces its
        // text, so overlapping requests never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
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
        ToastUtils.show(this, msg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity. Detaching clears the presenter's subscriptions, so no pending reply reaches
        // this destroyed screen.
        dismissLoadingDialog();
        if (presenter != null) {
            presenter.detach();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
