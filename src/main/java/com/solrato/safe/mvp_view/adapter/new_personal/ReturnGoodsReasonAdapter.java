/*
 * Lists refund reasons with a selected or unselected icon in each row, driven by each entry's
 * isSelection flag. Binding stores the entry under the returngoods_item key and the position as
 * the plain tag on the row layout. onClick reads both and passes them to
 * RefundReasonCallback.onRefundReasonsLoaded. The adapter never changes a selection itself, so an
 * icon changes only when the caller updates the flags and the row is bound again.
 */
package com.solrato.safe.mvp_view.adapter.new_personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callback3.RefundReasonCallback;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;

/**
 * @desc : 退款原因
 */

public class ReturnGoodsReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<RefundReasonCallBackBean.DataBean.RefundReasonListBean> reasons;
    private Context context;
    private RefundReasonCallback listener;

    public ReturnGoodsReasonAdapter(List<RefundReasonCallBackBean.DataBean.RefundReasonListBean> reasons, Context context, RefundReasonCallback listener) {
        this.reasons = reasons;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot set to false, so the row gets layout
        // params from the parent without being added to it here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myreturngoods, viewGroup, false);
        return new ReturnGoodsReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReturnGoodsReasonViewHolder reasonViewHolder = (ReturnGoodsReasonViewHolder) viewHolder;
        reasonViewHolder.reasonText.setText(reasons.get(i).getReasonName());
        // One of the two icons is set on each bind, because a recycled row may still show the
        // previous reason's state.
        if (reasons.get(i).isSelection()) {
            reasonViewHolder.selectIcon.setImageResource(R.mipmap.message_select);
        } else {
            reasonViewHolder.selectIcon.setImageResource(R.mipmap.message_noselect);
        }
        // The keyed tag and the plain tag coexist on the same view; onClick reads the keyed tag
        // for the entry and the plain tag for the position.
        reasonViewHolder.itemLayout.setTag(R.id.returngoods_item, reasons.get(i));
        reasonViewHolder.itemLayout.setTag(i);
        reasonViewHolder.itemLayout.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return reasons.size() > 0 ? reasons.size() : 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return_goods:
                RefundReasonCallBackBean.DataBean.RefundReasonListBean listBean = (RefundReasonCallBackBean.DataBean.RefundReasonListBean) v.getTag(R.id.returngoods_item);
                // Unboxes the Integer position stored during binding.
                int position = (int) v.getTag();
                listener.onRefundReasonsLoaded(listBean, position);
                break;

            default:
                break;
        }
    }

    public class ReturnGoodsReasonViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectIcon;
        private TextView reasonText;
        private LinearLayout itemLayout;

        public ReturnGoodsReasonViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_return_goods);
            selectIcon = itemView.findViewById(R.id.iv_return_goods);
            reasonText = itemView.findViewById(R.id.tv_retrun_goods);
        }
    }
}
