/*
 * Shows notices page by page, marks loaded notices as read, and lets a long press delete one.
 * Pages are requested with type "2"; each non-empty page is appended to listAll, and the handler
 * then rebuilds the adapter and jumps back near the previous end. Stopping at the bottom asks for
 * the next page until a page comes back empty. A confirmed delete posts the notice id, then
 * reloads from page 1 into a cleared list.
 */
package com.solrato.safe.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.adapter.NewsCenterAdapter;
import com.solrato.safe.domain.NewsCenterBean;
import com.solrato.safe.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心
 */
public class NewsCenterActivity extends BaseActivity {

	protected static final int NULLDATA = 101;
	private ImageView iv_finish;
	private ListView lv_news;
	/**
	 * Set once an empty page arrives; while true, reaching the bottom requests nothing.
	 */
	private boolean no_data;

	private List<NewsCenterBean> listAll = new ArrayList<>();

	/**
	 * 1-based page sent with the next request; incremented before each scroll-triggered load.
	 */
	private int page = 1;

	/**
	 * Set by a successful delete so the next requestNewsList restarts at page 1.
	 */
	private boolean is_delete_item;

    /**
     * Index of the last row before the newest page was added; the handler selects it so the view
     * stays where the user was reading.
     */
    private int lastPosition = 0;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newscenter);
		
		initUI();
		
		initData();
	}

	private void initData() {
		lv_news.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				NewsCenterBean newsCenterBean = listAll.get(position);
				showDeleteDialog(newsCenterBean);
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		requestNewsList();
		lv_news.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Fires only when scrolling stops with the final row visible, so each stop at the
				// bottom asks for one more page.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == (view.getCount() - 1)) {
					if (!no_data) {
						page++;
						requestNewsList();
					}
				}

			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
	}

	/**
	 * 将返回的消息标记为已读
	 */
	private void initState2Read(List<NewsCenterBean> listAll) {
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("token", MyUtils.getToken(this));
		// Builds a bracketed id list; notices 5, 8 and 9 give "[5,8,9]". It is called with all of
		// listAll, so ids from earlier pages are sent again.
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		for (int i = 0; i < listAll.size(); i++) {
			if (i == listAll.size()-1) {
				sb.append(listAll.get(i).noticeId);
			} else {
				sb.append(listAll.get(i).noticeId + ",");
			}
		}
		sb.append("]");
		requestParams.put("list" , sb.toString());
		asyncHttpClient.post(Constant.CHANGENEWSREAD, requestParams, new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// The response is only printed; nothing in the list changes.
				System.out.println(new String(responseBody));
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}
		});
	}


	private void requestNewsList() {
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("token", MyUtils.getToken(this));
		requestParams.put("type", "2");
		// After a delete, page 1 is reloaded into an emptied listAll. The page counter is reset
		// to 1.
		if (is_delete_item) {
			is_delete_item = false;
			page = 1;
			requestParams.put("page", "1");
			listAll.clear();
		}else {
			requestParams.put("page", page);
		}
		asyncHttpClient.post(Constant.THENEWS, requestParams, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					// Taken before the new page is appended, so it points at the old last row;
					// with an empty list it is -1.
					lastPosition = listAll.size()-1;

					JSONObject jsonObject = new JSONObject(new String(responseBody));
					String strJsonAll = jsonObject.getString("data");
					Gson gson = new Gson();
					List<NewsCenterBean> list = gson.fromJson(strJsonAll, new TypeToken<List<NewsCenterBean>>(){}.getType());
					if (list.size() > 0) {
						listAll.addAll(list);
						//将返回的消息标记为已读
						initState2Read(listAll);
						
						//列表顺序颠倒
						Collections.reverse(list);
						// The accumulated list reaches the ListView through the handler rather
						// than from inside this callback.
						Message obtainMessage = handler.obtainMessage();
						obtainMessage.obj = listAll;
						handler.sendMessage(obtainMessage);
					}else {
						// An empty page sets the flag the scroll listener checks before loading
						// more.
						no_data = true;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}

		});
	}
	
	protected void showDeleteDialog(final NewsCenterBean newsCenterBean) {
		android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
		dialog.setMessage("是否删除该条消息?");
		// The positive button is labelled 取消 and only dismisses; the negative button, 确定, is the
		// one that deletes.
		dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteNews(dialog , newsCenterBean);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	protected void deleteNews(DialogInterface dialog , final NewsCenterBean newsCenterBean) {
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("token", MyUtils.getToken(this));
		// Sends a single id in the same bracketed form used for marking notices read, for example
		// "[7]".
		requestParams.put("list", "["+newsCenterBean.noticeId+"]");
		asyncHttpClient.post(Constant.DELETENEWS, requestParams, new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				System.out.println(new String(responseBody));
				// Makes the reload below clear listAll and fetch page 1 again.
				is_delete_item = true;

				requestNewsList();
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}
		});
		
	}

	/**
	 * 通过handler将查询出来的数据对接listview,
	 * lastPosition 使 ListView 保持浏览位置
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			// msg.obj is listAll itself, so this keeps the same list. A fresh adapter is built for
			// every page loaded.
			listAll = (List<NewsCenterBean>) msg.obj;
			NewsCenterAdapter mAdapter = new NewsCenterAdapter(
					NewsCenterActivity.this, listAll);
			lv_news.setAdapter(mAdapter);
            lv_news.setSelection(lastPosition);
		};
	};
	
	private void initUI() {
		lv_news= findViewById(R.id.lv_news);
		iv_finish = findViewById(R.id.iv_finish);
		iv_finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				finish();
			}
		});
	}

	/**
	 * 发送广播描红
	 */
    public static void sendNewsRed(Context context) {
		// Implicit broadcast; any receiver registered for "com.solrato.news" gets it.
		Intent intent =new Intent();
		intent.setAction("com.solrato.news");
		context.sendBroadcast(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPause for Umeng analytics session timing.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
