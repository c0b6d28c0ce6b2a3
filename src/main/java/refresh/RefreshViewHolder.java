/*
 * Subclasses BGARefreshViewHolder and passes the context and load-more switch straight to its
 * constructor.
 */
package refresh;

import android.content.Context;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

public class RefreshViewHolder extends BGARefreshViewHolder {
    public RefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }
}
