/*
 * Empty class with no fields or methods of its own.
 */
package com.torvelio.goworld.customtourism.bean;

public class CustomProductDetailsMsgBean {
}
