/*
 * Carries work from the fling timer tasks back to the thread that owns this handler, where the
 * WheelView may be touched. Each message code maps to a redraw, a fling-mode smooth scroll or
 * scroll-end handling, and unknown codes are ignored.
 */
package solrato.view.pickerview.lib;

import android.os.Handler;
import android.os.Message;

final class WheelViewHandler extends Handler {

    public final static int MSG_INVALIDATE = 1000;// 重绘

    public final static int MSG_FLING = 2000;// 滚动加速

    public final static int MSG_SCROLL_END = 3000;// 判断是否滚动结束

    final WheelView wheelView;

    WheelViewHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    // 实际刷新UI
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MSG_SCROLL_END:
                wheelView.onScrollEnd();
                break;
            default:
                break;
        }
    }
}
