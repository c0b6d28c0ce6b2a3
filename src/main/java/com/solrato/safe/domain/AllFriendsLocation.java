/*
 * Serializable holder for one friend's location record: a Point, status, place, note, nickname,
 * share flag and user id as strings, c_LONGIT and c_ALTIT as boxed Double, and c_TIME as a Long.
 * Every getter and setter only reads or writes its field, and toString lists all ten fields.
 */
package com.solrato.safe.domain;

import java.io.Serializable;

public class AllFriendsLocation implements Serializable{
	
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	private Point point;
	
	public String getC_STATUS() {
		return c_STATUS;
	}

	public void setC_STATUS(String c_STATUS) {
		this.c_STATUS = c_STATUS;
	}

	private String c_STATUS;
	
	private String c_PLACE;
	
	public String getC_PLACE() {
		return c_PLACE;
	}

	public void setC_PLACE(String c_PLACE) {
		this.c_PLACE = c_PLACE;
	}

	public String getC_NOTE() {
		return c_NOTE;
	}

	public void setC_NOTE(String c_NOTE) {
		this.c_NOTE = c_NOTE;
	}

	private String c_NOTE;
	
	private String c_U_NICKNAME;
	
	public String getC_U_NICKNAME() {
		return c_U_NICKNAME;
	}

	public void setC_U_NICKNAME(String c_U_NICKNAME) {
		this.c_U_NICKNAME = c_U_NICKNAME;
	}

	public String getC_IS_SHARE() {
		return c_IS_SHARE;
	}

	public void setC_IS_SHARE(String c_IS_SHARE) {
		this.c_IS_SHARE = c_IS_SHARE;
	}

	private String c_IS_SHARE;
	
	
	/**
	 * Fixed at 1, so serialized copies stay readable across builds as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
    private String c_U_ID;
    /**
     * Boxed, so an unset coordinate is null rather than 0.0, and toString prints it as null.
     */
    private Double c_LONGIT;
    private Double c_ALTIT;
    /**
     * A Long that stays null until set; callers unboxing it must check first.
     */
    private Long c_TIME;
	
	public String getC_U_ID() {
		return c_U_ID;
	}

	public void setC_U_ID(String c_U_ID) {
		this.c_U_ID = c_U_ID;
	}

	public Double getC_LONGIT() {
		return c_LONGIT;
	}

	public void setC_LONGIT(Double c_LONGIT) {
		this.c_LONGIT = c_LONGIT;
	}

	public Double getC_ALTIT() {
		return c_ALTIT;
	}

	public void setC_ALTIT(Double c_ALTIT) {
		this.c_ALTIT = c_ALTIT;
	}

	public Long getC_TIME() {
		return c_TIME;
	}

	public void setC_TIME(Long c_TIME) {
		this.c_TIME = c_TIME;
	}

	@Override
	public String toString() {
		return "AllFriendsLocation [point=" + point + ", c_STATUS=" + c_STATUS
				+ ", c_PLACE=" + c_PLACE + ", c_NOTE=" + c_NOTE
				+ ", c_U_NICKNAME=" + c_U_NICKNAME + ", c_IS_SHARE="
				+ c_IS_SHARE + ", c_U_ID=" + c_U_ID + ", c_LONGIT=" + c_LONGIT
				+ ", c_ALTIT=" + c_ALTIT + ", c_TIME=" + c_TIME + "]";
	}
    
    
}
