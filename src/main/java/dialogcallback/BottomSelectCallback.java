package dialogcallback;

public interface BottomSelectCallback {

}
