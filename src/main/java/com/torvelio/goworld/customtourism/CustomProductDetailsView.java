/*
 * Callbacks the product-details presenter invokes; the loading calls it also makes come from
 * BaseView.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.customtourism.bean.CustomProductDetailsBean;

public interface CustomProductDetailsView extends BaseView {
    void showProductDetails(CustomProductDetailsBean productDetail);

    void showError(String msg);
}
