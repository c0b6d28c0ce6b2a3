// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): long click on a RecyclerView row.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface ItemLongClickListener {
    boolean onItemLongClick(ViewGroup parent, View itemView, int position);
}
