// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): long click on a registered child view of a row.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildLongClickListener {
    boolean onItemChildLongClick(ViewGroup parent, View childView, int position);
}
