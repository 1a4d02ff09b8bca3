/*
 * Binds the six wallet-screen views to package-private fields of MyWalletActivity in bind, and
 * nulls those same six fields in unbind. Each view is found by id in source and cast to its
 * field's type. A missing id or a wrong type stops binding with a ButterKnife error.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;

/**
 * Writes directly into MyWalletActivity's fields, which is why they are package-private.
 */
public class MyWalletActivity$$ViewBinder<T extends com.torvelio.goworld.mine.MyWalletActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single local only carries each found view from the lookup to the cast.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.<TextView>castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.<LinearLayout>castView(view, R.id.iv_left, "field 'iv_left'");
        // The balance text, the two action rows and the grid follow the toolbar views.
        view = finder.findRequiredView(source, R.id.my_wallet_tv_price, "field 'my_wallet_tv_price'");
        target.my_wallet_tv_price = finder.<TextView>castView(view, R.id.my_wallet_tv_price, "field 'my_wallet_tv_price'");
        view = finder.findRequiredView(source, R.id.my_wallet_lr_tx, "field 'my_wallet_lr_tx'");
        target.my_wallet_lr_tx = finder.<LinearLayout>castView(view, R.id.my_wallet_lr_tx, "field 'my_wallet_lr_tx'");
        view = finder.findRequiredView(source, R.id.my_wallet_lr_cz, "field 'my_wallet_lr_cz'");
        target.my_wallet_lr_cz = finder.<LinearLayout>castView(view, R.id.my_wallet_lr_cz, "field 'my_wallet_lr_cz'");
        view = finder.findRequiredView(source, R.id.my_wallet_gride, "field 'my_wallet_gride'");
        target.my_wallet_gride = finder.<ScrollGridView>castView(view, R.id.my_wallet_gride, "field 'my_wallet_gride'");
    }

    /**
     * Clears every field set in bind, so the activity keeps no views after its layout is gone.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.my_wallet_tv_price = null;
        target.my_wallet_lr_tx = null;
        target.my_wallet_lr_cz = null;
        target.my_wallet_gride = null;
    }
}
