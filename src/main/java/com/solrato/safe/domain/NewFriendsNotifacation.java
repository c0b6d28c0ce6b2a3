package com.solrato.safe.domain;

/**
 * One friend request of the new-friends list: who asked (ruid, runickname), whom (rrelnickname),
 * its state (rstatus, "1" accepted) and whether the signed-in user sent it.
 */
public class NewFriendsNotifacation {
	private String ruid;
	private String runickname;
	private String rrelnickname;
	private String rstatus;
	private boolean is_myrequest;

	public String getRuid() {
		return ruid;
	}

	public void setRuid(String ruid) {
		this.ruid = ruid;
	}

	public String getRunickname() {
		return runickname;
	}

	public void setRunickname(String runickname) {
		this.runickname = runickname;
	}

	public String getRrelnickname() {
		return rrelnickname;
	}

	public void setRrelnickname(String rrelnickname) {
		this.rrelnickname = rrelnickname;
	}

	public String getRstatus() {
		return rstatus;
	}

	public void setRstatus(String rstatus) {
		this.rstatus = rstatus;
	}

	public boolean isIs_myrequest() {
		return is_myrequest;
	}

	public void setIs_myrequest(boolean is_myrequest) {
		this.is_myrequest = is_myrequest;
	}
}
