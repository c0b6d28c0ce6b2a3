/*
 * Copies two source bean types into the player's VideoListBean field by field, creating a new
 * object per call. Both overloads choose the share video address through first(). The search
 * overload also falls back to getId() for the information id, passes no page address, and does not
 * set isOldVideo.
 */
package converter;

import android.text.TextUtils;

import solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean;
import solrato.realm.bean.CollectionBean.DataBean.CommentsBean;
import solrato.realm.bean.InformationBean;

/**
 * A collected or searched video as the video player takes it: its video and cover are paths under the file server's
 * address (fdsUrl), as the player resolves them.
 */
public class InformationConverter {
    /** A collected video; shareVideoUrl is the collection page's video address, used when the item has none. */
    public static VideoListBean convert(CommentsBean bean, String fdsUrl, String shareVideoUrl) {
        VideoListBean video = new VideoListBean();
        video.setInformationId(bean.getInformationId());
        video.setInformationType(bean.getInformationType());
        video.setTitle(bean.getTitle());
        video.setContentIntroduction(bean.getContentIntroduction());
        video.setCoverImg(bean.getCoverImg());
        // fdsUrl is stored unchanged on each video. The cover and video paths are not joined with
        // it here.
        video.setFdsUrl(fdsUrl);
        // Picks the item's video link first, then its share address, then the page address. For
        // example, a null link with share address "a.mp4" gives "a.mp4", and both null gives
        // shareVideoUrl.
        video.setShareVideoUrl(first(bean.getVideoLinkAddress(), bean.getShareVideoUrl(), shareVideoUrl));
        video.setShareIcon(bean.getShareIcon());
        video.setShareInfo(bean.getShareInfo());
        video.setShareTitle(bean.getShareTitle());
        video.setIsShare(bean.getIsShare());
        video.setIsOldVideo(bean.getIsOldVideo());
        video.setIsLike(bean.getIsLike());
        video.setIsCollect(bean.getIsCollect());
        video.setCollectId(bean.getCollectId());
        video.setLikeCount(bean.getLikeCount());
        video.setCollectCount(bean.getCollectCount());
        video.setCommentCount(bean.getCommentCount());
        video.setShareCount(bean.getShareCount());
        video.setVideoDuration(bean.getVideoDuration());
        video.setVideoOrientation(bean.getVideoOrientation());
        return video;
    }

    /** A video found by the search. */
    public static VideoListBean convert(InformationBean bean, String fdsUrl) {
        VideoListBean video = new VideoListBean();
        // A non-positive information id falls back to the bean's id. For example, informationId 0
        // with id 57 yields 57, while informationId 12 yields 12 whatever the id is.
        video.setInformationId(bean.getInformationId() > 0 ? bean.getInformationId() : bean.getId());
        video.setInformationType(bean.getInformationType());
        video.setTitle(bean.getTitle());
        video.setContentIntroduction(bean.getContentIntroduction());
        video.setCoverImg(bean.getCoverImg());
        video.setFdsUrl(fdsUrl);
        // With no page-level address, a search item that lacks both of its own addresses gets
        // null.
        video.setShareVideoUrl(first(bean.getVideoLinkAddress(), bean.getShareVideoUrl(), null));
        video.setShareIcon(bean.getShareIcon());
        video.setShareInfo(bean.getShareInfo());
        video.setShareTitle(bean.getShareTitle());
        video.setIsShare(bean.getIsShare());
        video.setIsLike(bean.getIsLike());
        video.setIsCollect(bean.getIsCollect());
        video.setCollectId(bean.getCollectId());
        video.setLikeCount(bean.getLikeCount());
        video.setCollectCount(bean.getCollectCount());
        video.setCommentCount(bean.getCommentCount());
        video.setShareCount(bean.getShareCount());
        video.setVideoDuration(bean.getVideoDuration());
        video.setVideoOrientation(bean.getVideoOrientation());
        return video;
    }

    /**
     * TextUtils.isEmpty counts null and zero-length strings as empty, so a string of only spaces
     * is kept. pageVideo is returned as given, even when it is null or empty.
     */
    private static String first(String itemVideo, String itemShareVideo, String pageVideo) {
        if (!TextUtils.isEmpty(itemVideo)) {
            return itemVideo;
        }
        return TextUtils.isEmpty(itemShareVideo) ? pageVideo : itemShareVideo;
    }
}
