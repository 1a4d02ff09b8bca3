/*
 * Loads the tourism list screen. loadTourismColumns and loadTourismList each start one
 * TourismModel request, keep its Subscription, and deliver the bean to showColumn or showTourism.
 * Neither method shows a loading dialog, because onStart only defers to the base subscriber. Both
 * requests report failure through showColumnError, so the view gets errors from either load in
 * that one callback.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.tourism.bean.TourismBean;
import com.torvelio.goworld.tourism.bean.TourismColumnBean;

public class TourismPresenter extends BasePresenter<TourismListView, TourismModel> {
    public TourismPresenter(TourismListView view) {
        attach(view, new TourismModel());
    }

    /**
     * The token goes to requestTourismColumns. The columns and the list load independently, so
     * either may arrive first.
     */
    public void loadTourismColumns(String token) {
        subscriptions.add(model.requestTourismColumns(token, new RxSubscriber<TourismColumnBean>(context) {
            @Override
            protected void _onNext(TourismColumnBean tourismColumn) {
                onResult(tourismColumn);
            }

            @Override
            public void onStart() {
                // No dialog is shown here, so the view must present column loading by its own
                // means if at all.
                super.onStart();
            }

            protected void onResult(TourismColumnBean tourismColumn) {
                view.showColumn(tourismColumn);
            }

            @Override
            protected void _onError(String message) {
                view.showColumnError(message);
            }
        }));
    }

    /**
     * params is passed to requestTourismDetail unchanged. The result goes to showTourism.
     */
    public void loadTourismList(String params) {
        subscriptions.add(model.requestTourismDetail(params, new RxSubscriber<TourismBean>(context) {
            @Override
            protected void _onNext(TourismBean tourism) {
                onResult(tourism);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void onResult(TourismBean tourism) {
                // Without a dialog there is nothing to hide, so success only hands the bean to
                // showTourism.
                view.showTourism(tourism);
            }

            @Override
            protected void _onError(String message) {
                // A list failure reuses showColumnError, so that callback must cope with messages
                // from both loads.
                view.showColumnError(message);
            }
        }));
    }
}
