/*
 * Screen contract for search: it displays either a search result bean or an error message.
 */
package com.torvelio.goworld.main;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.main.bean.HomePageSearchBean;

public interface SearchView extends BaseView {

    void showSearchResult(HomePageSearchBean bean);

    void showError(String msg);
}
