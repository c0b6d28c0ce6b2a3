/*
 * Models a reply for an in-progress question step: the usual status fields (code, codeDesc,
 * message, level, msg, ok, dataType) plus a QuestionData holding one context string. toString
 * nests QuestionData.toString, so the whole reply prints as a single line.
 */
package solrato.entitybean.diagnosis;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * AI问诊 进行中
 */
public class QuestionCallBackBean implements Serializable {
    private int code;
    private String codeDesc;
    /**
     * Independent of msg, and setting either one leaves the other unchanged.
     */
    private String message;
    private String level;
    private String msg;
    private boolean ok;
    /**
     * Null until setData runs. Reading getData().getContext() without a check then throws
     * NullPointerException.
     */
    private QuestionData data;
    private int dataType;

    public int getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public QuestionData getData() {
        return data;
    }

    public int getDataType() {
        return dataType;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return ok;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    public void setData(QuestionData data) {
        this.data = data;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    @Override
    @NonNull
    public String toString() {
        // Concatenation turns null fields into the text null, so this never returns null.
        return "QuestionCallBackBean{" +
                "code=" + code +
                ", codeDesc='" + codeDesc + '\'' +
                ", message='" + message + '\'' +
                ", level='" + level + '\'' +
                ", msg='" + msg + '\'' +
                ", ok=" + ok +
                ", data=" + data +
                ", dataType=" + dataType +
                '}';
    }

    /**
     * Static and Serializable. Its single context field is stored and returned as is, with no
     * trimming or parsing.
     */
    public static class QuestionData implements Serializable {
       private String context;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        @Override
        @NonNull
        public String toString() {
            return "QuestionData{" +
                    "context='" + context + '\'' +
                    '}';
        }
    }

}
