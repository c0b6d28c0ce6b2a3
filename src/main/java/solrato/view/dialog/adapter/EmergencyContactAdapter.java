/*
 * Lists emergency-contact relationship types, each row with a checked or unchecked icon driven by
 * the bean's isSelect flag. Each row stores its position as a tag; a click looks up the bean at
 * that position and reports the position and the type text through the StatusCallback. The adapter
 * never changes isSelect itself, so the caller must update the beans and notify the adapter to
 * move the check mark.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import address.view.StatusCallback;

import app.model.AppResources;

import solrato.view.dialog.adapter.bean.EmergencyContactTypeBean;

/**
 * 紧急联系人选择弹窗
 */

public class EmergencyContactAdapter extends RecyclerView.Adapter<EmergencyContactAdapter.EmergencyContactViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private Context context;
    /**
     * The initial ArrayList is replaced by the constructor argument, which may be null;
     * getItemCount then reports zero.
     */
    private List<EmergencyContactTypeBean> contactTypes = new ArrayList<EmergencyContactTypeBean>();
    private StatusCallback listener;

    public EmergencyContactAdapter(Context context, List<EmergencyContactTypeBean> backFlaws,
                                   StatusCallback listener) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.contactTypes = backFlaws;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contactTypes == null ? 0 : contactTypes.size();
    }

    @Override
    public void onBindViewHolder(EmergencyContactViewHolder holder, int position) {
        // The position is captured at bind time, so the list must not change without notifying the
        // adapter, or a click may resolve to a different bean or to an index out of range.
        holder.rootLayout.setTag(AppResources.ViewIds.position_tag, position);
        holder.rootLayout.setOnClickListener(this);

        EmergencyContactTypeBean bean = contactTypes.get(position);

        holder.typeText.setText(bean.getType());// 紧急联系人关系类型

        // Both branches set the icon because holders are recycled and would otherwise keep the
        // previous row's icon.
        if (bean.isSelect()) {// 被选中了
            holder.checkIcon.setImageResource(AppResources.DrawableIds.contact_selected);
        } else {
            holder.checkIcon.setImageResource(AppResources.DrawableIds.contact_unselected);
        }
    }

    @Override
    public EmergencyContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.item_contact_type, parent, false);
        return new EmergencyContactViewHolder(view);
    }

    class EmergencyContactViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public RelativeLayout rootLayout;
        private TextView typeText;
        private ImageView checkIcon;

        public EmergencyContactViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            rootLayout = itemView.findViewById(AppResources.ViewIds.contact_type_layout);
            typeText = itemView.findViewById(AppResources.ViewIds.contact_type_text);
            checkIcon = itemView.findViewById(AppResources.ViewIds.contact_type_check);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.contact_type_layout) {// 类型父布局
            // Unboxes the Integer tag set in onBindViewHolder.
            int position = (int) v.getTag(AppResources.ViewIds.position_tag);
            EmergencyContactTypeBean bean = contactTypes.get(position);
            listener.onStatusResult(position, bean.getType());// 紧急联系人关系类型
        }
    }

}
