/*
 * Holds one record with an int type and three Strings, and renders them as brace-delimited text in
 * toString.
 */
package solrato.entitybean.help;

public class SelfDiagnosisRecordUploadBean {

    private int type;
    private String time;
    private String answerOrQuestion;
    private String diagnosisId;

    public String getAnswerOrQuestion() {
        return answerOrQuestion;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAnswerOrQuestion(String answerOrQuestion) {
        this.answerOrQuestion = answerOrQuestion;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation: type is written bare, the three strings inside single
        // quotes, and nulls print as 'null'. For type 1, time "9:00", answerOrQuestion "yes" and
        // diagnosisId "d1", it gives {type:1, time:'9:00', answerOrQuestion:'yes',
        // diagnosisId:'d1'}.
        return "{" +
                "type:" + type +
                ", time:'" + time + '\'' +
                ", answerOrQuestion:'" + answerOrQuestion + '\'' +
                ", diagnosisId:'" + diagnosisId + '\'' +
                '}';
    }
}
