// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): ListView/GridView adapter on one item layout, built on
// the tree's own holder copy (BGAAdapterViewHolder) and BGAViewHolderHelper.
package cn.bingoogolapple.baseadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over mData: getView reuses or inflates a row via BGAAdapterViewHolder, sets its
 * position and calls fillData; child listeners and setItemChildListener are applied only when
 * convertView is null, so a reused row keeps the ones it got when inflated.
 */
public abstract class BGAAdapterViewAdapter<M> extends BaseAdapter {
    protected final Context mContext;
    protected final int mItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    protected BGAOnItemChildClickListener mOnItemChildClickListener;
    protected BGAOnItemChildLongClickListener mOnItemChildLongClickListener;

    public BGAAdapterViewAdapter(Context context, int itemLayoutId) {
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public M getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean created = convertView == null;
        BGAAdapterViewHolder holder = BGAAdapterViewHolder.dequeueReusableAdapterViewHolder(convertView, parent, mItemLayoutId);
        BGAViewHolderHelper helper = holder.getViewHolderHelper();
        helper.setPosition(position);
        if (created) {
            helper.setOnItemChildClickListener(mOnItemChildClickListener);
            helper.setOnItemChildLongClickListener(mOnItemChildLongClickListener);
            setItemChildListener(helper);
        }
        fillData(helper, position, getItem(position));
        return holder.getConvertView();
    }

    /** Register the child views whose clicks should reach the child listeners. */
    protected void setItemChildListener(BGAViewHolderHelper helper) {
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(BGAOnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }
}
