/*
 * Attaches an EmptyView to a new EmptyModel and adds no requests of its own.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.bases.BasePresenter;

public class EmptyPresenter extends BasePresenter<EmptyView, EmptyModel> {

    public EmptyPresenter(EmptyView v) {
        attach(v, new EmptyModel());
    }

}
