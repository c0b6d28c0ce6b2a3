/*
 * Models a paged reply of Assessment records: code and msg at the top, and beneath them a PageBean
 * with a List of Assessment and an int total. Values come and go only through plain getters and
 * setters that store and return the references given, without copying. Each nested class
 * implements Serializable, so Java serialization covers the tree when the stored List is
 * serializable as well.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#AssessmentSurveyPage: code, msg and pageBean.
 */
public class AssessmentSurveyBean implements Serializable {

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

    public static class Assessment implements Serializable {

        private String color;
        private String desc;
        /**
         * estimatedDuration and num are strings, not numbers, so any arithmetic on them needs
         * parsing by the caller.
         */
        private String estimatedDuration;
        /**
         * id is the only int field in Assessment and reads 0 when never set.
         */
        private int id;
        private String imgUrl;
        private String name;
        private String num;
        private String picPrefix;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getEstimatedDuration() {
            return estimatedDuration;
        }

        public void setEstimatedDuration(String estimatedDuration) {
            this.estimatedDuration = estimatedDuration;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPicPrefix() {
            return picPrefix;
        }

        public void setPicPrefix(String picPrefix) {
            this.picPrefix = picPrefix;
        }
    }

    public static class PageBean implements Serializable {

        private List<Assessment> list;
        /**
         * Set apart from list; nothing here keeps total equal to list.size().
         */
        private int total;

        public List<Assessment> getList() {
            return list;
        }

        public void setList(List<Assessment> list) {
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
