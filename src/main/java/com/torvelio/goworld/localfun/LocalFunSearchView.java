/*
 * Contract that receives a search result bean or an error message from LocalFunSearchPresenter.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.localfun.bean.LocalFunSearchBean;

public interface LocalFunSearchView extends BaseView {
    void showSearchResult(LocalFunSearchBean bean);
    void showError(String errorMsg);

}
