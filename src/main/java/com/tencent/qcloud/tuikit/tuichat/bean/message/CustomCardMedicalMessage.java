package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON payload of a custom card message: a title and labelled entries (key/value), plus the medical note it opens.
 */
public class CustomCardMedicalMessage implements Serializable {
    private String title;
    private List<ContentBean> content = new ArrayList<>();
    private String medicalNoteId;

    public String getTitle() {
        return title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMedicalNoteId() {
        return medicalNoteId;
    }

    /** One labelled entry of the card. */
    public static class ContentBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
