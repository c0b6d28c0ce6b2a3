/*
 * Plain serializable data holder for a video appointment payload, shaped so Gson can fill it from
 * JSON. The top level holds a title, type and version, and a nested PayloadBean holds the order
 * id, status, several status and hint texts and an enterable flag. It has no logic beyond getters
 * and setters. CustomVideoAppointmentMessageBean reads the title and the patient status text from
 * it for display.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

/**
 * Field names must match the JSON keys, because Gson maps fields by name when no annotations are
 * present.
 */
public class CustomVideoAppointmentMessage implements Serializable {

    private String title;
    private String type;
    /**
     * Stays 0 when the JSON has no version.
     */
    private int version;
    private PayloadBean payload;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Nested payload; stays null when the JSON has no payload object, which the bean checks before
     * reading it.
     */
    public static class PayloadBean implements Serializable {
        private String orderId;
        private String status;
        private String patientStatusText;
        private String abnormalInterruptText;
        private String hintText;
        private String doctorStatusText;
        /**
         * False when the key is absent, because Gson leaves the primitive default.
         */
        private boolean enterable;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPatientStatusText() {
            return patientStatusText;
        }

        public void setPatientStatusText(String patientStatusText) {
            this.patientStatusText = patientStatusText;
        }

        public String getHintText() {
            return hintText;
        }

        public void setHintText(String hintText) {
            this.hintText = hintText;
        }

        public String getAbnormalInterruptText() {
            return abnormalInterruptText;
        }

        public void setAbnormalInterruptText(String abnormalInterruptText) {
            this.abnormalInterruptText = abnormalInterruptText;
        }

        public String getDoctorStatusText() {
            return doctorStatusText;
        }

        public void setDoctorStatusText(String doctorStatusText) {
            this.doctorStatusText = doctorStatusText;
        }

        public boolean isEnterable() {
            return enterable;
        }

        public void setEnterable(boolean enterable) {
            this.enterable = enterable;
        }
    }
}
