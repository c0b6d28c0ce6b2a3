/*
 * Shows drug search results in a swipe-menu list, each row with the name plus effect and
 * indication lines whose labels are bold. The adapter itself is the click listener for every bound
 * row. Binding stores the row position as a tag on the row layout, and a click reads it back. The
 * click then hands that position and the keyword last set through setSearchKeyword to the
 * StringResultListener given to the constructor. drugList is public and is read directly for the
 * count and on each bind, so what is shown follows its current contents.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.StringResultListener;
import solrato.entitybean.service.ServiceDrugCallBackbean;

/**
 * 药品适配器
 */
public class DrugAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

	private Context                                context;
	private LayoutInflater                         inflater;
	public List<ServiceDrugCallBackbean> drugList;//药品列表集合
	private StringResultListener clickListener;//子项点击
	private String searchKeyword;//搜索关键字

	public DrugAdapter(Context context, List<ServiceDrugCallBackbean> drugList, StringResultListener callBackString) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.drugList = drugList;
		clickListener = callBackString;
	}

	@Override
	public int getItemCount() {
		// Same value as drugList.size(), since a size is never negative; an empty list shows no
		// rows.
		return drugList.size() > 0 ? drugList.size() : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
		return new DrugViewHolder(view);
	}

	@Override
	public View onCreateContentView(ViewGroup parent, int viewType) {
		// Inflated with no parent, so the layout_ attributes on the item root are not resolved
		// against the list.
		return inflater.inflate(R.layout.item_search_drug, null);
	}

	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ServiceDrugCallBackbean drugBean = drugList.get(position);

		DrugViewHolder drugHolder = (DrugViewHolder) holder;
		//  添加单击事件
		drugHolder.layout.setTag(R.id.service_condit_drug_layout, position);
		drugHolder.layout.setOnClickListener(this);

		drugHolder.nameText.setText(drugBean.getName());

		String effect = "功效：" + drugBean.getEffects();
		SpannableString spannableStringTwo = new SpannableString(effect);
		// StyleSpan(1) is bold, and indices 0 to 3 cover the three-character label 功效：, so only
		// the label is bold and the value after it stays plain.
		spannableStringTwo.setSpan(new StyleSpan(1), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		drugHolder.effectText.setText(spannableStringTwo);

		String indications = "主治：" + drugBean.getDrugs();
		SpannableString spannableStringOne = new SpannableString(indications);
		spannableStringOne.setSpan(new StyleSpan(1), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		drugHolder.indicationsText.setText(spannableStringOne);

	}

	@Override
	public void onClick(View v) {
		// Only the row layout is given this listener, so any other id falls through to the empty
		// default.
		switch (v.getId()) {

			//药品--条目单击
			case R.id.rel_search_drug_item_layout:
				int drugPosition = (int) v.getTag(R.id.service_condit_drug_layout);
				clickListener.onResult(drugPosition, searchKeyword);
				break;

			default:
		}
	}

	class DrugViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout layout;//线性布局
		private TextView nameText;//搜索药品--名字
		private TextView effectText;//搜索药品--功效
		private TextView indicationsText;//搜索药品--主治

		public DrugViewHolder(View itemView) {
			super(itemView);
			layout = itemView.findViewById(R.id.rel_search_drug_item_layout);
			nameText = itemView.findViewById(R.id.tv_search_drug_name);
			effectText = itemView.findViewById(R.id.tv_search_drug_effect);
			indicationsText = itemView.findViewById(R.id.tv_search_drug_indications);
		}
	}
}
