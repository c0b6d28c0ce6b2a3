package converter;

public class InformationConverter {
    public static solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean convert(solrato.realm.bean.CollectionBean.DataBean.CommentsBean p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }

    public static solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean convert(solrato.realm.bean.InformationBean p0, java.lang.String p1) {
        return null;
    }
}
