/*
 * Lists exercise videos from a search in a swipe-menu list. Each row shows a cover image loaded
 * from a URL, the video name in two text views and its function-effect text. Clicks come back
 * through the adapter: bind puts the position on the row layout as a tag, and onClick passes it
 * with the current search keyword to the constructor's StringResultListener. The public
 * exerciseList is read on every count and bind call, so changing it changes what the next layout
 * pass shows.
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
import solrato.entitybean.service.ExerciseConditCallBackBean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

public class ExerciseAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

	private Context          context;
	private LayoutInflater   inflater;
	private StringResultListener clickListener;//子项点击
	public List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> exerciseList;//动作列表集合
	private String searchKeyword;//搜索关键字

	public ExerciseAdapter(Context context, List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> exerciseList, StringResultListener callBackString) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.exerciseList = exerciseList;
		this.clickListener = callBackString;
	}


	@Override
	public int getItemCount() {
		// Returns the list size, so an empty list shows no rows.
		return exerciseList.size() > 0 ? exerciseList.size() : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
		return new ExerciseViewHolder(view);
	}

	@Override
	public View onCreateContentView(ViewGroup parent, int viewType) {
		// No parent is passed to inflate, so the item root's layout_ attributes are not applied
		// against the list.
		return inflater.inflate(R.layout.item_search_condit_exercise_condit, null);
	}

	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ExerciseConditCallBackBean.DataBean.ExerciseVideosBean exerciseVideosBean = exerciseList.get(position);

		ExerciseViewHolder exerciseHolder = (ExerciseViewHolder) holder;
		//  添加单击事件
		exerciseHolder.layout.setTag(R.id.service_condit_exerxise_item_layout, position);
		exerciseHolder.layout.setOnClickListener(this);

		// asBitmap decodes the cover from getVideosCoverImage as a bitmap before it is set on the
		// round-corner image view.
		ImageLoader.with(context)
					.asBitmap()
					.load(exerciseVideosBean.getVideosCoverImage()).into(exerciseHolder.coverImage);
		exerciseHolder.nameText.setText(exerciseVideosBean.getVideoName());
		// nameText and motionNameText both show the same getVideoName value.
		exerciseHolder.motionNameText.setText(exerciseVideosBean.getVideoName());
		exerciseHolder.motionDisText.setText(exerciseVideosBean.getFunctionEffect());
	}

	@Override
	public void onClick(View v) {
		// Only rel_search_condit_exercise_layout ever gets this listener, so other ids are
		// ignored.
		switch (v.getId()) {

			//  条目单击
			case R.id.rel_search_condit_exercise_layout:
				int exercisePosition = (int) v.getTag(R.id.service_condit_exerxise_item_layout);
				clickListener.onResult(exercisePosition, searchKeyword);
				break;

			default:
		}
	}

	class ExerciseViewHolder extends RecyclerView.ViewHolder {
		private RelativeLayout               layout;//相对布局
		private RoundCornerImageViewQuicknews coverImage;//搜索exercise--图片
		private TextView                     nameText;//名字
		private TextView                     motionNameText;//动作--名称
		private TextView                     motionDisText;//动作描述

		public ExerciseViewHolder(View itemView) {
			super(itemView);
			layout = itemView.findViewById(R.id.rel_search_condit_exercise_layout);
			coverImage = itemView.findViewById(R.id.iv_search_condit_exercise_image);
			nameText = itemView.findViewById(R.id.tv_search_condit_exercise_name);
			motionNameText = itemView.findViewById(R.id.tv_search_motion_name);
			motionDisText = itemView.findViewById(R.id.tv_search_motion_dis);
		}
	}
}
