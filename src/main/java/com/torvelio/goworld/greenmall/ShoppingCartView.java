package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.DeleteShoppingCartBean;
import com.torvelio.goworld.greenmall.bean.ShoppingCartBean;

/**
 * FileName: ShoppingCartView
 * Profile: 购物车
 */
public interface ShoppingCartView extends BaseView {
    // 加载购物车列表
    void showShoppingCart(ShoppingCartBean shoppingCartBean);

    // 购物车添加商品
    void showAddToCart(CommdityAddCardBean commdityAddCardBean);

    // 购物车删除、编辑
    void showDeleteResult(DeleteShoppingCartBean deleteShoppingCartBean);

    // 购物车数量修改
    void showUpdateResult(CommdityAddCardBean commdityAddCardBean);

    // 加载购物车列表异常
    void showLoadError(final String message);

    // 购物车添加商品异常
    void showAddError(final String message);

    // 购物车删除、编辑异常
    void showDeleteError(final String message);
    // 购物车数量修改异常
    void showUpdateError(final String message);
}
