package refresh;

public class RefreshViewHolder extends cn.bingoogolapple.refreshlayout.BGARefreshViewHolder {
    public RefreshViewHolder(android.content.Context p0, boolean p1) {
        super(p0, p1);
    }
}
