/*
 * Holder of ten public String fields with no behavior; money and coordinates are strings too.
 */
package com.solrato.safe.domain;

public class IntegralBean {
public String cuid;
public String cid;
public String ctime;
public String cpos;
public String cnote;
public String cmoney;
public String clongit;
public String caltit;
public String ctype;
public String cunickname;
}
