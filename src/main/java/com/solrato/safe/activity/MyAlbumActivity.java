/*
 * Runs a two-step flow with request codes: the button opens the gallery picker, the picked image's
 * file path goes to SendTalkActivity, and that screen's answer updates the status line.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * My album: picks a picture from the gallery and opens SendTalkActivity to post it; that screen
 * answers SendTalkActivity.SENDSUCCESS.
 */
public class MyAlbumActivity extends BaseActivity {

	/**
	 * Request codes that tell the picker's answer from the answer of SendTalkActivity in
	 * onActivityResult; they must differ.
	 */
	private static final int PICK_IMAGE = 1;
	private static final int SEND_TALK = 2;

	private TextView statusText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		statusText = new TextView(this);
		statusText.setText("我的相册");
		statusText.setTextSize(18);
		root.addView(statusText);
		Button pick = new Button(this);
		pick.setText("发布图片");
		pick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, PICK_IMAGE);
			}
		});
		root.addView(pick);
		setContentView(root);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one with no data URI, does nothing.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			String path = pathOf(data.getData());
			if (path == null) {
				Toast.makeText(this, "找不到图片", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent intent = new Intent(this, SendTalkActivity.class);
			intent.putExtra("data", path);
			startActivityForResult(intent, SEND_TALK);
		} else if (requestCode == SEND_TALK && resultCode == SendTalkActivity.SENDSUCCESS) {
			statusText.setText("我的相册：已发布");
		}
	}

	/**
	 * Looks up the file path in the DATA column. With no cursor it falls back to the URI's own
	 * path, an empty result gives null, and the cursor is closed in every case.
	 */
	private String pathOf(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
