/*
 * Binds acupoint entries to swipe-menu RecyclerView rows. Each row shows a cover picture, the
 * acupoint name and two lines of effect and indications text, each starting with a bold label.
 * onCreateContentView inflates the row and onCompatCreateViewHolder wraps it in
 * MeridianViewHolder. onBindViewHolder fills the row, tags its layout with the position and gives
 * only the first row a top margin. All rows share this adapter as click listener, and onClick
 * passes the tagged position with the keyword from setKeyword to the StringResultListener.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.StringResultListener;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.service.HealthPreservationCallBackBean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

/**
 * @desc   : 经络养生
 */
public class MeridianPreservationAdapter  extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    //条件
    private String keyword;
    private Context context;
    private LayoutInflater inflater;
    public List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> items;
    private StringResultListener listener;

    /**
     * Keeps the caller's list, which must not be null because getItemCount calls size() on it. A
     * caller that changes the list later has to notify the adapter itself.
     */
    public MeridianPreservationAdapter(Context context, List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> items, StringResultListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches give items.size(), so an empty list shows no rows.
        return (items.size() > 0) ? items.size() :0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View rootView, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = new MeridianViewHolder(rootView);
        return holder;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout params are dropped. Spacing is applied
        // to the inner layout during binding.
        return inflater.inflate(R.layout.item_search_meridian_presevation, null);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HealthPreservationCallBackBean.DataBean.MeridianHealthPreser data = items.get(position);
        // The position is stored as a tag keyed by a resource id, and this adapter becomes the
        // row's click listener. The shared onClick relies on both.
        MeridianViewHolder viewHolder = (MeridianViewHolder) holder;
        // 指定标签
        viewHolder.layout.setTag(R.id.service_condit_health_item_layout, position);
        // 为View设置点击事件监听
        viewHolder.layout.setOnClickListener(this);
        ImageLoader.with(context).asBitmap().load(data.getAcuPointCover()).into(viewHolder.image);

        viewHolder.name.setText(data.getAcuPointName());

        // A null effect is concatenated as the text "null" rather than failing.
        String effectStr = "功效：" + data.getAcuPointEffect();
        SpannableString effectSpan = new SpannableString(effectStr);
        // The label before the value is three characters long, so the bold span from 0 to 3 covers
        // just the label and leaves the value plain.
        effectSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.effect.setText(effectSpan);
        String indicationsStr = "主治：" + data.getAcuPointIndications();
        SpannableString indicationsSpan = new SpannableString(indicationsStr);
        // This uses the same three-character label width as the effect line. Changing the label
        // text means changing the end index too.
        indicationsSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.indications.setText(indicationsSpan);

        //设置item间距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.layout.getLayoutParams();
        // The cast above requires the item layout's XML parent to be a LinearLayout. Positions
        // count one per row here, not in pairs.
        int count = items.size();
        // Only the 10 dp top margin is nonzero. The three 0 dp values convert to 0 px at any
        // density.
        int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        int bottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));
        int top2 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));
        int bottom2 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));

        // With count 3, position 0 gets 10 dp on top and positions 1 and 2 get 0. The last-row
        // branch gives the same 0 margins as the middle branch. A single item takes the first
        // branch.
        if (position == 0) {
            layoutParams.topMargin = top;
            layoutParams.bottomMargin = bottom2;
        } else if (position == (count - 1)) {
            layoutParams.topMargin = top2;
            layoutParams.bottomMargin = bottom;
        } else {
            layoutParams.topMargin = top2;
            layoutParams.bottomMargin = bottom2;
        }
        // Reapplied on every bind, since a recycled row could still carry the first row's top
        // margin.
        viewHolder.layout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_search_health_item_layout:
                // Reads back the position stored at bind time under the same tag key.
                int position = (int) view.getTag(R.id.service_condit_health_item_layout);
                listener.onResult(position, keyword);
                break;
        }
    }

    class MeridianViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private RoundCornerImageViewQuicknews image;
        private TextView name;
        private TextView effect;
        private TextView indications;

        /**
         * Looks up the five child views once so each bind reuses them.
         */
        public MeridianViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.rel_search_health_item_layout);
            name = itemView.findViewById(R.id.tv_search_health_acupoint_name);
            image = itemView.findViewById(R.id.iv_search_health_video_bg);
            effect = itemView.findViewById(R.id.tv_search_health_acupoint_effect);
            indications = itemView.findViewById(R.id.tv_search_health_acupoint_indications);
        }
    }
}
