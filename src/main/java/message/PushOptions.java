package message;

public class PushOptions {
    public void getDataExtra() {
    }

    public void getStatisticsExtra() {
    }

    public void getTaskId() {
    }

    public void getGlobalId() {
    }

    public void getType() {
    }
}
