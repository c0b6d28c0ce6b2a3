/*
 * Shows emergency contacts in a swipe-menu list. Each row gets a name and a phone number whose
 * dialling code is given a leading plus. When actions are on, each row also gets a notice label
 * and a right arrow. Every row stores its position as a tag and shares one click handler, which
 * forwards that position to the IdCallback only while actions are shown. The showActions flag is
 * read at bind time, so changing it only affects rows bound afterwards.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callbacks.listeners.IdCallback;
import solrato.entitybean.family.WearUsersInfoCallBackBean;

/**
 * Detail:紧急联系人信息适配器
 *
 */
public class EmergencyContactAdapter extends SwipeMenuAdapter<EmergencyContactAdapter.EmergencyContactHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private List<WearUsersInfoCallBackBean.EmergencyBean> contacts;
    private IdCallback listener;
    private boolean showActions = true;  // 控制是否显示通知标签和右箭头

    public EmergencyContactAdapter(Context context, List<WearUsersInfoCallBackBean.EmergencyBean> contacts, IdCallback listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.contacts = contacts;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null contact list yields zero rows instead of failing.
        return contacts == null ? 0 : contacts.size();
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // parent here; the swipe base class builds the holder from this view through
        // onCompatCreateViewHolder.
        return inflater.inflate(R.layout.item_assuredetail_exigence, null);
    }

    @Override
    public void onBindViewHolder(EmergencyContactHolder holder, int i) {

        WearUsersInfoCallBackBean.EmergencyBean emergencyBean = contacts.get(i);
        // One adapter-wide listener serves every row; the tag set next carries the row's position
        // for onClick to read back.
        holder.itemLayout.setOnClickListener(this);
        holder.itemLayout.setTag(i);
        holder.nameView.setText(emergencyBean.getEmergencyPeople());
        String areaCode = emergencyBean.getDiallingCode();
        // The check uses contains, not startsWith. A code of "86" becomes "+86", so the row reads
        // "+86 " followed by the number. A code that already holds a plus anywhere is left
        // unchanged.
        if (!areaCode.contains("+")) {
            areaCode = "+" + areaCode;
        }
        holder.phoneView.setText(areaCode + " " + emergencyBean.getEmergencyPhone());
        if (showActions) {
            holder.notifyView.setVisibility(View.VISIBLE);
            // Only a value of 1 gives the notice label and its style; any other value gets the
            // not-notice label and style.
            if (emergencyBean.getWhetherNotice() == 1) {
                holder.notifyView.setText("通知");
                holder.notifyView.setTextColor(Color.parseColor("#2390F3"));
                holder.notifyView.setBackgroundResource(R.drawable.shape_emergency_contact_notify);
            } else {
                holder.notifyView.setText("不通知");
                holder.notifyView.setTextColor(Color.parseColor("#FB3E3E"));
                holder.notifyView.setBackgroundResource(R.drawable.shape_emergency_contact_not_notify);
            }
        } else {
            // The label is set visible or gone on every bind, so a recycled row never keeps the
            // state of an earlier binding.
            holder.notifyView.setVisibility(View.GONE);
        }

        // The arrow follows the same flag and is likewise reset on each bind.
        if (showActions) {
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }

    }

    @Override
    public EmergencyContactHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new EmergencyContactHolder(realContentView);
    }

    /**
     * 设置是否显示通知标签和右箭头
     *
     * @param showActions true-显示，false-隐藏
     */
    public void setShowActions(boolean showActions) {
        // Does not refresh the list; rows already on screen keep their look until they are
        // rebound, for example after notifyDataSetChanged.
        this.showActions = showActions;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while actions are hidden, even though every row still has this
        // listener attached.
        if (v.getId() == R.id.ll_emergency_item && showActions) {//点击条目
            int position = (int) v.getTag();
            listener.onIdSelected(position);
        }
    }

    // 自己创建一个类继承于ViewHolder,定义成员变量，完成成员变量的初始化工作
    class EmergencyContactHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public LinearLayout itemLayout;
        public TextView nameView;
        public TextView phoneView;
        public TextView notifyView;
        private ImageView arrowView;

        /**
         * Looks up the child views once per holder, so binding does not search the view tree
         * again.
         */
        public EmergencyContactHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            itemLayout = rootView.findViewById(R.id.ll_emergency_item);
            nameView = rootView.findViewById(R.id.assureDetail_exigenceName);
            phoneView = rootView.findViewById(R.id.assureDetail_exigencePhone);
            notifyView = rootView.findViewById(R.id.tv_emergency_notify);
            arrowView = rootView.findViewById(R.id.iv_exigence_rightArrow);


        }
    }
}
