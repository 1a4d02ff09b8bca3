/*
 * A model with no requests, paired with EmptyPresenter and EmptyView.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.bases.BaseModel;

public class EmptyModel implements BaseModel {

}
