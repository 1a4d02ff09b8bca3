/*
 * Four private fields with no accessors; img is an int, not a string.
 */
package com.torvelio.goworld.main.bean;

public class MainBeanData {
    private String id;
    private String price;
    private int img;

    private String title;
}
