/*
 * Shows withdrawal records in a plain RecyclerView list. Each row has a title, an optional
 * nickname, status text with a colour, the creation time, the amount and a divider between rows.
 * Each bound main layout carries its record as the view tag, and onClick casts it back to hand the
 * record to the listener. The list comes from the constructor and is held by reference, and a null
 * list shows no rows.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callback4.WithdrawRecordListener;
import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

/**
 * Description:提现记录
 */

public class WithdrawalRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private WithdrawRecordListener listener;
    private List<WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean> records;

    //构造函数
    public WithdrawalRecordAdapter(Context context, List<WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean> listWithDrawInfoBeans, WithdrawRecordListener listener) {
        this.context = context;
        this.records = listWithDrawInfoBeans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean itemRecord = records.get(position);

        WithdrawalViewHolder withdrawalViewHolder = (WithdrawalViewHolder) holder;
        // The listener is the adapter itself, and the tag set next is what onClick reads, so both
        // must stay on the same view.
        withdrawalViewHolder.mainLayout.setOnClickListener(this);
        withdrawalViewHolder.mainLayout.setTag(itemRecord);

       // Only collection type 1 sets a title here.
       if(itemRecord.getCollectionType()==1){
           withdrawalViewHolder.titleText.setText("健康金提现-到支付宝");
       }

      // An empty or null nickname clears the field.
      if(!TextUtils.isEmpty(itemRecord.getCollectionNickName())){
          // A nickname of "abc" is shown as "(abc)".
          withdrawalViewHolder.nicknameText.setText("("+itemRecord.getCollectionNickName()+")");
      }else{
          withdrawalViewHolder.nicknameText.setText("");
      }

      //status	提现状态1：处理中；2：提现成功；3：提现失败
      if(itemRecord.getStatus()==1){
          // Status 1 is shown in blue, while statuses 2 and 3 both use grey.
          withdrawalViewHolder.stateText.setText("处理中");
          withdrawalViewHolder.stateText.setTextColor(Color.parseColor("#0096FF"));
      }else if(itemRecord.getStatus()==2){
          withdrawalViewHolder.stateText.setText("提现成功");
          withdrawalViewHolder.stateText.setTextColor(Color.parseColor("#999999"));
      }else if(itemRecord.getStatus()==3){
          withdrawalViewHolder.stateText.setText("提现失败");
          withdrawalViewHolder.stateText.setTextColor(Color.parseColor("#999999"));
      }

        // The creation time is shown exactly as received, with no formatting.
        withdrawalViewHolder.timeText.setText(itemRecord.getGmtCreate());
        // Money is kept in hundredths: 1234 gives "12.34" and 5 gives "0.05". %.2f always prints
        // two decimals, using the default locale's number format.
        String   price= String.format("%.2f", itemRecord.getConversionMoney() / 100.0);
        withdrawalViewHolder.priceText.setText("¥" + price);

        //判断第几项,如果是最后一项，就隐藏此横线
        if (position == records.size() - 1) {
            // The divider is set both ways, so a recycled row that was last before gets its line
            // back.
            withdrawalViewHolder.lineImage.setVisibility(View.GONE);
        } else {
            withdrawalViewHolder.lineImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Only the main layout id is handled.
        if (i == R.id.rel_withdrawal_main) {
            WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean collectBean = (WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean) view.getTag();
            listener.onWithdrawRecordSelected(collectBean);
        }

    }

    //创建RecyclerView.ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent with attachToRoot false, so the row keeps the parent's
        // layout params but is left for RecyclerView to attach.
        View v = LayoutInflater.from(context).inflate(R.layout.item_withdrawal_record, parent, false);
        return new WithdrawalViewHolder(v);
    }

    class WithdrawalViewHolder extends RecyclerView.ViewHolder {

        /**
         * 根布局
         */
        public View rootView;

        /**
         * 提现记录主体部分
         */
        public RelativeLayout mainLayout;

        /**
         * 标题
         */
        public TextView titleText;

        /**
         * 状态
         */
        public TextView stateText;

        /**
         * 时间
         */
        public TextView timeText;

        /**
         * 金额
         */
        public TextView priceText;

        /**
         * 下划线
         */
        private ImageView lineImage;

        /**
         * 昵称
         */
        private  TextView nicknameText;

        /**
         * rootView keeps the whole item view, and the other fields are looked up once by id in
         * item_withdrawal_record.
         */
        public WithdrawalViewHolder(View view) {
            super(view);
            rootView = view;
            mainLayout = view.findViewById(R.id.rel_withdrawal_main);
            titleText = view.findViewById(R.id.tv_withdrawal_title);
            stateText = view.findViewById(R.id.tv_withdrawal_state);
            timeText = view.findViewById(R.id.tv_withdrawal_time);
            priceText = view.findViewById(R.id.tv_withdrawal_price);
            lineImage = view.findViewById(R.id.iv_withdrawal_line);
            nicknameText = view.findViewById(R.id.tv_withdrawal_nickname);
        }
    }
}
