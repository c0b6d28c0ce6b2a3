/*
 * Binds one RecyclerView row to item click and long-click callbacks, reporting positions that
 * leave out the adapter's header rows. The constructor puts both listeners on the row view and
 * creates an ItemViewHelper for this holder, which getTouchHelper returns.
 */
package cn.bingoogolapple.baseadapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
    protected Context mContext;
    protected RecyclerView mRecyclerView;
    protected ItemClickListener mItemClickListener;
    protected ItemLongClickListener mItemLongClickListener;
    protected ItemAdapter mItemAdapter;
    protected ItemViewHelper mItemTouchHelper;

    /**
     * recyclerView must be non-null, because its context is read here.
     */
    public ItemViewHolder(ItemAdapter itemAdapter, RecyclerView recyclerView, View itemView, ItemClickListener itemClickListener, ItemLongClickListener itemLongClickListener) {
        super(itemView);
        mItemAdapter = itemAdapter;
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mItemClickListener = itemClickListener;
        mItemLongClickListener = itemLongClickListener;
        itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The id check limits the callback to the row view itself. The listener is read at
                // click time, so a null listener simply ignores the click.
                if (v.getId() == ItemViewHolder.this.itemView.getId() && mItemClickListener != null) {
                    mItemClickListener.onItemClick(mRecyclerView, v, getRealPosition());
                }
            }
        });
        itemView.setOnLongClickListener(this);

        mItemTouchHelper = new ItemViewHelper(mRecyclerView, this);
    }

    /**
     * Example: with 2 headers, adapter position 5 becomes item 3; with no headers, the adapter
     * position passes through unchanged.
     */
    public int getRealPosition() {
        if (mItemAdapter.getHeaderCount() > 0) {
            return getAdapterPosition() - mItemAdapter.getHeaderCount();
        } else {
            return getAdapterPosition();
        }
    }

    public ItemViewHelper getTouchHelper() {
        return mItemTouchHelper;
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == ItemViewHolder.this.itemView.getId() && mItemLongClickListener != null) {
            return mItemLongClickListener.onItemLongClick(mRecyclerView, v, getRealPosition());
        }
        // Returning false leaves the long press unconsumed when the id check fails or no listener
        // is set.
        return false;
    }
}
