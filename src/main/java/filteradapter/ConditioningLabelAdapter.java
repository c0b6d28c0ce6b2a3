/*
 * Adapts a list of conditioning label beans to a grid. Cells are inflated through LabelViews, so a
 * layout without a TextView still gets one, and each cell's text and selected state are bound from
 * its bean. A null list shows an empty grid. A recycled convertView is reused as is, and bind runs
 * on every call, so it overwrites any text and selection left over from the cell's earlier item.
 */
package filteradapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import solrato.entitybean.service.ServiceHomeCallbackbean;

/**
 * Grid of conditioning labels of the consulting filter: each cell shows the label and is
 * selected when isSelected is 1.
 */
public class ConditioningLabelAdapter extends BaseAdapter {
    private final Context context;
    private final List<ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean> labels;
    private final int layoutId;

    public ConditioningLabelAdapter(Context context, List<ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean> labels, int layoutId) {
        this.context = context;
        this.labels = labels;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LabelViews.inflate(context, layoutId, parent);
        ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean label = getItem(position);
        // Only exactly 1 marks the label as selected, and any other value, such as 0 or 2, leaves
        // it unselected.
        LabelViews.bind(view, label.getLabel(), label.getIsSelected() == 1);
        return view;
    }
}
