/*
 * Loads the friend requests for the current token and shows them in a ListView. onCreate binds the
 * views and creates the lists before starting the request, because the response callback writes to
 * realList, lv and pb_sending. A response with code "201" is parsed into NewFriendsNotifacation
 * items. Each item is flagged by whether the current user sent it and handed to a new adapter,
 * whose send events show and hide the progress bar.
 */
package com.solrato.safe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONArray;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.Constant;
import com.solrato.safe.R;
import com.solrato.safe.adapter.NewFriendsNotifacationAdapter;
import com.solrato.safe.domain.NewFriendsNotifacation;
import com.solrato.safe.utils.HttpUtilsLXQ;
import com.solrato.safe.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class NewFriendsAndMessageActivity extends BaseFragmentActivity {

    /**
     * Replaced by the parsed response; realList holds the flagged items that are actually shown.
     */
    private List<NewFriendsNotifacation> list;
    private NewFriendsNotifacationAdapter adapter;

    private List<NewFriendsNotifacation> my2FriendsList = new ArrayList<NewFriendsNotifacation>();
    private List<NewFriendsNotifacation> realList;

    private ProgressBar pb_sending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_friends_and_message);
        initView();
        initData();
        // Must come after initView and initData, since the callback uses the views and realList
        // they set up.
        getFriendsRequestList(MyUtils.getToken(this));
    }

    private void initData() {
        list = new ArrayList<NewFriendsNotifacation>();
        realList = new ArrayList<NewFriendsNotifacation>();
    }

    private ListView lv;

    private void initView() {
        findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv = findViewById(R.id.notification_lv);
        pb_sending = findViewById(R.id.pb_sending);
    }


    /**
     * 好友申请消息
     */
    private List<NewFriendsNotifacation> getFriendsRequestList(String token) {
        // Sends the token as a form field. The result reaches the screen only through the
        // callback, and the method itself returns null.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("token", token));

        HttpUtilsLXQ.getNetDataPost(Constant.REQUESTLIST, params, new HttpUtilsLXQ.OnRequestListener() {
            @Override
            public void successed(byte[] data) {

                try {
                    JSONObject obj = new JSONObject(new String(data));
                    String code = obj.getString("code");
                    // Only code "201" is treated as success; any other code, like a failed
                    // request, leaves the ListView without an adapter.
                    if ("201".equals(code) && obj.getString("data") != null) {
                        String requestList = obj.getString("data");
                        list = JSONArray.parseArray(requestList, NewFriendsNotifacation.class);
                        // An empty or missing array stops here, so no adapter is set.
                        if (list == null || list.size() == 0)
                            return;
                        //判断request_person是否是自己,是则自己发出的添加申请信息
                        for (NewFriendsNotifacation newFriends : list) {
                            String myUid = MyUtils.getUserID(NewFriendsAndMessageActivity.this);
                            // Both branches add the item; only the is_myrequest flag differs, and
                            // it is true when ruid equals the user's own id.
                            if (!myUid.equals(newFriends.getRuid())) {
                                newFriends.setIs_myrequest(false);
                                realList.add(newFriends);
                            } else {
                                newFriends.setIs_myrequest(true);
                                realList.add(newFriends);
                            }
                        }
                        if (realList == null || realList.size() == 0)
                            return;

                        // Built only after every item is flagged, so the adapter sees the final
                        // is_myrequest values.
                        adapter = new NewFriendsNotifacationAdapter(NewFriendsAndMessageActivity.this, realList);


                        /**
                         * 这里调用listener 并实现其抽象方法
                         */
                        adapter.setOnSendListener(new NewFriendsNotifacationAdapter.OnSendListener() {
                            @Override
                            public void onSending() {
                                // Shown while the adapter reports a send in progress, and hidden
                                // again by onSendOver.
                                pb_sending.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSendOver() {
                                pb_sending.setVisibility(View.GONE);
                            }
                        });

                        lv.setAdapter(adapter);

                    }

                } catch (JSONException e) {
                    // A malformed response is only logged, and the list stays empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String e) {

            }
        });


        return null;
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
}
