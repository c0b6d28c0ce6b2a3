/*
 * Groups eight lists of content items into one DataBean under the usual code and message fields.
 * Most element types are nested classes of other beans in the same package, such as
 * ExerciseConditCallBackBean.DataBean.ExerciseVideosBean, so a change to any of those classes
 * changes what this bean holds. The footbath and medical-treatment lists take whole outer bean
 * classes as elements rather than nested item types. Getters and setters pass the list references
 * through unchanged, with no copying, merging or null handling.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 调理标签-内容详情返回实体类
 */
public class ConditionLabelContentCallbackbean implements Serializable {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private DataBean data;
    private String msg;

    /**
     * Each list is null until its own setter runs, and the lists are independent: any subset may
     * be set, so each one needs its own null check. Serializing a populated DataBean also requires
     * every element in every list to be Serializable, or it fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> healthPreservingTeaDrinksList;
        private List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> meridianHealthPreservationList;
        /**
         * This list and medicalTreatmentList hold entire FootBathCallBackbean and
         * ServiceDrugCallBackbean objects, not a nested item class as the other six lists do.
         */
        private List<FootBathCallBackbean> footBathHealthPreservationList;
        private List<ServiceDrugCallBackbean> medicalTreatmentList;
        /**
         * Its element type is the same class that ExerciseConditCallBackBean uses for its own
         * video list, so items from either bean can be moved between them directly.
         */
        private List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> exerciseVideoList;
        private List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> kindsOfPorridgeList;
        private List<ServiceProvedRecipeCallBackBean.DataBean.ProvedRecipeBean> verificationOfPrescriptionsAndPrescriptionsList;
        private List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> sleepAidMusicList;

        public List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> getHealthPreservingTeaDrinksList() {
            return healthPreservingTeaDrinksList;
        }

        public List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> getMeridianHealthPreservationList() {
            return meridianHealthPreservationList;
        }

        public List<FootBathCallBackbean> getFootBathHealthPreservationList() {
            return footBathHealthPreservationList;
        }

        public List<ServiceDrugCallBackbean> getMedicalTreatmentList() {
            return medicalTreatmentList;
        }

        public List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> getExerciseVideoList() {
            return exerciseVideoList;
        }

        public List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> getKindsOfPorridgeList() {
            return kindsOfPorridgeList;
        }

        public List<ServiceProvedRecipeCallBackBean.DataBean.ProvedRecipeBean> getVerificationOfPrescriptionsAndPrescriptionsList() {
            return verificationOfPrescriptionsAndPrescriptionsList;
        }

        public List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> getSleepAidMusicList() {
            return sleepAidMusicList;
        }

        public void setHealthPreservingTeaDrinksList(List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> healthPreservingTeaDrinksList) {
            this.healthPreservingTeaDrinksList = healthPreservingTeaDrinksList;
        }

        public void setMeridianHealthPreservationList(List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> meridianHealthPreservationList) {
            this.meridianHealthPreservationList = meridianHealthPreservationList;
        }

        public void setFootBathHealthPreservationList(List<FootBathCallBackbean> footBathHealthPreservationList) {
            this.footBathHealthPreservationList = footBathHealthPreservationList;
        }

        public void setMedicalTreatmentList(List<ServiceDrugCallBackbean> medicalTreatmentList) {
            this.medicalTreatmentList = medicalTreatmentList;
        }

        public void setExerciseVideoList(List<ExerciseConditCallBackBean.DataBean.ExerciseVideosBean> exerciseVideoList) {
            this.exerciseVideoList = exerciseVideoList;
        }

        public void setKindsOfPorridgeList(List<ServiceFoodCallBackBean.DataBean.KindsOfPorridgerBean> kindsOfPorridgeList) {
            this.kindsOfPorridgeList = kindsOfPorridgeList;
        }

        public void setVerificationOfPrescriptionsAndPrescriptionsList(List<ServiceProvedRecipeCallBackBean.DataBean.ProvedRecipeBean> verificationOfPrescriptionsAndPrescriptionsList) {
            this.verificationOfPrescriptionsAndPrescriptionsList = verificationOfPrescriptionsAndPrescriptionsList;
        }

        public void setSleepAidMusicList(List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> sleepAidMusicList) {
            this.sleepAidMusicList = sleepAidMusicList;
        }
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself. It is null when setData was never called, in which case
     * a chained call such as getData().getExerciseVideoList() throws NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
