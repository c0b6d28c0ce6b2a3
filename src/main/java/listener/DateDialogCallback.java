package listener;

public interface DateDialogCallback {

}
