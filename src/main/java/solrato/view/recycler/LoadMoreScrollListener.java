/*
 * Calls onLoadMore when a downward scroll leaves the adapter's last item visible, and the loading
 * flag, set by the caller, suppresses repeats until cleared.
 */
package solrato.view.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滚到最后一项时调用 onLoadMore；加载期间（setLoading(true)）不重复触发。
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private boolean loading;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || loading) {
            return;
        }
        int last = layoutManager.findLastVisibleItemPosition();
        // With 20 items it fires once position 19 is visible, and an empty list gives -1 >= -1, so
        // it fires there too.
        if (last >= layoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
