/*
 * Shows express company names as a single-choice list. A selected row gets blue text and the
 * selected icon, and any other row gets dark text and the unselected icon, both taken from the
 * bean's isSelect flag. Rows carry their position as a tag, and a click reports only that position
 * to the ExpressSelectListener. Selection flags are never changed here, so the listener side must
 * update the beans and refresh the adapter.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.AppResources;

import solrato.entitybean.new_personal.ExpressNameListCallBack;

/**
 * 快递名称选择列表适配器
 */

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ExpressViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Replaced by the constructor argument; a null list gives a count of zero.
     */
    private List<ExpressNameListCallBack.DataDTO.ExpressDictDTO> expressList = new ArrayList<>();
    private callback.ExpressSelectListener listener;

    public ExpressAdapter(Context context, List<ExpressNameListCallBack.DataDTO.ExpressDictDTO> expressList,
                          callback.ExpressSelectListener listener) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.expressList = expressList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return expressList == null ? 0 : expressList.size();
    }

    @Override
    public void onBindViewHolder(ExpressViewHolder holder, int position) {
        // Set on every bind so a recycled row reports its current position; the list must not
        // change without notifying the adapter.
        holder.rootLayout.setTag(AppResources.ViewIds.position_tag, position);
        holder.rootLayout.setOnClickListener(this);

        ExpressNameListCallBack.DataDTO.ExpressDictDTO bean = expressList.get(position);

        holder.nameText.setText(bean.getExpressName());
        // Each branch sets both the colour and the icon so recycled rows don't keep the previous
        // row's state.
        if (bean.isSelect()) {// 被选中了
            holder.nameText.setTextColor(Color.parseColor("#2390F3"));
            holder.checkIcon.setImageResource(AppResources.DrawableIds.express_selected);
        } else {
            holder.nameText.setTextColor(Color.parseColor("#333333"));
            holder.checkIcon.setImageResource(AppResources.DrawableIds.express_unselected);
        }
    }

    @Override
    public ExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.item_express, parent, false);
        return new ExpressViewHolder(view);
    }

    class ExpressViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public RelativeLayout rootLayout;
        private TextView nameText;
        private ImageView checkIcon;

        public ExpressViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            rootLayout = itemView.findViewById(AppResources.ViewIds.express_layout);
            nameText = itemView.findViewById(AppResources.ViewIds.express_name);
            checkIcon = itemView.findViewById(AppResources.ViewIds.express_check);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.express_layout) {// 类型父布局
            // Unboxes the Integer tag set in onBindViewHolder.
            int position = (int) v.getTag(AppResources.ViewIds.position_tag);

            // Only the index is reported, so the receiver must resolve it against the same list
            // this adapter shows.
            listener.onExpressSelected(position);
        }
    }

}
