/*
 * Shows a chat group's members in a grid, taking the group id and name from extras and the group
 * from EMGroupManager. onCreate builds members as the owner, then the group's member list, then a
 * "-1" entry drawn as an add tile. Tapping that last tile opens PutongMyFriendsActivity for the
 * group. Each real member's tile fetches a nickname and avatar through getFriendDetail. The
 * dropout row leaves the group on a background thread, deleting the group when the signed-in user
 * is the owner, and finishes with result 1001.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.utils.HttpUtilsLXQ;
import com.solrato.safe.utils.ImageDownLoadWithCache;
import com.solrato.safe.utils.MyUtils;
import com.solrato.safe.view.ExpandGridView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupDetailActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	private ExpandGridView gridView;

	private EMGroup group;

	private TextView groupName;

	private RelativeLayout clearmessage;

	private RelativeLayout dropout;

	private String groupname;

	private String groupId;

	private List<String> members = new ArrayList<String>();

	private TextView groupowner;

	private String owner;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_detail);
		initView();
		Intent intent = getIntent();
		groupId = intent.getStringExtra("groupid");
		groupname = intent.getStringExtra("groupname");
		if (groupId != null) {
			// If the group is not found, members stays empty and the grid gets an empty adapter.
			// The click check below then compares against -1 and never matches.
			group = EMGroupManager.getInstance().getGroup(groupId);
			if (group != null) {
				members.clear();
				owner = group.getOwner();
				groupowner.setText(owner);
				List<String> members2 = group.getMembers();
				members.add(owner);
				// The members are inserted after the owner, and the "-1" entry goes at index
				// size+1, which is the end. For example, owner "a" with members2 ["b","c"] gives
				// ["a","b","c","-1"].
				members.addAll(1, members2);
				members.add(members2.size() + 1, "-1");
				Log.e("==================================", "members2 = " + members2.toString()
						+ "members2 =" + members2.size());
				Log.e("==================================", "members = " + members.toString()
						+ "members =" + members.size());
			}
			// The adapter holds the same list object as the members field.
			gridView.setAdapter(new MyGridViewAdapter(members));
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The last position is the "-1" add tile.
					if (position == (members.size() - 1)) {
						Intent intent = new Intent(GroupDetailActivity.this, PutongMyFriendsActivity.class);
						intent.putExtra("group", "group");
						intent.putExtra("groupid", groupId);
						startActivity(intent);
					}
				}
			});

		}
		if (groupname != null) {
			groupName.setText(groupname);
		}
	}

	private void initView() {
		findViewById(R.id.iv_finish).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		gridView = findViewById(R.id.groupmembers);// 记载成员的view
		groupName = findViewById(R.id.groupname);
		clearmessage = findViewById(R.id.clearmessage);
		clearmessage.setOnClickListener(this);
		dropout = findViewById(R.id.dropout);// 退群的
		dropout.setOnClickListener(this);
		groupowner = findViewById(R.id.groupowner);
	}

	public class MyGridViewAdapter extends BaseAdapter {

		private List<String> members;

		public MyGridViewAdapter(List<String> members) {
			this.members = members;
		}

		public void refresh(List<String> members) {// 长度可能会变
			this.members = members;
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// A null list counts as zero tiles.
			return members != null ? members.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return members.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MyHodle myHodle;
			if (convertView == null) {
				convertView = View.inflate(GroupDetailActivity.this,
						R.layout.gridviewitem, null);
				myHodle = new MyHodle();
				myHodle.img = convertView.findViewById(R.id.img);
				myHodle.name = convertView.findViewById(R.id.name);
				convertView.setTag(myHodle);
			} else {
				myHodle = (MyHodle) convertView.getTag();
			}
			// Position 0 is always the owner: the name is shown directly. The signed-in owner's image
			// is loaded from MyUtils.getUrl; another owner's comes from the same lookup as a member's.
			if (position == 0) {
				myHodle.name.setText(owner);
				if (MyUtils.getUserID(GroupDetailActivity.this).equals(owner)) {
					ImageDownLoadWithCache.ImageDownload(GroupDetailActivity.this,
							MyUtils.getUrl(GroupDetailActivity.this), myHodle.img);
				} else {
					getFriendDetail(MyUtils.getToken(GroupDetailActivity.this), owner, myHodle.img, myHodle.name);
				}

			} else if (members.get(position) != "-1") {
				// Any exception from the lookup is swallowed, and the tile keeps whatever the
				// recycled view showed.
				try {
					getFriendDetail(MyUtils.getToken(GroupDetailActivity.this),
							members.get(position), myHodle.img, myHodle.name);
				} catch (Exception e) {
				}
			} else {
				// Only the "-1" entry reaches this branch. It is the same interned literal added
				// in onCreate, so the identity comparison above matches it. The tile gets a blank
				// name and the plus image.
				myHodle.name.setText(" ");
				myHodle.img.setImageBitmap(BitmapFactory.decodeResource(
						getResources(), R.drawable.jiahao));
			}

			return convertView;
		}

		/**
		 * Stored as the row's tag, so that reused rows skip findViewById.
		 */
		private class MyHodle {
			private ImageView img;

			private TextView name;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.dropout:
			outGroup();
			break;
		default:
			break;
		}
	}

	private void outGroup() {// 退群
		// The exit calls run on a new thread. setResult and finish below run at once without
		// waiting, and an exit error is only logged.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String myuserid = MyUtils.getUserID(GroupDetailActivity.this);
					// owner is null when the group was not found, so the non-owner exitFromGroup
					// path is taken.
					if (myuserid.equals(owner)) {
						EMGroupManager.getInstance().exitAndDeleteGroup(groupId);
					} else {
						EMGroupManager.getInstance().exitFromGroup(groupId);
					}

				} catch (EaseMobException e) {
					e.printStackTrace();
				}
			}
		}).start();
		setResult(1001);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Posts the token and userIdB to Constant.GETONEFRIENDSINFO. On success it fills the given
	 * image and text views from the "data" object's "uhimgurl" and "unickname".
	 */
	private void getFriendDetail(String token, String userIdB, final ImageView img,
			final TextView text) {
		// 通过网络获取好友信息
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("userIdB", userIdB));
		HttpUtilsLXQ.getNetDataPost(Constant.GETONEFRIENDSINFO, params,
				new HttpUtilsLXQ.OnRequestListener() {

					@Override
					public void successed(byte[] data) {
						Log.e("================================", new String(data));
						JSONObject obj;
						try {
							obj = new JSONObject(new String(data));
							// Only code 201 updates the tile. Any other code leaves it unchanged.
							if (obj.getInt("code") == 201 || obj.getInt("code") == 201) {
								JSONObject obj1 = obj.getJSONObject("data");
								ImageDownLoadWithCache.ImageDownload(
										GroupDetailActivity.this,
										obj1.getString("uhimgurl"), img);
								text.setText(obj1.getString("unickname"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failed(String message) {
						// A failure is only logged, and the tile keeps its current content.
						Log.e("================================", new String("获取好友信息失败"));
					}

				});
	}

}
