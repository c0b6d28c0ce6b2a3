/*
 * Shows a centred dialog four fifths of the display wide that offers two map options.
 * showWithOptions picks which options are visible and then shows the dialog. A click on an option
 * reports the matching MapChooseType to the callback without dismissing the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import address.view.MapChooseCallback;
import app.model.AppResources;

//地图选择弹窗
public class ChooseMapDialog extends Dialog implements View.OnClickListener {

    private TextView textView;
    private MapChooseCallback listener;

    public ChooseMapDialog(Context context, MapChooseCallback listeners) {
        super(context, AppResources.StyleIds.centerDialog);
        setContentView(AppResources.LayoutIds.dialogChooseMap);

        this.listener = listeners;

        this.setCanceledOnTouchOutside(true);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Division happens before multiplying: a 1080 px display gives 1080 / 5 * 4 = 864 px.
        layoutParams.width = (windowManager.getDefaultDisplay().getWidth() / 5) * 4;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(AppResources.ViewIds.gaodeMap).setOnClickListener(this);
        findViewById(AppResources.ViewIds.baiduMap).setOnClickListener(this);
    }

    public void showWithOptions(int mapExist) {
        // A dialog that is already showing keeps its current option visibility.
        if (isShowing()) return;
        // 1 shows only baiduMap, 2 only gaodeMap, and 3 both; any other value leaves the
        // visibility as it was.
        if (mapExist == 1) {
            findViewById(AppResources.ViewIds.baiduMap).setVisibility(View.VISIBLE);
            findViewById(AppResources.ViewIds.gaodeMap).setVisibility(View.GONE);
        } else if (mapExist == 2) {
            findViewById(AppResources.ViewIds.gaodeMap).setVisibility(View.VISIBLE);
            findViewById(AppResources.ViewIds.baiduMap).setVisibility(View.GONE);
        } else if (mapExist == 3) {
            findViewById(AppResources.ViewIds.baiduMap).setVisibility(View.VISIBLE);
            findViewById(AppResources.ViewIds.gaodeMap).setVisibility(View.VISIBLE);
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // Selection is reported without calling dismiss.
        if (v.getId() == AppResources.ViewIds.gaodeMap) {
            listener.onMapTypeSelected(MapChooseType.GAODE_MAP);

        } else if (v.getId() == AppResources.ViewIds.baiduMap) {
            listener.onMapTypeSelected(MapChooseType.BAIDU_MAP);
        }
    }

    public enum MapChooseType {
        BAIDU_MAP, GAODE_MAP
    }
}
