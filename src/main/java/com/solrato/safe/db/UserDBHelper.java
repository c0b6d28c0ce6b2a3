/*
 * Opens the SQLite database safe_friend at version 1 and, when the file is first created, builds
 * one friendMessage table with an autoincrement integer _id and varchar columns name, sex, url,
 * nickname and status.
 */
package com.solrato.safe.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDBHelper extends SQLiteOpenHelper {
	private static final String PRIMARY_KEY = "_id";
	public static final String USERNAME = "name";
	public static final String USERSEX = "sex";
	public static final String USERURL = "url";
	public static final String USERNICKNAME = "nickname";
	public static final String USERSTATUS = "status";
	private static final int VERSION = 1;
	public static final String DBNAME = "safe_friend";
	public static final String TABLENAME = "friendMessage";
	
	 /**
	  * Lets a caller choose file name, cursor factory and version; the one-argument constructor
	  * passes the fixed name and version 1.
	  */
	 public UserDBHelper(Context context, String name,
	            SQLiteDatabase.CursorFactory factory, int version) {
	        super(context, name, factory, version);
	    }
	 

	public UserDBHelper(Context context) {
		this(context, DBNAME, null, VERSION);

	}
	 @Override
		public void onCreate(SQLiteDatabase db) {
	            // SQLite gives varchar columns text affinity and enforces no length, so any string
	            // fits.
	            String sql = " create table " + TABLENAME  + "  ( "
	                    + PRIMARY_KEY +" INTEGER primary key autoincrement , " 
	                    + USERNAME + " varchar , " + 
	                    USERSEX + " varchar , " +
	                    USERURL  + " varchar , " + 
	                    USERNICKNAME + " varchar , " +
	                    USERSTATUS + " varchar" +" )";
	                db.execSQL(sql);
	     }


	    /**
	     * Runs no statements, so raising VERSION keeps existing tables as they are.
	     */
	    @Override
	     public void onUpgrade(SQLiteDatabase db, int oldVersion,
	               int newVersion) {
	            
	      }   
	    
	    /**
	     * Each private helper below hands its SQL string to execSQL and returns nothing.
	     */
	    private void insert(SQLiteDatabase db  , String sql) {
	    	
	            db.execSQL(sql);
	    }
	    
	    private void delect(SQLiteDatabase db , String sql){
	            db.execSQL(sql);
	    }
	    
	    private void update(SQLiteDatabase db , String sql){
	            db.execSQL(sql);
	    }
	    
	    private void query (SQLiteDatabase db , String sql){
	            db.execSQL(sql);
	    }
}
