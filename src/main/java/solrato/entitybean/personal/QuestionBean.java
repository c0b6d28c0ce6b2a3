/*
 * Models one questionnaire question as a type string, the question text and a list of nested
 * Option entries, each carrying a key, the shown choice text and an int score. Both classes are
 * plain mutable holders with no checks, and every field starts as null or 0 until a setter fills
 * it.
 */
package solrato.entitybean.personal;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * 获取问卷测评问题
 */
public class QuestionBean implements Serializable {

    private String type;
    private String question;
    /**
     * The getter and setter pass this same list reference through without copying it.
     */
    private List<Option> options;

    public List<Option> getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public String getType() {
        return type;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Nested options print through List.toString, which calls Option.toString for each entry.
        return "QuestionBean{" +
                "type='" + type + '\'' +
                ", question='" + question + '\'' +
                ", options=" + options +
                '}';
    }

    /**
     * Option is Serializable as well, because serializing a QuestionBean also writes its options
     * list, and a non-serializable element there would throw NotSerializableException.
     */
    public static class Option implements Serializable{

        private String key;
        private String choose;
        private int score;

        public String getChoose() {
            return choose;
        }

        public String getKey() {
            return key;
        }

        public int getScore() {
            return score;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setScore(int score) {
            this.score = score;
        }

        @NonNull
        @Override
        public String toString() {
            return "Option{" +
                    "key='" + key + '\'' +
                    ", choose='" + choose + '\'' +
                    ", score=" + score +
                    '}';
        }
    }
}
