/*
 * Callbacks for the collection screen, split so that loading the list and deleting an entry report
 * their results and errors separately.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MyCollectionBean;

import java.util.List;

/**
 * Interface
 */
public interface MyCollectionView extends BaseView{
    void showMyCollection(List<MyCollectionBean> myCollectionBeens);
    void showCollectionError(String error);
    void showDeleteResult(String s);
    void showDeleteError(String error);
}
