/*
 * Holds the reply's code, message and a list of question entries, each wrapping one question
 * string, all as plain serializable fields.
 */
package solrato.entitybean.agent;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#defaultQuestionList: code, msg and the default questions (data).
 */
public class DefaultQuestionListCallbackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before iterating; an entry's question text may also
     * be null.
     */
    private List<QuestionBean> data;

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

    public List<QuestionBean> getData() {
        return data;
    }

    public void setData(List<QuestionBean> data) {
        this.data = data;
    }

    /** 一条常用问 */
    public static class QuestionBean implements Serializable {
        private String question;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
