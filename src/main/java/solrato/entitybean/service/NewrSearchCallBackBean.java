/*
 * Models a search response: an int code, a String msg and a list of SearchDataBean results. Each
 * SearchDataBean groups eleven typed result lists, one per content kind, plus scalar fields such
 * as sign, title, hasMore and nextCursor. It borrows its element types from the other response
 * beans rather than declaring its own. Everything is plain mutable state behind getters and
 * setters, with no logic, so any list may be null, empty or filled independently of the others.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.realm.bean.InformationBean;

/**
 * 服务搜索
 */
public class NewrSearchCallBackBean implements Serializable{

    private int code;
    private String msg;
    /**
     * A list, not a single object, so one response can carry several SearchDataBean groups. It is
     * null until setData is called.
     */
    private List<SearchDataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SearchDataBean> getData() {
        return data;
    }

    public void setData(List<SearchDataBean> data) {
        this.data = data;
    }

    /**
     * Java serialization of an instance also serializes every element in its lists, so each
     * element type must be Serializable for writeObject to succeed.
     */
    public static class SearchDataBean implements Serializable{

        /**
         * prescriptList and drugGuidanceList share the element type ServiceDrugCallBackbean, so
         * the type alone can't tell their entries apart. Only the list they sit in does.
         */
        private List<ServiceDrugCallBackbean> prescriptList;//汤药
        /**
         * Elements come from ServiceFoodCallBackBean, whose own DataBean holds the same type under
         * the name kindsofPorridger. Entries can therefore move between the two without
         * conversion.
         */
        private List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> kindsOfPorridgeList;//食品
        /**
         * The element type is the lowercase nested class in ServiceTeaDrinksCallBackBean, not the
         * top-level HealthPreservingTeaDrinks in this package.
         */
        private List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> healthTeaList;//茶水
        private List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> exerciseList;//运动
        private List<DoctorSearchCallbackbean.DataBean.DocListBean> doctorInfoList;//医生
        /**
         * Reuses the MeridianHealthPreser entries from HealthPreservationCallBackBean, so the
         * acupoint fields read the same here as in that response.
         */
        private List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> acuPointsList;//敷贴
        private List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> musicList;//音乐
        private List<ServiceDrugCallBackbean> drugGuidanceList;//汤药
        private List<InformationBean> informationList;//私享
        private List<TiktokCallBackBean.DataBean.VideoListBean> videoList;//抖音
        /**
         * Uses FootBathCallBackbean itself as the element type, since that class is a flat entry
         * with no nested types.
         */
        private List<FootBathCallBackbean> footBathList;//足浴
        /**
         * The scalar fields below default to 0, null or false until set, and this class gives none
         * of their values a meaning.
         */
        private int sign;
        private String shareUrl;
        private String shareVideoUrl;
        private int userSearchId;
        private String title;
        private boolean hasMore;
        private int nextCursor;

        public List<ServiceDrugCallBackbean> getPrescriptList() {
            return prescriptList;
        }

        public void setPrescriptList(List<ServiceDrugCallBackbean> prescriptList) {
            this.prescriptList = prescriptList;
        }

        public List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> getKindsOfPorridgeList() {
            return kindsOfPorridgeList;
        }

        public void setKindsOfPorridgeList(List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> kindsOfPorridgeList) {
            this.kindsOfPorridgeList = kindsOfPorridgeList;
        }

        public List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> getHealthTeaList() {
            return healthTeaList;
        }

        public void setHealthTeaList(List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> healthTeaList) {
            this.healthTeaList = healthTeaList;
        }

        public List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> getExerciseList() {
            return exerciseList;
        }

        public void setExerciseList(List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> exerciseList) {
            this.exerciseList = exerciseList;
        }

        public List<DoctorSearchCallbackbean.DataBean.DocListBean> getDoctorInfoList() {
            return doctorInfoList;
        }

        public void setDoctorInfoList(List<DoctorSearchCallbackbean.DataBean.DocListBean> doctorInfoList) {
            this.doctorInfoList = doctorInfoList;
        }

        public List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> getAcuPointsList() {
            return acuPointsList;
        }

        public void setAcuPointsList(List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> acuPointsList) {
            this.acuPointsList = acuPointsList;
        }

        public List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> getMusicList() {
            return musicList;
        }

        public void setMusicList(List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> musicList) {
            this.musicList = musicList;
        }

        public List<ServiceDrugCallBackbean> getDrugGuidanceList() {
            return drugGuidanceList;
        }

        public void setDrugGuidanceList(List<ServiceDrugCallBackbean> drugGuidanceList) {
            this.drugGuidanceList = drugGuidanceList;
        }

        public List<InformationBean> getInformationList() {
            return informationList;
        }

        public void setInformationList(List<InformationBean> informationList) {
            this.informationList = informationList;
        }

        /**
         * Each list getter returns the stored reference, not a copy, so edits through it change
         * this bean.
         */
        public List<TiktokCallBackBean.DataBean.VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<TiktokCallBackBean.DataBean.VideoListBean> videoList) {
            this.videoList = videoList;
        }

        public List<FootBathCallBackbean> getFootBathList() {
            return footBathList;
        }

        public void setFootBathList(List<FootBathCallBackbean> footBathList) {
            this.footBathList = footBathList;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareVideoUrl() {
            return shareVideoUrl;
        }

        public void setShareVideoUrl(String shareVideoUrl) {
            this.shareVideoUrl = shareVideoUrl;
        }

        public int getUserSearchId() {
            return userSearchId;
        }

        public void setUserSearchId(int userSearchId) {
            this.userSearchId = userSearchId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Named isHasMore, following the JavaBeans rule for boolean getters, so introspection
         * reports a property named hasMore.
         */
        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getNextCursor() {
            return nextCursor;
        }

        public void setNextCursor(int nextCursor) {
            this.nextCursor = nextCursor;
        }
    }


}
