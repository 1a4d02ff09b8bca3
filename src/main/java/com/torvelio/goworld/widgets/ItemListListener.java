/*
 * Declares a one-method callback that receives an ItemList.
 */
package com.torvelio.goworld.widgets;

public interface ItemListListener {
    public void accept(ItemList list);
}
