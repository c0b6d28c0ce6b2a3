package refresh;

public class RefreshViewHolder2 extends cn.bingoogolapple.refreshlayout.BGARefreshViewHolder {
    public RefreshViewHolder2(android.content.Context p0, boolean p1) {
        super(p0, p1);
    }
}
