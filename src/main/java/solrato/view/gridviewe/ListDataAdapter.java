/*
 * Base adapter that serves items from a list; in getView it gets a ViewHolder for the row, reusing
 * the one tagged on a recycled view or inflating layoutId, then passes the holder and its item to
 * convert, which subclasses implement to fill the row.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用的ListView Adapter，处理ViewHolder的创建和复用
 *
 */
public abstract class ListDataAdapter<T> extends BaseAdapter {
    protected final int layoutId;
    protected Context context;
    /**
     * Position of the latest getView call, set just before convert so subclasses can read it while
     * filling that row.
     */
    public int position;

    protected LayoutInflater inflater;

    protected List<T> items;

    public ListDataAdapter(Context context, List<T> items,int layoutId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }
    private ViewHolder getHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    public int getPosition(){
        return position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public T getItem(int position) {
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 拿到ViewHolder
        ViewHolder holder = getHolder(position, convertView, parent);
        this.position = position;
        convert(holder, getItem(position));
        return holder.getItemView();
    }
    public abstract void convert(ViewHolder holder, T item);
}
