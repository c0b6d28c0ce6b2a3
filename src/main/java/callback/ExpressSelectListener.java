package callback;

public interface ExpressSelectListener {
    void onExpressSelected(int p0);
}
