/*
 * Serializable record of one friend relation as twelve String fields, from rid and rstatus through
 * the ranickname and rbnickname pair to rmodel. Each accessor reads or writes one field, and
 * toString prints all twelve.
 */
package com.solrato.safe.domain;

import java.io.Serializable;

public class Friends implements Serializable{
	/**
	 * Fixed at 1, so serialized copies stay readable across builds while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Declared apart from the other fields but printed last by toString.
	 */
	private String rmodel;

	public String getRmodel() {
		return rmodel;
	}

	public void setRmodel(String rmodel) {
		this.rmodel = rmodel;
	}

	private String rid;
	/**
	 * Kept as text, so any check on it compares strings rather than numbers.
	 */
	private String rstatus;
	private String rtime;
	private String rnote;
	private String rauth;
	private String raid;
	private String rbid;
	private String rbgroup;
	private String rburl;

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getRstatus() {
		return rstatus;
	}

	public void setRstatus(String rstatus) {
		this.rstatus = rstatus;
	}

	public String getRtime() {
		return rtime;
	}

	public void setRtime(String rtime) {
		this.rtime = rtime;
	}

	public String getRnote() {
		return rnote;
	}

	public void setRnote(String rnote) {
		this.rnote = rnote;
	}

	public String getRauth() {
		return rauth;
	}

	public void setRauth(String rauth) {
		this.rauth = rauth;
	}

	public String getRaid() {
		return raid;
	}

	public void setRaid(String raid) {
		this.raid = raid;
	}

	public String getRbid() {
		return rbid;
	}

	public void setRbid(String rbid) {
		this.rbid = rbid;
	}

	public String getRbgroup() {
		return rbgroup;
	}

	public void setRbgroup(String rbgroup) {
		this.rbgroup = rbgroup;
	}

	public String getRburl() {
		return rburl;
	}

	public void setRburl(String rburl) {
		this.rburl = rburl;
	}

	public String getRanickname() {
		return ranickname;
	}

	public void setRanickname(String ranickname) {
		this.ranickname = ranickname;
	}

	public String getRbnickname() {
		return rbnickname;
	}

	public void setRbnickname(String rbnickname) {
		this.rbnickname = rbnickname;
	}

	private String ranickname;
	private String rbnickname;

	@Override
	public String toString() {
		// Built by concatenation, so null fields print as the word null.
		return "Friends [rid=" + rid + ", rstatus=" + rstatus + ", rtime="
				+ rtime + ", rnote=" + rnote + ", rauth=" + rauth + ", raid="
				+ raid + ", rbid=" + rbid + ", rbgroup=" + rbgroup + ", rburl="
				+ rburl + ", ranickname=" + ranickname + ", rbnickname="
				+ rbnickname + ", rmodel=" + rmodel + "]";
	}

}
