/*
 * Binds the bank-card screen's nine views to its activity. bind finds each required ID in the
 * source, casts it to the matching field's type and assigns it. unbind sets those same fields back
 * to null.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * T limits the binder to MineBankCardActivity and its subclasses, whose package-visible view
 * fields it writes directly.
 */
public class MineBankCardActivity$$ViewBinder<T extends com.torvelio.goworld.mine.MineBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in order and each one is required, so a missing ID stops binding at that point.
    // The quoted field name identifies which view was absent.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
    target.lr_right = finder.castView(view, R.id.lr_right, "field 'lr_right'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.my_bank_card_scroll, "field 'my_bank_card_scroll'");
    target.my_bank_card_scroll = finder.castView(view, R.id.my_bank_card_scroll, "field 'my_bank_card_scroll'");
    view = finder.findRequiredView(source, R.id.my_bank_card_lr_add, "field 'my_bank_card_lr_add'");
    target.my_bank_card_lr_add = finder.castView(view, R.id.my_bank_card_lr_add, "field 'my_bank_card_lr_add'");
    view = finder.findRequiredView(source, R.id.bank_card_tv_button, "field 'bank_card_tv_button'");
    target.bank_card_tv_button = finder.castView(view, R.id.bank_card_tv_button, "field 'bank_card_tv_button'");
    view = finder.findRequiredView(source, R.id.bank_card_listview, "field 'bank_card_listview'");
    target.bank_card_listview = finder.castView(view, R.id.bank_card_listview, "field 'bank_card_listview'");
    view = finder.findRequiredView(source, R.id.bank_card_rl_null, "field 'bank_card_rl_null'");
    target.bank_card_rl_null = finder.castView(view, R.id.bank_card_rl_null, "field 'bank_card_rl_null'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, dropping the activity's references to these views.
    target.tv_title = null;
    target.iv_left = null;
    target.lr_right = null;
    target.iv_right = null;
    target.my_bank_card_scroll = null;
    target.my_bank_card_lr_add = null;
    target.bank_card_tv_button = null;
    target.bank_card_listview = null;
    target.bank_card_rl_null = null;
  }
}
