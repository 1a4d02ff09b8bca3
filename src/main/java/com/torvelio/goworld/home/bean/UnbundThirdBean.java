package com.torvelio.goworld.home.bean;

/**
 * 第三方信息bean
 */

public class UnbundThirdBean {
}
