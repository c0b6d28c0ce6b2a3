/*
 * Holder of fifteen public String fields with no behavior; longitude, altitude, time and status
 * are strings too, so nothing is parsed or checked here.
 */
package com.solrato.safe.domain;

public class NewsCenterBean {
	public String senderId;
	public String senderNcikname;
	public String receverId;
	public String receverNickname;
	public String title;
	public String content;
	public String type;
	public String longitude;
	public String altitude;
	public String place;
	public String note;
	public String time;
	public String status;
	public String url;
	public String noticeId;
}
