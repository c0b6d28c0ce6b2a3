/*
 * Shows food search results in a swipe-menu list. Each row has a picture loaded from a URL, the
 * food name, and two lines whose labels 功效： and 主治： are bold in front of the efficacy and
 * principal-use text. The adapter is set as the listener of every row layout. The position saved
 * as a view tag at bind time is read back on click and passed with the stored search keyword to
 * the StringResultListener. foodList is a public field, read again for the count and for each
 * bind.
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
import solrato.entitybean.service.ServiceFoodCallBackBean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

/**
 * 美食适配器
 */
public class FoodAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

	private Context context;
	private StringResultListener clickListener;//子项点击
	public List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> foodList;//美食列表集合
	private LayoutInflater inflater;
	private String searchKeyword;//搜索关键字

	public FoodAdapter(Context context, List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> foodList, StringResultListener callBackString) {
		this.context = context;
		this.foodList = foodList;
		inflater = LayoutInflater.from(context);
		clickListener = callBackString;
	}

	@Override
	public int getItemCount() {
		// Always equals foodList.size(), so zero items leaves the list empty.
		return foodList.size() > 0 ? foodList.size() : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
		return new FoodViewHolder(view);
	}

	@Override
	public View onCreateContentView(ViewGroup parent, int viewType) {
		// Inflated with a null parent, so layout_ attributes on the item root are not applied.
		return inflater.inflate(R.layout.item_service_search_food, null);
	}

	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean foodListBean = foodList.get(position);

		FoodViewHolder foodHolder = (FoodViewHolder) holder;
		//  添加单击事件
		foodHolder.layout.setTag(R.id.service_search_food_layout, position);
		foodHolder.layout.setOnClickListener(this);
		ImageLoader.with(context).asBitmap().load(foodListBean.getFoodPicture()).into(foodHolder.imageView);
		foodHolder.nameText.setText(foodListBean.getFoodName());

		String effect = "功效：" + foodListBean.getFoodEfficacy();
		SpannableString spannableStringTwo = new SpannableString(effect);
		// Bold style 1 over characters 0 to 3: with efficacy 补气, the text 功效：补气 has only 功效： in
		// bold.
		spannableStringTwo.setSpan(new StyleSpan(1), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		foodHolder.effectText.setText(spannableStringTwo);

		String indications = "主治：" + foodListBean.getFoodPrincipally();
		SpannableString spannableStringOne = new SpannableString(indications);
		spannableStringOne.setSpan(new StyleSpan(1), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		foodHolder.indicationsText.setText(spannableStringOne);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			//搜索--美食--条目
			case R.id.iv_service_search_food_layout:
				int foodPosition = (int) v.getTag(R.id.service_search_food_layout);
				clickListener.onResult(foodPosition, searchKeyword);
				break;

			default:
		}
	}

	class FoodViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout                 layout;//线性布局
		private RoundCornerImageViewQuicknews imageView;//搜索美食--图片
		private TextView                     nameText;//搜索美食--名字
		private TextView                     effectText;//搜索美食--功效
		private TextView                     indicationsText;//搜索美食--主治

		public FoodViewHolder(View itemView) {
			super(itemView);
			// The ids are resolved once per inflated row and reused on every rebind of this
			// holder.
			layout = itemView.findViewById(R.id.iv_service_search_food_layout);
			imageView = itemView.findViewById(R.id.iv_service_search_food_image);
			nameText = itemView.findViewById(R.id.tv_service_search_food_name);
			effectText = itemView.findViewById(R.id.tv_service_search_food_acupoint_effect);
			indicationsText = itemView.findViewById(R.id.tv_service_search_food_acupoint_indications);
		}
	}
}
