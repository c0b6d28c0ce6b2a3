/*
 * Holder of thirteen public String fields with no behavior; cmoney, clongit and caltit are
 * strings, so arithmetic needs parsing first.
 */
package com.solrato.safe.domain;

public class BalanceBean {
public String  cuid ;
public String  ctotype ;
public String  ctoaccount ;
public String  caltit ;
public String  cid ;
public String  clongit ;
public String  cmoney ;
public String  cnote;
public String  cpos ;
public String  cstatus ;
public String  ctime;
public String  ctype;
public String  cunickname;
}
