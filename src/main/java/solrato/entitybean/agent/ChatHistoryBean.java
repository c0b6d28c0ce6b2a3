/*
 * Pairs a date string with a list of question entries, each holding an id and a title string. The
 * outer bean can start empty and be filled by setters, or be built at once by the two-argument
 * constructor.
 */
package solrato.entitybean.agent;

import java.io.Serializable;
import java.util.List;

public class ChatHistoryBean implements Serializable {

    private String date;
    private List<QuestionBean> questionList;
    public ChatHistoryBean() {
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean; it is null
     * when never set.
     */
    public List<QuestionBean> getQuestionList() {
        return questionList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setQuestionList(List<QuestionBean> questionList) {
        this.questionList = questionList;
    }

    public ChatHistoryBean(String date, List<QuestionBean> questionList) {
        this.date = date;
        this.questionList = questionList;
    }

    /**
     * Static nested, so entries are created without an outer instance; its Serializable marker
     * lets the outer bean's list of entries be serialized.
     */
    public static class QuestionBean implements Serializable {
        private String questionId;
        private String questionTitle;

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }
    }


}
