/*
 * A view contract that adds nothing to BaseView; EmptyPresenter uses it.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.bases.BaseView;

public interface EmptyView extends BaseView {

}
