/*
 * A message center. On every resume the presenter fetches the message categories with their unread
 * counts. onNewUnread filters and sorts them through MessageTypeSorter, then either shows the
 * empty text or selects a category and puts a PublicMessageListFragment for it into the content
 * frame. "All read" sends a request whose success, reported in onNoData, triggers another fetch.
 * shownMessageType remembers which category's fragment is on screen, so refreshes and repeated
 * taps on it only move the highlight and do not rebuild the list.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.message.PublicMessageListFragment;
import com.solrato.safe.mvp_view.adapter.message.MessageTypeAdapter;
import com.solrato.safe.utils.MessageTypeSorter;

import java.util.ArrayList;
import java.util.List;

import app.callback4.NumberListener;
import app.message.presenter.NewUnreadPresenter;
import app.message.view.MessageNewView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageNewUnreadCallbackBean;
import solrato.view.dialog.DialogType;

/**
 * 消息中心：顶部是各类消息及其未读数（消息首页接口），下方是选中类别的消息列表；右上角一键已读。
 */
public class MessageNewActivity extends BaseActivity implements View.OnClickListener, MessageNewView, NumberListener {

    private RecyclerView typeRecycler;
    private TextView emptyText;
    private MessageTypeAdapter typeAdapter;
    private NewUnreadPresenter presenter;
    /**
     * The adapter is built over this list object, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> typeList = new ArrayList<>();
    private int selectedPosition = 0;
    /**
     * -1 matches no category, so the first showType always puts in a fragment.
     */
    private int shownMessageType = -1;// 当前列表显示的消息类别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_new);
        // initTitleBar runs before leftIcon, centerTitleText and rightOneText are used just below.
        initTitleBar();
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("消息中心");
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("全部已读");
        rightOneText.setOnClickListener(this);

        emptyText = findViewById(R.id.tv_message_new_empty);
        typeRecycler = findViewById(R.id.rv_message_new_types);
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new MessageTypeAdapter(this, typeList, this);
        typeRecycler.setAdapter(typeAdapter);

        // The presenter gets this activity as its view; its responses arrive in onNewUnread and
        // onNoData.
        presenter = new NewUnreadPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unread counts change while the lists are read, so they are fetched again on every return.
        showLoadingDialog();
        presenter.requestMessageTopData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.IncludeTitle_iv_Left) {
            finish();
        } else if (id == R.id.IncludeTitle_tv_RightOne) {
            // When isScreenValid() is false only the network-error toast is shown and no request
            // is sent.
            if (!isScreenValid()) {
                showToast(getResources().getString(R.string.network_connect_error));
                return;
            }
            showLoadingDialog();
            presenter.requestReadAllMessages();
        }
    }

    @Override
    public void onNewUnread(MessageNewUnreadCallbackBean callbackBean) {
        hideLoading();
        // On a non-200 code handleLoginExpired gets the code and message, and the current list is
        // left as it was.
        if (callbackBean.getCode() != 200) {
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
            return;
        }
        List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> types = null;
        if (callbackBean.getData() != null) {
            types = callbackBean.getData().getMessageTypeVos();
        }
        typeList.clear();
        // The list is rebuilt only from the filtered and sorted categories; a null data body
        // passes null to the filter.
        typeList.addAll(MessageTypeSorter.sortMessageTypes(MessageTypeSorter.filterSupportedTypes(types)));
        // With no categories the empty text shows and the chips are cleared, but the fragment
        // already shown and shownMessageType stay as they were.
        if (typeList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            typeAdapter.notifyDataSetChanged();
            return;
        }
        emptyText.setVisibility(View.GONE);
        // The type shown before the refresh stays selected when it is still in the list.
        selectedPosition = 0;
        // For example, with shownMessageType 3 and categories [1, 3, 5], selectedPosition becomes
        // 1; if 3 is gone it stays 0. The loop does not stop early, so with duplicate types the
        // last match wins.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getMessageType() == shownMessageType) {
                selectedPosition = i;
            }
        }
        // If the selected category is the one already shown, showType only updates the highlight.
        showType(selectedPosition);
    }

    @Override
    public void onNoData(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // onNoData carries the response to "all read"; on success the unread counts are fetched
        // again with the loading dialog shown.
        if (notDataResponseBean.getCode() == 200) {
            // 一键已读成功后刷新未读数
            showLoadingDialog();
            presenter.requestMessageTopData();
        } else {
            // On failure the message is shown as a toast and then handed to handleLoginExpired.
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onNumberChanged(int position) {
        // Out-of-range positions are ignored, so a tap reported after the list shrank cannot index
        // past its end.
        if (position >= 0 && position < typeList.size()) {
            showType(position);
        }
    }

    /**
     * 选中一类消息并显示其列表
     */
    private void showType(int position) {
        selectedPosition = position;
        for (int i = 0; i < typeList.size(); i++) {
            // Exactly one category, the one at position, ends up marked selected.
            typeList.get(i).setSelect(i == position);
        }
        typeAdapter.notifyDataSetChanged();
        int messageType = typeList.get(position).getMessageType();
        // Picking the category already on screen keeps its fragment and its state.
        if (messageType == shownMessageType) {
            return;
        }
        shownMessageType = messageType;
        // commitAllowingStateLoss lets the swap happen even if the presenter answers after the
        // activity's state was saved; that transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_message_new_content, PublicMessageListFragment.newInstance(position, false, messageType))
                .commitAllowingStateLoss();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {
    }
}
