package com.torvelio.goworld.community.bean;

import java.io.Serializable;

/**
 * A category sent beside the community list; nothing reads its fields.
 */
public class CommunityItemCateBean implements Serializable {

}
