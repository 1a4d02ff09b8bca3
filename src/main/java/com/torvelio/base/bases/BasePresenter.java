package com.torvelio.base.bases;

import android.content.Context;
import android.support.v4.app.Fragment;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds a screen's view and model. The context comes from the view: the view itself when it is an
 * Activity, the host activity when it is a Fragment (null while the fragment is not attached).
 */
public class BasePresenter<V extends BaseView, M extends BaseModel> {

    protected V view;
    protected M model;
    protected Context context;
    /** Every request a presenter starts is added here and unsubscribed when the screen goes. */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    public void attach(V view, M model) {
        this.view = view;
        this.model = model;
        if (view instanceof Context) {
            context = (Context) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getActivity();
        }
    }

    /** Called by BaseActivity/BaseFragment when the screen is destroyed. */
    public void detach() {
        subscriptions.clear();
        view = null;
    }
}
