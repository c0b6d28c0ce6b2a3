package dialogcallback;

public interface ActionDialogCallback {

}
