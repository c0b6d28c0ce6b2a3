/*
 * Models a paged reply: code and msg at the top, then a PageBean that carries a List of History
 * entries plus an int total. Callers reach the entries by chaining getPageBean().getList(), and
 * each link is null when it was never set, so that chain throws NullPointerException on an
 * unfilled bean. All three classes implement Serializable, so the whole tree can go through Java
 * serialization as long as the List instance stored is serializable too.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#assessmentHistoryPage: code, msg and pageBean.
 */
public class AssessmentHistoryBean implements Serializable {

    private int code;
    private String msg;
    private PageBean pageBean;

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

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    /**
     * One entry of the list; id and surveyId are separate ints that read 0 when unset, and
     * createTime stays text that is not parsed here.
     */
    public static class History implements Serializable {

        private String color;
        private String createTime;
        private int id;
        private String imgUrl;
        /**
         * picPrefix and imgUrl are kept as two independent strings; nothing here joins them.
         */
        private String picPrefix;
        private int surveyId;
        private String surveyName;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPicPrefix() {
            return picPrefix;
        }

        public void setPicPrefix(String picPrefix) {
            this.picPrefix = picPrefix;
        }

        public int getSurveyId() {
            return surveyId;
        }

        public void setSurveyId(int surveyId) {
            this.surveyId = surveyId;
        }

        public String getSurveyName() {
            return surveyName;
        }

        public void setSurveyName(String surveyName) {
            this.surveyName = surveyName;
        }
    }

    public static class PageBean implements Serializable {

        private List<History> list;
        /**
         * total is set on its own and is not computed from list, so nothing keeps it equal to
         * list.size(); it reads 0 when never set.
         */
        private int total;

        public List<History> getList() {
            return list;
        }

        public void setList(List<History> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
