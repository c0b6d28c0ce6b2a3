/*
 * Adapts a list of information type beans to a grid. Cells are inflated and bound through
 * LabelViews, with the text taken from the type name and the selection from the bean's flag. A
 * null list shows an empty grid, and recycled cells are rebound on every call.
 */
package filteradapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import solrato.realm.bean.InformationTypesBean;

/**
 * Grid of information types of the consulting filter: each cell shows the type name and is
 * selected when the type is.
 */
public class InformationTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<InformationTypesBean> types;
    private final int layoutId;

    public InformationTypeAdapter(Context context, List<InformationTypesBean> types, int layoutId) {
        this.context = context;
        this.types = types;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public InformationTypesBean getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LabelViews.inflate(context, layoutId, parent);
        InformationTypesBean type = getItem(position);
        // Selection comes straight from the bean on each call, so changing the bean and then
        // calling notifyDataSetChanged refreshes the cell.
        LabelViews.bind(view, type.getTypeName(), type.isSelect());
        return view;
    }
}
