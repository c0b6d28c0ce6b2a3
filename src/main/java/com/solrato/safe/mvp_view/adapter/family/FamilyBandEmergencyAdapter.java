/*
 * Shows a list of emergency contacts in swipe-menu rows and passes row taps to an
 * EmergencyContactListener. The swipe base class takes each row's content view from
 * onCreateContentView and its holder from onCompatCreateViewHolder. onBindViewHolder fills in the
 * name, the formatted phone number and the notice state, and stores the contact and its position
 * as tags on the row layout. The adapter is itself the click listener, so onClick reads those tags
 * back to tell the listener which contact was tapped. The list is held by reference, so changes
 * made by its owner appear after a notify call.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import familycallback.EmergencyContactListener;
import solrato.entitybean.family.FamilyBandEmergencyListBean;
import app.log.AppLog2;

public class FamilyBandEmergencyAdapter extends SwipeMenuAdapter<FamilyBandEmergencyAdapter.EmergencyViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private List<FamilyBandEmergencyListBean> emergencyList;
    private EmergencyContactListener listener;

    public FamilyBandEmergencyAdapter(Context context, List<FamilyBandEmergencyListBean> emergencyList, EmergencyContactListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.emergencyList = emergencyList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return emergencyList == null ? 0 : emergencyList.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_familyband_exigence, null);
    }

    @Override
    public void onBindViewHolder(EmergencyViewHolder holder, int position) {
        FamilyBandEmergencyListBean emergencyListBean = emergencyList.get(position);
        holder.nameText.setText(emergencyListBean.getEmergencyPeople());
        String phoneCode = emergencyListBean.getEmergencyPhoneAreaCode();
        AppLog2.log("联系人的phoneAreaCode：" + phoneCode);
        // A non-empty area code gets a leading plus unless it already contains one: "86" becomes
        // "+86" and "+1" stays "+1". A null code is replaced by nothing below, so the text then
        // starts with a space before the number.
        if (!TextUtils.isEmpty(phoneCode)) {
            if (!phoneCode.contains("+")) {
                phoneCode = "+" + phoneCode;
            }
        }
        holder.phoneText.setText((phoneCode == null ? "" : phoneCode) + " " + emergencyListBean.getEmergencyPhone());
        // Only a value of exactly 1 gets the notify label, colour and background, and any other
        // value, 0 included, gets the not-notify style. Both branches set all three, so a recycled
        // row never keeps the previous contact's style.
        if (emergencyListBean.getWhetherNotice() == 1) {
            holder.noticeText.setText("通知");
            holder.noticeText.setTextColor(Color.parseColor("#2390F3"));
            holder.noticeText.setBackgroundResource(R.drawable.shape_emergency_contact_notify);
        } else {
            holder.noticeText.setText("不通知");
            holder.noticeText.setTextColor(Color.parseColor("#FB3E3E"));
            holder.noticeText.setBackgroundResource(R.drawable.shape_emergency_contact_not_notify);
        }
        // The contact goes in the default tag and its bound position in the keyed tag. onClick
        // needs both and casts them back, so these two calls must stay paired.
        holder.itemLayout.setTag(emergencyListBean);
        holder.itemLayout.setTag(R.id.emergency_contact, position);
        holder.itemLayout.setOnClickListener(this);
    }

    @Override
    public EmergencyViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new EmergencyViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_familyband_item:
                // 联系人信息
                int position = (Integer) v.getTag(R.id.emergency_contact);
                listener.onEmergencyContactClick(position, (FamilyBandEmergencyListBean) v.getTag());
                break;
        }
    }

    class EmergencyViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView nameText;
        public TextView phoneText;
        public TextView noticeText;
        public LinearLayout itemLayout;

        public EmergencyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.assureDetail_exigenceName);
            phoneText = itemView.findViewById(R.id.assureDetail_exigencePhone);
            noticeText = itemView.findViewById(R.id.tv_familyband_isnotice);
            itemLayout = itemView.findViewById(R.id.ll_familyband_item);
        }
    }
}
