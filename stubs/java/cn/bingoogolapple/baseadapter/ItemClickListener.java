// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): click on a RecyclerView row.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface ItemClickListener {
    void onItemClick(ViewGroup parent, View itemView, int position);
}
