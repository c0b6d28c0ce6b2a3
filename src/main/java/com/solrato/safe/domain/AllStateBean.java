/*
 * Serializable bag of nine public String fields; numeric values such as size and laud are strings
 * too, so callers parse them.
 */
package com.solrato.safe.domain;

import java.io.Serializable;

public class AllStateBean implements Serializable{
	public String ownerNickname;
	public String size;
	public String photoId;
	public String url;
	public String ownerId;	
	public String ownerHeadIco;
	public String dateTime;
	public String isMyLaud;
	public String laud;
}
