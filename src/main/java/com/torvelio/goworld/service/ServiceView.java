/*
 * View callbacks for the service screen: show loaded service data, or show an error message.
 */
package com.torvelio.goworld.service;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.service.bean.ServiceBean;

public interface ServiceView extends BaseView {
    public void showService(ServiceBean b);
    public void showError(String errorMsg);
}
