/*
 * Carries two strings, an information text and a time text, with getters, setters and a toString
 * that prints both.
 */
package solrato.entitybean.new_personal;

public class MyLogisticInfoCallBackBean {

    private String LogisticInformation;
    private String LogisticTime;

    public String getLogisticInformation() {
        return LogisticInformation;
    }

    public String getLogisticTime() {
        return LogisticTime;
    }

    public void setLogisticInformation(String LogisticInformation) {
        this.LogisticInformation = LogisticInformation;
    }

    public void setLogisticTime(String LogisticTime) {
        this.LogisticTime = LogisticTime;
    }

    @Override
    public String toString() {
        // A field never set prints as the text null, for example LogisticTime='null', because
        // string concatenation turns a null reference into "null".
        return "MyLogisticInfoCallBackBean{" +
                "LogisticInformation='" + LogisticInformation + '\'' +
                ", LogisticTime='" + LogisticTime + '\'' +
                '}';
    }
}
