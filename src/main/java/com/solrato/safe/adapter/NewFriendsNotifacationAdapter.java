/*
 * Feeds a list view with friend-request rows and sends the user's accept or refuse choice to the
 * server. getView binds each row through a cached holder: requests the user sent show only a
 * result label, while incoming ones show two buttons until answered. A tap calls
 * agreeFriendsRequest or refuseFriendsRequest, which post the token and the other user's id. On a
 * 200 or 201 reply they write the new status into the list item and, when the tapped holder still
 * shows that user, into its views. The is_sending flag and the OnSendListener span every row, so a
 * second tap while a request is pending only shows a toast.
 */
package com.solrato.safe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.domain.NewFriendsNotifacation;
import com.solrato.safe.utils.HttpUtilsLXQ;
import com.solrato.safe.utils.HttpUtilsLXQ.OnRequestListener;
import com.solrato.safe.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新朋友的通知的Adapter
 * 
 */
public class NewFriendsNotifacationAdapter extends BaseAdapter {
	/**
	 * Used to inflate rows, show toasts and read the token for each request.
	 */
	private Context context;
	/**
	 * Held by reference; the reply handlers write new status values straight into these items.
	 */
	private List<NewFriendsNotifacation> data;
	/**
	 * True from a tap until that request's success or failure callback runs; one flag for all
	 * rows.
	 */
	private boolean is_sending;
	
	/**
	 * May be null; every call through it checks first.
	 */
	private OnSendListener onSendListener;

	public NewFriendsNotifacationAdapter(Context context,
			List<NewFriendsNotifacation> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view asks for no rows.
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids follow the row position, not the item.
		return position;
	}

	/**
	 * Reuses the recycled view and its holder when one is given, then sets every view the row's
	 * state needs.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyHodler myHodler;
		if (convertView == null) {
			convertView =View.inflate(context, R.layout.addmessage_items, null);
			myHodler = new MyHodler();
			myHodler.username = (TextView) convertView
					.findViewById(R.id.username);
			myHodler.argee = convertView.findViewById(R.id.agree);
			myHodler.refuse = convertView.findViewById(R.id.refuse);
			myHodler.tv_yes = convertView.findViewById(R.id.tv_yes);
			myHodler.tv_no = convertView.findViewById(R.id.tv_no);
			// Saved once at inflate time because own-request rows overwrite tv_no with the pending
			// label; the refused state puts this original text back when the view is recycled.
			myHodler.noText = myHodler.tv_no.getText();

			convertView.setTag(myHodler);
		} else {
			myHodler = (MyHodler) convertView.getTag();
		}
		
		// Own-request rows store null here, and the reply handlers compare their user id with this
		// field, so a late reply leaves such a row's views alone.
		myHodler.ruid = data.get(position).isIs_myrequest() ? null : data.get(position).getRuid();
		// Rows the user sent get no listeners and keep both buttons hidden; status "1" shows the
		// yes label and any other value shows tv_no as pending.
		if(data.get(position).isIs_myrequest()){
			myHodler.argee.setVisibility(View.GONE);
			myHodler.refuse.setVisibility(View.GONE);
			myHodler.username
			.setText("我向 "+ data.get(position).getRrelnickname() +" 发起请求");
			System.out.println(data.get(position).getRstatus());
			if("1".equals(data.get(position).getRstatus())){
				myHodler.tv_yes.setVisibility(View.VISIBLE);
				myHodler.tv_no.setVisibility(View.GONE);
			}else{
				myHodler.tv_yes.setVisibility(View.GONE);
				myHodler.tv_no.setText("待处理");
				myHodler.tv_no.setVisibility(View.VISIBLE);
			}
		}else {			
		
			/*
			 * //0待同意 1，同意 2，拒绝
			 */
			String rstatus = data.get(position).getRstatus();
			// Each of the three states sets all four views because the holder may come from a row
			// in another state; any other status sets none, so the row keeps what its recycled
			// view last showed.
			if ("0".equals(rstatus)) {
				myHodler.argee.setVisibility(View.VISIBLE);
				myHodler.refuse.setVisibility(View.VISIBLE);
				myHodler.tv_yes.setVisibility(View.GONE);
				myHodler.tv_no.setVisibility(View.GONE);
			} else if ("1".equals(rstatus)) {
				myHodler.argee.setVisibility(View.GONE);
				myHodler.refuse.setVisibility(View.GONE);
				myHodler.tv_yes.setVisibility(View.VISIBLE);
				myHodler.tv_no.setVisibility(View.GONE);
	
			} else if ("2".equals(rstatus)) {
				myHodler.argee.setVisibility(View.GONE);
				myHodler.refuse.setVisibility(View.GONE);
				myHodler.tv_yes.setVisibility(View.GONE);
				myHodler.tv_no.setText(myHodler.noText);
				myHodler.tv_no.setVisibility(View.VISIBLE);
	
			}
	
			// The click listeners capture this holder; the reply updates its views only while it
			// still shows the row that was tapped.
			final MyHodler vh = myHodler;
			// Falls back to the sender's user id when no nickname is set.
			myHodler.username
					.setText(data.get(position).getRunickname() != null ? data.get(
							position).getRunickname() : data.get(position).getRuid());
	
			// 同意添加好友
			myHodler.argee.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					//判断是否请求中
					if(is_sending){
						// While any row's request is pending, a tap on any button shows this toast
						// and sends nothing.
						Toast toast = Toast.makeText(context, "您点击的条频繁啦!", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}else {
						// Cleared again in both the success and failure callbacks.
						is_sending = true;
						
						if (onSendListener != null) {
							// Lets the host show a busy state; onSendOver follows in either
							// callback.
							onSendListener.onSending();
						}
						
						// The item goes along with the holder so the reply can update its status
						// even after the holder is rebound to another row.
						agreeFriendsRequest(vh, MyUtils.getToken(context)
								, data.get(position).getRuid(), data.get(position));
					}
					
				}
			});
	
			// 拒绝申请
			myHodler.refuse.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(is_sending){
						Toast toast = Toast.makeText(context, "您点击的条频繁啦!", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}else {
						is_sending = true;
						if (onSendListener != null) {
							onSendListener.onSending();
						}
						refuseFriendsRequest(vh, MyUtils.getToken(context)
								,data.get(position).getRuid(), data.get(position));
					}
				}
			});
		}
		return convertView;

	}

	

	/**
	 * Cached child views of one row plus the layout's original tv_no text and the ruid the row
	 * shows now, which the reply handlers check before touching the views.
	 */
	private class MyHodler {
		TextView username;
		Button argee;
		Button refuse;
		TextView tv_yes;
		TextView tv_no;
		CharSequence noText;
		String ruid;
	}

	// 同意添加好友请求
	private void agreeFriendsRequest(final MyHodler vh, String token, final String userID, final NewFriendsNotifacation request) {
		
		// Posts the token and the other user's id as userIdB to the agree endpoint; an accepted
		// reply sets the item to "1" and, if vh still shows userID, swaps its buttons for the yes
		// label.
		Log.e("===========================", "userID=" + userID);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("userIdB", userID));
		HttpUtilsLXQ.getNetDataPost(Constant.AGREEADD, params,
				new OnRequestListener() {

					@Override
					public void successed(byte[] data) {
						// The busy state ends before the reply is parsed, so a rejected or
						// unreadable reply still frees every button.
						if (onSendListener != null) {
							onSendListener.onSendOver();
						}
						is_sending = false;
						try {
							JSONObject jsonObject = new JSONObject(new String(data));
							String code = jsonObject.getString("code");
							// Both 200 and 201 count as success. Any other code shows a toast and
							// leaves the buttons in place. A reply that is not JSON shows the
							// same toast.
							if(!"200".equals(code) && !"201".equals(code)) {
								Toast toast = Toast.makeText(context, "服务器繁忙,请稍后在试!", Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
							Toast toast = Toast.makeText(context, "服务器繁忙,请稍后在试!", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							return;
						}
						System.out.println(new String(data));
						// Set even when the holder has moved on, so the row shows as accepted the
						// next time getView binds it.
						request.setRstatus("1");
						// Example: tap row u7, scroll until the same holder shows u9, then the
						// reply arrives; u7's item becomes "1" and this returns without touching
						// u9's buttons.
						if (!TextUtils.equals(userID, vh.ruid)) {
							return;
						}
						vh.argee.setVisibility(View.GONE);
						vh.refuse.setVisibility(View.GONE);
						vh.tv_yes.setVisibility(View.VISIBLE);
					}

					@Override
					public void failed(String str) {
						// A failure changes neither the item nor the row, so the buttons stay and
						// the user can tap again.
						is_sending = false;
						System.out.println(str);
						if (onSendListener != null) {
							onSendListener.onSendOver();
						}
					}
				});
		
	}

	/**
	 * Posts the token and userID as userIdB to the ADDREQ endpoint on a new AsyncHttpClient and
	 * only prints the reply or the failure's stack trace; no adapter state changes.
	 */
	protected void newsRead(String userID) {
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("token",  MyUtils.getToken(context));
		params.put("userIdB", userID);
		params.put("userIdB", userID);
		client.post(Constant.ADDREQ, params, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				System.out.println(new String(arg2));
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				arg3.printStackTrace();
			}
		});
	}

	// 拒绝添加好友请求
	private void refuseFriendsRequest(final MyHodler vh, String token, final String userID, final NewFriendsNotifacation request) {
		// Same flow as the agree request against the refuse endpoint: a 200 or 201 reply sets the
		// item to "2" and, if vh still shows userID, shows tv_no with its original text in place
		// of the buttons.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("userIdB", userID));
		HttpUtilsLXQ.getNetDataPost(Constant.DISAGREEADD, params,
				new OnRequestListener() {

					@Override
					public void successed(byte[] data) {
						System.out.println(new String(data));
						if (onSendListener != null) {
							onSendListener.onSendOver();
						}
						is_sending = false;
						try {
							JSONObject jsonObject = new JSONObject(new String(data));
							String code = jsonObject.getString("code");
							System.out.println("code: " + code);
							if(!"200".equals(code) && !"201".equals(code)) {
								Toast toast = Toast.makeText(context, "服务器繁忙,请稍后在试!", Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
							Toast toast = Toast.makeText(context, "服务器繁忙,请稍后在试!", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							return;
						}
						request.setRstatus("2");
						if (!TextUtils.equals(userID, vh.ruid)) {
							return;
						}
						vh.argee.setVisibility(View.GONE);
						vh.refuse.setVisibility(View.GONE);
						vh.tv_no.setText(vh.noText);
						vh.tv_no.setVisibility(View.VISIBLE);
						
						Log.e("===========================", new String(data));
					}

					@Override
					public void failed(String str) {
						is_sending = false;
						if (onSendListener != null) {
							onSendListener.onSendOver();
						}
						Log.e("===========================", str);
					}
				});
	}

	/**
	 * Holds a single listener; a later call replaces it and null turns the callbacks off.
	 */
	public void setOnSendListener(OnSendListener onSendListener) {
		this.onSendListener = onSendListener;
	}

	/**
	 * onSending runs when a tap starts a request, onSendOver when its success or failure callback
	 * runs.
	 */
	public interface OnSendListener {
		void onSending();
		void onSendOver();
	}
}
