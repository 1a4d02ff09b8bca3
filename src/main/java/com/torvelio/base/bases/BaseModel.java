package com.torvelio.base.bases;

/**
 * Marker for the model half of a screen: the class that makes the requests.
 */
public interface BaseModel {
}
