/*
 * Empty class with no fields, methods or declared superclass.
 */
package com.torvelio.goworld.mine.bean;

public class FootprintDeleteBean {
}
