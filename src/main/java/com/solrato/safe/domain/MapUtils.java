/*
 * Plain data holder: String sid and snote plus four primitive double fields, sstaltit, sstlongit,
 * sedaltit and sedlongit, each with a getter and setter.
 */
package com.solrato.safe.domain;

public class MapUtils {

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	/**
	 * Prints under the label Map rather than the class name.
	 */
	@Override
	public String toString() {
		return "Map [sid=" + sid + ", snote=" + snote + ", sstaltit="
				+ sstaltit + ", sstlongit=" + sstlongit + ", sedaltit="
				+ sedaltit + ", sedlongit=" + sedlongit + "]";
	}

	public String getSnote() {
		return snote;
	}

	public void setSnote(String snote) {
		this.snote = snote;
	}

	public double getSstaltit() {
		return sstaltit;
	}

	public void setSstaltit(double sstaltit) {
		this.sstaltit = sstaltit;
	}

	public double getSstlongit() {
		return sstlongit;
	}

	public void setSstlongit(double sstlongit) {
		this.sstlongit = sstlongit;
	}

	public double getSedaltit() {
		return sedaltit;
	}

	public void setSedaltit(double sedaltit) {
		this.sedaltit = sedaltit;
	}

	public double getSedlongit() {
		return sedlongit;
	}

	public void setSedlongit(double sedlongit) {
		this.sedlongit = sedlongit;
	}

	private String sid;
	private String snote;
	/**
	 * Primitive doubles start at 0.0, so an unset value cannot be told apart from a real zero.
	 */
	private double sstaltit;
	private double sstlongit;
	private double sedaltit;
	private double sedlongit;

}
