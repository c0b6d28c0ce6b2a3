// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): the view helper of a RecyclerView row (ItemViewHolder).
package cn.bingoogolapple.baseadapter;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHelper extends BGAViewHolderHelper {
    public ItemViewHelper(RecyclerView recyclerView, ItemViewHolder holder) {
        super(recyclerView, holder);
    }
}
