package inquirycallback;

public interface CasePictureListener {
    void onPictureClicked(android.view.View p0, int p1);
}
