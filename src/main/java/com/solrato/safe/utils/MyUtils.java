package com.solrato.safe.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSONObject;
import com.solrato.safe.domain.User;

import solrato.utilpackage.SharedPrefsHelper;

/**
 * The signed-in user of the older screens (JSON under "data" in the "name" preferences, else the
 * token and number the sign-in keeps) and the path of a bitmap saved to the gallery.
 */
public class MyUtils {

	private static Cursor cursor;

	public static User getUserBean(Context context) {
		SharedPreferences sp = context.getSharedPreferences("name", Context.MODE_PRIVATE);
		String json = sp.getString("data", null);
		if (json == null) {
			// the sign-in keeps the user's token and number in the user preferences
			User user = new User();
			user.setUtoken(SharedPrefsHelper.getUserString("token"));
			user.setUid(SharedPrefsHelper.getUserString("phoneNumber"));
			return user;
		}
		return JSONObject.parseObject(json, User.class);
	}

	public static String getToken(Context context) {
		String token = getUserBean(context).getUtoken();
		return token == null ? "" : token;
	}

	public static String getUserID(Context context) {
		String uid = getUserBean(context).getUid();
		return uid == null ? "" : uid;
	}

	public static String getUrl(Context context) {
		return getUserBean(context).getUhimgurl();
	}

	/** Saves the bitmap to the gallery and returns its file path; the cursor stays open until closeCursor. */
	public static String getPathByBitmap(Context context, Bitmap bitmap) {
		String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
		if (inserted == null) {
			return null;
		}
		Uri uri = Uri.parse(inserted);
		closeCursor();
		cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null || !cursor.moveToFirst()) {
			return uri.getPath();
		}
		return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
	}

	public static void closeCursor() {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		cursor = null;
	}
}
