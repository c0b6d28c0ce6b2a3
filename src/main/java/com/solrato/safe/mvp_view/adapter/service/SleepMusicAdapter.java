/*
 * Lists sleep music results in a swipe-menu list, each row showing only the music name. Clicks
 * come back to the adapter, which is the listener for every bound row layout. The position stored
 * in a tag during bind is read in onClick and passed, with the keyword from setSearchKeyword, to
 * the StringResultListener from the constructor. The public musicList is read for the count and
 * for every bind.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.StringResultListener;
import solrato.entitybean.service.ServiceSleepCallBackBean;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

/**
 * 睡眠音乐适配器
 */
public class SleepMusicAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

	private Context          context;
	private LayoutInflater   inflater;
	private StringResultListener clickListener;//子项点击
	public List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> musicList;//音乐列表集合
	private String           searchKeyword;//搜索关键字

	public SleepMusicAdapter(Context context, List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> musicList, StringResultListener callBackString) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.musicList = musicList;
		this.clickListener = callBackString;
	}

	@Override
	public int getItemCount() {
		// Same as musicList.size(), so an empty list shows no rows.
		return musicList.size() > 0 ? musicList.size() : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
		return new SleepMusicViewHolder(view);
	}

	@Override
	public View onCreateContentView(ViewGroup parent, int viewType) {
		// No parent is passed, so the layout_ attributes on the item root are not applied.
		return inflater.inflate(R.layout.item_service_sleep_music, null);
	}

	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ServiceSleepCallBackBean.DataBean.SleepMusicBean sleepMusicBean = musicList.get(position);

		SleepMusicViewHolder musicHolder = (SleepMusicViewHolder) holder;
		//  添加单击事件
		musicHolder.layout.setTag(R.id.service_condit_sleep_layout, position);
		musicHolder.layout.setOnClickListener(this);
		musicHolder.nameText.setText(sleepMusicBean.getMusicName());

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			//  条目单击
			case R.id.rel_service_sleep_muisc_layout:
				int sleepPosition = (int) v.getTag(R.id.service_condit_sleep_layout);
				// searchKeyword is null if setSearchKeyword was never called.
				clickListener.onResult(sleepPosition, searchKeyword);
				break;

			default:
		}
	}

	class SleepMusicViewHolder extends RecyclerView.ViewHolder {
		private RelativeLayout               layout;//相对布局
		private RoundCornerImageViewQuicknews coverImage;//搜索sleep--图片
		private TextView                     nameText;//名字

		public SleepMusicViewHolder(View itemView) {
			super(itemView);
			// Binding touches only layout and nameText, the two views looked up here.
			layout = itemView.findViewById(R.id.rel_service_sleep_muisc_layout);
			nameText = itemView.findViewById(R.id.tv_service_slepp_muisc_name);
		}
	}
}
