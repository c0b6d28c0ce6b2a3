/*
 * Feeds a ListView with the rescue workers of one record. Each row shows an avatar chosen by
 * worker type, plus a name and a time. Row views are reused by storing a WorkerViewHolder in the
 * view's tag, so findViewById runs only when a row is first inflated.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.help.RescueRecordCallbackBean;

public class RescueWorkerAdapter extends BaseAdapter{

    private LayoutInflater inflater = null;
    private Context context;

    /**
     * The list is held by reference and never null-checked, so getCount throws if it is null.
     */
    private List<RescueRecordCallbackBean.DataBean.RecordListBean.PeoListBean> workers; // 救助人员列表

    class WorkerViewHolder {
        private ImageView avatarView;
        private TextView nameText;
        private TextView timeText;
    }

    public RescueWorkerAdapter(Context context,List<RescueRecordCallbackBean.DataBean.RecordListBean.PeoListBean> workers) {
        this.context = context;
        this.workers = workers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return workers.size();
    }

    @Override
    public Object getItem(int i) {
        return workers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // A row's id is simply its position.
        return i;
    }

    @Override
    public View getView(int i, View viewParent, ViewGroup viewGroup) {
        WorkerViewHolder viewHolder = null;
        // A null convertView means a fresh row. It is inflated with the parent for layout params
        // but not attached, because ListView adds it itself, and the holder is tagged for later
        // reuse.
        if (viewParent == null) {
            viewHolder = new WorkerViewHolder();
            viewParent = inflater.inflate(R.layout.item_rescue_record_worker , viewGroup , false);
            viewHolder.avatarView = viewParent.findViewById(R.id.img_rescueWorker_headImg);
            viewHolder.nameText = viewParent.findViewById(R.id.tv_rescueWorker_name);
            viewHolder.timeText = viewParent.findViewById(R.id.tv_rescueWorker_time);
            viewParent.setTag(viewHolder);
        } else {
            viewHolder = (WorkerViewHolder) viewParent.getTag();
        }

        // Type 0 gets the customer-service icon, and any other value gets the doctor icon.
        if (workers.get(i).getType() == 0) { // 客服
            viewHolder.avatarView.setImageResource(R.mipmap.rescue_customer_service);
        } else { // 医生
            viewHolder.avatarView.setImageResource(R.mipmap.rescue_doctor);
        }
        viewHolder.nameText.setText(workers.get(i).getName());
        viewHolder.timeText.setText(workers.get(i).getTime());
        return viewParent;
    }
}
