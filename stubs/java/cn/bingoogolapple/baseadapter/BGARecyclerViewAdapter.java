// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): RecyclerView adapter on one item layout, built on the
// tree's own ItemViewHolder copy and its ItemViewHelper.
package cn.bingoogolapple.baseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates mDefaultItemLayoutId for every view type and hands each new holder the row and child
 * listeners held at that moment, so listeners set after rows exist reach only rows created later;
 * getHeaderCount is fixed at 0, so positions count from the first data row.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<ItemViewHolder> implements ItemAdapter {
    protected final RecyclerView mRecyclerView;
    protected final int mDefaultItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    protected ItemClickListener mOnRVItemClickListener;
    protected ItemLongClickListener mOnRVItemLongClickListener;
    protected BGAOnItemChildClickListener mOnItemChildClickListener;
    protected BGAOnItemChildLongClickListener mOnItemChildLongClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        mRecyclerView = recyclerView;
        mDefaultItemLayoutId = defaultItemLayoutId;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mDefaultItemLayoutId, parent, false);
        ItemViewHolder holder = new ItemViewHolder(this, mRecyclerView, itemView,
                mOnRVItemClickListener, mOnRVItemLongClickListener);
        BGAViewHolderHelper helper = holder.getTouchHelper();
        helper.setOnItemChildClickListener(mOnItemChildClickListener);
        helper.setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        setItemChildListener(helper, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        fillData(holder.getTouchHelper(), position, mData.get(position));
    }

    /** Register the child views whose clicks should reach the child listeners. */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public void setOnRVItemClickListener(ItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public void setOnRVItemLongClickListener(ItemLongClickListener listener) {
        mOnRVItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(BGAOnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }
}
