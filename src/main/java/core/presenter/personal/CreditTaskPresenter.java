package core.presenter.personal;

public class CreditTaskPresenter {
    public static final int TASK_ID_1 = 1;

    public static final int TASK_ID_2 = 2;

    public static final int TASK_ID_3 = 3;

    public static final int TASK_ID_4 = 4;

    public static final int TASK_ID_5 = 5;

    public CreditTaskPresenter(java.lang.Object p0, java.lang.Object p1) {
    }

    public void submitTasks(java.lang.String p0) {
    }
}
