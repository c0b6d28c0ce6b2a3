/*
 * Lists users with their name, nickname, a health-state badge and a follow-number line in which
 * one part is coloured blue. Binding stores each row's adapter position in its tag. The adapter
 * acts as click listener for every row and passes that position to the DialogCallback's
 * onUserClick when the network is connected. The caller's list is read directly, so a reported
 * position indexes its current order.
 */
package com.solrato.safe.mvp_view.adapter.doctor;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import dialogcallback.DialogCallback;
import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.ToastUtils;

public class FamilyUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The constructor replaces this empty list with its argument; a null argument fails at
     * getItemCount.
     */
    private List<AndunDoctorFamilyListCallbackBean.DataBean.WearUserListBean> users = new ArrayList<>();
    private DialogCallback listener;


    public FamilyUserAdapter(Context context, List<AndunDoctorFamilyListCallbackBean.DataBean.WearUserListBean> datalist, DialogCallback listener) {
        this.context = context;
        this.users = datalist;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Equals users.size(), so an empty list shows no rows.
        return users.size() > 0 ? users.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final FamilyUserViewHolder userViewHolder = (FamilyUserViewHolder) holder;
        // Registered on every bind; one adapter instance serves all rows. The position stored next
        // is the one at bind time, and it holds only until the list changes and the rows are
        // rebound.
        userViewHolder.itemLayout.setOnClickListener(this);
        //将position保存在itemView的Tag中，以便点击时进行获取
        userViewHolder.itemLayout.setTag(position);
        userViewHolder.nameView.setText(users.get(position).getUsername());
        userViewHolder.nicknameView.setText("（" + users.get(position).getNickName() + "）");
        //用户健康状态，判断后把相应的文字和背景显示出来
        switch (users.get(position).getHealthStatus()) {
            case 0://未知状态-----
                userViewHolder.healthStateView.setText("数据不足");
                userViewHolder.healthStateView.setBackgroundResource(R.drawable.shape_unknown);

                break;
            case 1://健康
                userViewHolder.healthStateView.setText("健康");
                userViewHolder.healthStateView.setBackgroundResource(R.drawable.shape_health);
                break;
            case 2://亚健康
                userViewHolder.healthStateView.setText("亚健康");
                userViewHolder.healthStateView.setBackgroundResource(R.drawable.shape_subhealth);
                break;
            case 3://疾病----
                userViewHolder.healthStateView.setText("疾病");
                userViewHolder.healthStateView.setBackgroundResource(R.drawable.shape_disease);
                break;
            case 4://脑卒中风险----
                userViewHolder.healthStateView.setText("脑卒中风险");
                userViewHolder.healthStateView.setBackgroundResource(R.drawable.shape_disease);
                break;
            case 5://心梗风险----
                userViewHolder.healthStateView.setText("心梗风险");
                userViewHolder.healthStateView.setBackgroundResource(R.drawable.shape_disease);
                break;
        }

        String userNo = users.get(position).getFollowNumber();
        SpannableString builder = new SpannableString(userNo);
        //得到要更改的字符串在总字符串中的位置
        int start = userNo.indexOf("注") + 1;
        // If "医" is absent or not after "注", no span is set. If "注" is absent, indexOf returns -1, so
        // start becomes 0 and colouring begins at the first character.
        int end = userNo.indexOf("医");
        //创建一个ForegroundColorSpan对象，并且设置需要显示颜色的字符串起始和终止位置
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#49A7E8"));
        // With 注 at index 2 and 医 at index 5, start is 3 and end is 5, so characters 3 and 4 turn
        // blue; SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
        // either edge.
        if (end > start) {
            builder.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        userViewHolder.doctorCountView.setText(builder);
    }

    @Override
    public void onClick(View v) {

        // Only the row layout registered in onBindViewHolder is handled; without a connection, a
        // toast is shown and the callback is skipped.
        if (v.getId() == R.id.ll_andunDoctor_userItem) {
            if (!NetworkChecker.isNetworkConnected(context)) {
                ToastUtils.showToast(context, "当前网络不可用，请检查网络设置");
                return;
            }
            // The tag was stored as an Integer in onBindViewHolder and is unboxed here.
            int position = (int) v.getTag();
            listener.onUserClick(position);
        }
    }

    /**
     * 返回一个Item的布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_andundoctor_familyuser, null);
        return new FamilyUserViewHolder(view);
    }


    /**
     * 内部类ViewHolder
     */
    public class FamilyUserViewHolder extends RecyclerView.ViewHolder {


        private RelativeLayout itemLayout;
        private TextView nameView;
        private TextView nicknameView;
        private TextView healthStateView;
        private TextView doctorCountView;

        /**
         * Looks up the row's views once and draws the name fake-bold through its Paint.
         */
        public FamilyUserViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.ll_andunDoctor_userItem);

            nameView = itemView.findViewById(R.id.item_andunDoctor_familyUser_name);
            nameView.getPaint().setFakeBoldText(true);
            nicknameView = itemView.findViewById(R.id.item_andunDoctor_familyUser_nickName);
            healthStateView = itemView.findViewById(R.id.item_andunDoctor_familyUser_healthState);
            doctorCountView = itemView.findViewById(R.id.tv_doctorCount);
        }

    }


}
