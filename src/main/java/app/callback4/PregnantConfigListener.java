package app.callback4;

public interface PregnantConfigListener {
    void onConfigSelected(solrato.entitybean.personal.PregnantManageCallBackBean.DataBean.PregnantConfigListBean p0);
}
