/*
 * Focusable popup that shows a fixed layout across the full width at its content's height, with a
 * transparent background and the shared popup animation. Its touch interceptor consumes
 * ACTION_OUTSIDE events and lets every other event through.
 */
package solrato.view.popup.inquiry;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import app.model.AppResources;

public class LayoutPopup extends PopupWindow {

    private LayoutInflater inflater;
    private View contentView;
    Context context;

    public LayoutPopup(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the width and height set below govern the window rather
        // than the root's layout attributes.
        contentView = inflater.inflate(AppResources.LayoutIds.popupLayout, null);
        setContentView(contentView);
        initViews();
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(AppResources.StyleIds.popupAnimation);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        // Returning true for ACTION_OUTSIDE keeps that event from the popup's default
        // outside-touch handling; returning false passes every other event on as usual.
        this.setTouchInterceptor(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // 拦截窗口外的触摸事件
                    return true;
                }
                return false;
            }
        });

        initData();
    }

    private void initViews() {

    }

    private void initData() {

    }

}
