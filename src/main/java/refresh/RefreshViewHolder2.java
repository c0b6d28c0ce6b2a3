package refresh;

import android.content.Context;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

public class RefreshViewHolder2 extends BGARefreshViewHolder {
    public RefreshViewHolder2(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }
}
