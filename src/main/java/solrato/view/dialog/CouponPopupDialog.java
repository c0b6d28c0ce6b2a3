/*
 * Shows a centered list of coupons in a SwipeMenuRecyclerView that touching outside does not
 * close. The given coupons are copied into popupList, which is handed to CouponListAdapter. The
 * dialog is also the adapter's PopupCallbackB, so a tapped coupon comes back through
 * onPopupSelected. Results reach PopupCallback as a chosen coupon with false, or as null with true
 * when tv_click is tapped; the close icon only dismisses. showWithHeightLevel sizes the content
 * area before showing, and refreshList replaces the list contents in place.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import address.view.PopupCallback;
import address.view.PopupCallbackB;
import app.model.AppResources;
import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.adapter.CouponListAdapter;

/**弹窗优惠劵弹窗
 */
public class CouponPopupDialog extends Dialog implements View.OnClickListener, PopupCallbackB {
    private Context mContext;
    private CustomLinearLayoutManager layoutManager;
    private ImageView iv_close;
    private TextView tv_click;//确定
    private SwipeMenuRecyclerView recycle;
    private RelativeLayout headLayout,bottomLayout,contentLayout;
    /**
     * Receives either the selected coupon with false, or null with true when tv_click is tapped.
     */
    private PopupCallback listener;
    private CouponListAdapter adapter;

    /**
     * Owned copy of the coupons. The same list object is handed to the adapter and later cleared
     * and refilled by refreshList.
     */
    private List<CouponSpringFrameCallbackBean.DataBean.PopupListBean> popupList = new ArrayList<>();//优惠劵集合

    /**
     * 优惠劵弹窗
     *
     * @param context
     */
    public CouponPopupDialog(Context context, PopupCallback listener, List<CouponSpringFrameCallbackBean.DataBean.PopupListBean> popList) {
        super(context, AppResources.StyleIds.dialog_center);
        this.mContext = context;
        setCanceledOnTouchOutside(false);

        setContentView(AppResources.LayoutIds.dialog_coupon_popup);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.listener = listener;

        iv_close = window.findViewById(AppResources.ViewIds.iv_close);
        iv_close.setOnClickListener(this);

        recycle = window.findViewById(AppResources.ViewIds.rv_coupon);
        // The entries are copied rather than the caller's list being kept, so refreshList can
        // clear and refill popupList without changing the caller's list.
        popupList.addAll(popList);
        adapter = new CouponListAdapter(context,popupList,this);

        headLayout = window.findViewById(AppResources.ViewIds.rl_head);
        bottomLayout = window.findViewById(AppResources.ViewIds.rl_bottom);
        contentLayout = window.findViewById(AppResources.ViewIds.rl_content);


        tv_click =findViewById(AppResources.ViewIds.tv_click);
        tv_click.setOnClickListener(this);

        layoutManager = new CustomLinearLayoutManager(context);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
    }

    /**
     * 列表中选中一张优惠券后，回调给监听者并关闭弹窗
     * @param popupListBean
     */
    @Override
    public void onPopupSelected(CouponSpringFrameCallbackBean.DataBean.PopupListBean popupListBean) {
        // false marks a single coupon picked from the list, as opposed to the tv_click path in
        // onClick.
        listener.onPopupResult(popupListBean,false);
        dismiss();
    }
    /**
     * popupList is refilled in place, so the adapter built on it in the constructor can be told to
     * redraw with notifyDataSetChanged.
     */
    public void refreshList(List<CouponSpringFrameCallbackBean.DataBean.PopupListBean> popList){
        popupList.clear();
        popupList.addAll(popList);
        adapter.notifyDataSetChanged();
    }

    public void showWithHeightLevel(DialogType type, String hintStr, int heightLevel) {
        // Returns at once if the dialog is already showing, so a visible dialog keeps its current
        // height.
        if (isShowing())
            return;
        //高度比由低到高分三段，分别为 1，2，3
        if(heightLevel == 1) {
            AppLog2.log("---------------等于1的情况");
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            layoutParams.height = DensityUtil.dpToPx(mContext, 210f);
            contentLayout.setLayoutParams(layoutParams);
        }else if(heightLevel == 2) {
            AppLog2.log("---------------等于2的情况");
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            layoutParams.height = DensityUtil.dpToPx(mContext, 300f);
            contentLayout.setLayoutParams(layoutParams);
        }else if(heightLevel == 3) {
            AppLog2.log("-------------------------大于2的情况");
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            layoutParams.height = DensityUtil.dpToPx(mContext, 320f);
            contentLayout.setLayoutParams(layoutParams);
        }
        show();
    }
    @Override
    public void onClick(View v) {
        // Only tv_click reports a result, as null with true. The close icon reaches dismiss with
        // no callback.
        if (v.getId() == AppResources.ViewIds.tv_click) {
            listener.onPopupResult(null,true);
        }
        dismiss();
    }
}
