/*
 * Shows a remote image with a caption in a centred dialog and reports which of its two controls
 * closed it. showImage shows the dialog, starts loading the URL into the image view and sets the
 * caption. Clicks on confirm or close call the callback with a result code and then dismiss. A
 * touch outside also closes it, without a callback.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import address.view.ImageDialogCallback;
import app.model.AppResources;
import solrato.glide.ImageLoader;

/**
 * 图片展示对话框
 */
public class ImageDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept only to hand to ImageLoader when an image is loaded.
     */
    private Context context;
    private ImageDialogCallback callback;
    private TextView nameView, confirmView;
    private ImageView imageView, closeView;

    public ImageDialog(Context context, ImageDialogCallback callback) {
        super(context, AppResources.StyleIds.center_dialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialog_image);

        getWindow().getAttributes().gravity = Gravity.CENTER;

        this.callback = callback;

        imageView = findViewById(AppResources.ViewIds.image_dialog_image);
        nameView = findViewById(AppResources.ViewIds.image_dialog_name);
        confirmView = findViewById(AppResources.ViewIds.image_dialog_confirm);
        confirmView.setOnClickListener(this);

        closeView = findViewById(AppResources.ViewIds.image_dialog_close);
        closeView.setOnClickListener(this);

    }

    public void showImage(String imgUrl, String name) {
        super.show();
        // A load is started on every call, and the picture appears once ImageLoader delivers the
        // bitmap.
        ImageLoader.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(imageView);

        // The name is wrapped in corner brackets, so "猫" becomes "「猫」".
        nameView.setText("「" + name + "」");

        if (isShowing()) return;

        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == confirmView.getId()) {
            // Result code 0 means confirm, and the close icon reports 1.
            callback.onImageDialogResult(0);
            dismiss();
        } else if(view.getId() == closeView.getId()){
            callback.onImageDialogResult(1);
            dismiss();
        }
    }

}
