/*
 * Plain bean with six fields, each with a getter and setter. ulevel is an int and the others are
 * strings. There is no validation: the setters store whatever they receive, including null.
 */
package com.solrato.safe.domain;

/**
 * The signed-in user of the older screens, kept as JSON under "data" in the "name" preferences.
 */
public class User {
	private String uid;
	private String utoken;
	private String usex;
	private int ulevel;
	private String uhimgurl;
	private String unickname;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUtoken() {
		return utoken;
	}

	public void setUtoken(String utoken) {
		this.utoken = utoken;
	}

	public String getUsex() {
		return usex;
	}

	public void setUsex(String usex) {
		this.usex = usex;
	}

	public int getUlevel() {
		return ulevel;
	}

	public void setUlevel(int ulevel) {
		this.ulevel = ulevel;
	}

	public String getUhimgurl() {
		return uhimgurl;
	}

	public void setUhimgurl(String uhimgurl) {
		this.uhimgurl = uhimgurl;
	}

	public String getUnickname() {
		return unickname;
	}

	public void setUnickname(String unickname) {
		this.unickname = unickname;
	}
}
