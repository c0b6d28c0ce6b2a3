/*
 * Shows beneficiaries as a single-column list, one row per entry, where each row is a padded
 * TextView built in code that displays the bean's getTWearUserId value. Selection state is kept on
 * the beans themselves through isChecked and setChecked. A click marks only the clicked bean as
 * checked, redraws every row, and then passes the adapter position to the listener. A non-null
 * list from the caller is kept by reference, so the check flags written here are visible to
 * whoever holds that list.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import address.view.BeneficiaryItemClickCallback;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;

/**
 * 受益人选择列表：每行一个受益人，点击后该行选中（其它行取消），并把位置报给 listener。
 */
public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {

    private final Context context;
    private final List<SelectBeneficiariesCallbackBean.DataBean.EntryListBean> entryList;
    private final BeneficiaryItemClickCallback listener;

    public BeneficiaryAdapter(List<SelectBeneficiariesCallbackBean.DataBean.EntryListBean> entryList,
                              Context context, BeneficiaryItemClickCallback listener) {
        // A null list becomes an empty one, so getItemCount and binding need no null checks.
        this.entryList = entryList == null
                ? new ArrayList<SelectBeneficiariesCallbackBean.DataBean.EntryListBean>() : entryList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // Converts 12dp to pixels for the current screen, for example 36px at density 3.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BeneficiaryViewHolder(text);
    }

    @Override
    public void onBindViewHolder(BeneficiaryViewHolder holder, int position) {
        SelectBeneficiariesCallbackBean.DataBean.EntryListBean bean = entryList.get(position);
        holder.nameText.setText(bean.getTWearUserId());
        boolean checked = bean.isChecked();
        // Checked rows get a blue background with white text, and unchecked rows a white
        // background with dark grey text; both branches are set because holders are reused.
        holder.nameText.setBackgroundColor(checked ? Color.parseColor("#2F80ED") : Color.WHITE);
        holder.nameText.setTextColor(checked ? Color.WHITE : Color.parseColor("#4C4C4C"));
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than taken from the bind
                // call, because rows can shift after binding. NO_POSITION means the holder is
                // detached or pending an update, so the click is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Clears every other flag, so at most one bean is checked after any click.
                for (int i = 0; i < entryList.size(); i++) {
                    entryList.get(i).setChecked(i == pos);
                }
                // A full refresh is used because the previously checked row may be anywhere in the
                // list and must repaint.
                notifyDataSetChanged();
                // Runs after the flags and the refresh, so the listener already sees the new
                // selection.
                listener.onIntResult(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entryList.size();
    }

    static class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        BeneficiaryViewHolder(TextView itemView) {
            super(itemView);
            nameText = itemView;
        }
    }
}
