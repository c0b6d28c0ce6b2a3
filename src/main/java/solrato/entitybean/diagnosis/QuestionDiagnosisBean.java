/*
 * Holds one question and its answer state: number, type, old and current question text, a list of
 * Option choices, the entered value, a placeholder and a selection flag. Option is a plain holder
 * of sequence, key and choose strings. toString prints the question fields and the options list,
 * which for a standard List renders each Option through its own toString.
 */
package solrato.entitybean.diagnosis;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * 描述： 问题及答案
 */
public class QuestionDiagnosisBean implements Serializable {
    private String number;
    private String type;
    /**
     * oldQuestion and question are separate fields. Setting question does not copy the previous
     * text into oldQuestion.
     */
    private String oldQuestion;
    private String question;
    /**
     * Stored and returned by reference. Java serialization of the bean also needs the list
     * implementation to be serializable.
     */
    private List<Option> options;
    private String value;
    private String placeholder;
    /**
     * Set to false explicitly, the same as a boolean's default. It is read with isSelect and
     * written with setSelect.
     */
    private boolean isSelect = false;

    public String getNumber() {
        return number;
    }

    public String getOldQuestion() {
        return oldQuestion;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getQuestion() {
        return question;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOldQuestion(String oldQuestion) {
        this.oldQuestion = oldQuestion;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    @NonNull
    public String toString() {
        // Leaves out isSelect, so the selection flag does not show in this output. A null options
        // list prints as options=null.
        return "QuestionBean{" +
                "number='" + number + '\'' +
                ", type='" + type + '\'' +
                ", oldQuestion='" + oldQuestion + '\'' +
                ", question='" + question + '\'' +
                ", options=" + options +
                ", value='" + value + '\'' +
                ", placeholder='" + placeholder + '\'' +
                '}';
    }

    /**
     * All three fields are Strings with no validation, and any may be null until set.
     */
    public static class Option implements Serializable{
        private String sequence;
        private String key;
        private String choose;

        public String getChoose() {
            return choose;
        }

        public String getKey() {
            return key;
        }

        public String getSequence() {
            return sequence;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        @Override
        @NonNull
        public String toString() {
            return "Option{" +
                    "sequence='" + sequence + '\'' +
                    ", key='" + key + '\'' +
                    ", choose='" + choose + '\'' +
                    '}';
        }
    }

}
