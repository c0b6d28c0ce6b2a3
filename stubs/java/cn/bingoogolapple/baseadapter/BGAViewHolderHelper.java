// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): finds and caches a row's views, sets their content and
// forwards clicks of registered child views to the adapter's child listeners.
package cn.bingoogolapple.baseadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Looks up views by id through mConvertView and caches them in mViews; setText writes empty text
 * for null and skips a missing view. Registered child clicks go to the adapter's listeners with
 * the RecyclerView, else the AdapterView, as parent, and the position from getRealPosition when a
 * RecyclerView holder is set, else from setPosition.
 */
public class BGAViewHolderHelper implements View.OnClickListener, View.OnLongClickListener {
    protected final SparseArray<View> mViews = new SparseArray<>();
    protected final View mConvertView;
    protected ViewGroup mAdapterView;
    protected RecyclerView mRecyclerView;
    protected ItemViewHolder mRecyclerViewHolder;
    protected int mPosition;
    protected BGAOnItemChildClickListener mOnItemChildClickListener;
    protected BGAOnItemChildLongClickListener mOnItemChildLongClickListener;

    public BGAViewHolderHelper(ViewGroup adapterView, View convertView) {
        mAdapterView = adapterView;
        mConvertView = convertView;
    }

    public BGAViewHolderHelper(RecyclerView recyclerView, ItemViewHolder recyclerViewHolder) {
        mRecyclerView = recyclerView;
        mRecyclerViewHolder = recyclerViewHolder;
        mConvertView = recyclerViewHolder.itemView;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        if (mRecyclerViewHolder != null) {
            return mRecyclerViewHolder.getRealPosition();
        }
        return mPosition;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(BGAOnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
        return this;
    }

    /** Child clicks of this view go to the adapter's BGAOnItemChildClickListener. */
    public void setItemChildClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /** Child long clicks of this view go to the adapter's BGAOnItemChildLongClickListener. */
    public void setItemChildLongClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnLongClickListener(this);
        }
    }

    private ViewGroup parent() {
        return mRecyclerView != null ? mRecyclerView : mAdapterView;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(parent(), v, getPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return mOnItemChildLongClickListener != null
                && mOnItemChildLongClickListener.onItemChildLongClick(parent(), v, getPosition());
    }
}
