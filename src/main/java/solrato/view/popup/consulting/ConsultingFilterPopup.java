/*
 * Full-screen filter popup holding two three-column grids, one of information types and one of
 * conditioning labels, over a translucent grey background. A tap on an information type reports
 * its position through onIndexChanged and a tap on a label through onIndexSelected, and either tap
 * closes the popup. showInformationTypes and showConditioningLabels reload one grid from a new
 * list and leave only that grid visible. The showAsDropDown overrides resize the window on Android
 * N and later before showing it.
 */
package solrato.view.popup.consulting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.List;

import filteradapter.ConditioningLabelAdapter;
import filteradapter.InformationTypeAdapter;

import callback.PageIndexListener;
import app.log.AppLog;
import app.model.AppResources;

import solrato.entitybean.service.ServiceHomeCallbackbean;
import solrato.realm.bean.InformationTypesBean;

/**
 * 描述：资讯类型与调理标签筛选弹窗
 */
public class ConsultingFilterPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Kept so the show methods can build fresh adapters later.
     */
    private Context context;
    /**
     * Receives the position tapped in either grid, just before the popup dismisses itself.
     */
    private PageIndexListener callback;

    private GridView informationTypeGrid;
    private GridView conditioningLabelGrid;

    private InformationTypeAdapter informationTypeAdapter;
    private ConditioningLabelAdapter conditioningLabelAdapter;
    private List<InformationTypesBean> informationTypes;
    private List<ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean> conditioningLabels;

    /**
     * The content view must contain every view id looked up below; create supplies it by inflating
     * the popup layout.
     */
    private ConsultingFilterPopup(Context context, View contentView, PageIndexListener callback, List<InformationTypesBean> informationTypes, List<ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean> labels) {
        // The popup covers the whole parent in both directions, so the translucent background dims
        // everything behind the grids.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.informationTypes = informationTypes;
        this.conditioningLabels = labels;
        setOutsideTouchable(false);
        //背景动画等的初始化
        this.setBackgroundDrawable(new ColorDrawable(0x55555555));    //#55555555
        this.setAnimationStyle(AppResources.StyleIds.popupAnimation);
        //回调接口初始化
        this.callback = callback;
        // The dismiss area, cancel button and arrow all route to onClick, which closes the popup.
        contentView.findViewById(AppResources.ViewIds.dismissArea).setOnClickListener(this);
        contentView.findViewById(AppResources.ViewIds.cancelButton).setOnClickListener(this);
        contentView.findViewById(AppResources.ViewIds.collapseArrow).setOnClickListener(this);
        // The arrow is drawn turned half a turn while it sits inside the popup.
        contentView.findViewById(AppResources.ViewIds.collapseArrow).setRotation(180);
        //数据初始化
        informationTypeGrid = contentView.findViewById(AppResources.ViewIds.informationTypeGrid);
        informationTypeGrid.setNumColumns(3);
        informationTypeGrid.setGravity(Gravity.CENTER);
        informationTypeGrid.setVerticalSpacing(40);
        informationTypeGrid.setHorizontalSpacing(40);
        // A transparent selector hides the grid's default press highlight.
        informationTypeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        informationTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppLog.logVerbose("选择了---------wiondow---------下标：" + position);
                callback.onIndexChanged(position);
                // Closing right after the callback means each opening of the popup yields at most
                // one grid selection.
                dismiss();
            }
        });
        // Both grids inflate the same item layout for their cells.
        informationTypeAdapter = new InformationTypeAdapter(context, informationTypes, AppResources.LayoutIds.itemFilterLabel);
        informationTypeGrid.setAdapter(informationTypeAdapter);

        conditioningLabelGrid = contentView.findViewById(AppResources.ViewIds.conditioningLabelGrid);
        conditioningLabelGrid.setNumColumns(3);
        conditioningLabelGrid.setGravity(Gravity.CENTER);
        conditioningLabelGrid.setVerticalSpacing(40);
        conditioningLabelGrid.setHorizontalSpacing(40);
        conditioningLabelGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        conditioningLabelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppLog.logVerbose("选择了---------wiondow---------下标：" + position);
                callback.onIndexSelected(position);
                dismiss();
            }
        });
        conditioningLabelAdapter = new ConditioningLabelAdapter(context, conditioningLabels, AppResources.LayoutIds.itemFilterLabel);
        conditioningLabelGrid.setAdapter(conditioningLabelAdapter);
    }

    /**
     * 初始化窗口
     *
     * @param context    上下文
     * @param callback   回调接口
     * @param labels     标签数据
     * @param labelsList 标签列表数据
     * @return 弹窗
     */
    public static ConsultingFilterPopup create(Context context, PageIndexListener callback, List<InformationTypesBean> labels, List<ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean> labelsList) {
        // Inflated without a parent; the popup's size comes from the explicit MATCH_PARENT values
        // in the constructor rather than the root's layout attributes.
        View contentView = LayoutInflater.from(context).inflate(AppResources.LayoutIds.popupConsultingFilter, null);
        return new ConsultingFilterPopup(context, contentView, callback, labels, labelsList);
    }


    /**
     * Rebinds through a new adapter instead of updating the old one, and hides the label grid so
     * only this grid is visible afterwards.
     */
    public void showInformationTypes(List<InformationTypesBean> labels) {
        informationTypeGrid.setVisibility(View.VISIBLE);
        conditioningLabelGrid.setVisibility(View.GONE);
        this.informationTypes = labels;
        informationTypeAdapter = new InformationTypeAdapter(context, informationTypes, AppResources.LayoutIds.itemFilterLabel);
        informationTypeGrid.setAdapter(informationTypeAdapter);
    }

    /**
     * Counterpart of showInformationTypes for the label grid: the information-type grid is hidden
     * and the labels are rebound through a new adapter.
     */
    public void showConditioningLabels(List<ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean> labels) {
        informationTypeGrid.setVisibility(View.GONE);
        conditioningLabelGrid.setVisibility(View.VISIBLE);
        this.conditioningLabels = labels;
        conditioningLabelAdapter = new ConditioningLabelAdapter(context, conditioningLabels, AppResources.LayoutIds.itemFilterLabel);
        conditioningLabelGrid.setAdapter(conditioningLabelAdapter);
    }

    /**
     * 在顶部显示弹窗
     */
    public void showAtTop(View parent) {
        // 判断如果当前窗体已经显示了的话，就不处理事件
        if (isShowing()) {
            return;
        } else {
            // Placed at the top of the parent's window with no offset; with MATCH_PARENT sizing it
            // fills that window.
            showAtLocation(parent, Gravity.TOP, 0, 0);
        }
    }

    /**
     * [功能详细描述]: 取消
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.cancelButton || v.getId() == AppResources.ViewIds.collapseArrow) {
            dismiss();
        }
        // Runs for every registered view, so a tap on the dismiss area closes the popup just as
        // the cancel button and arrow do.
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android N and later the height is first set to the full display height in pixels, so
        // the popup is sized from the screen rather than the space left below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The anchor must belong to an Activity; any other context makes this cast throw.
            Activity activity = ((Activity) anchor.getContext());
            Rect outRect1 = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
            // The popup fills from the anchor's bottom edge to the bottom of the visible window
            // area: with a visible frame ending at 1920 and an anchor ending at 400 the height is
            // 1520.
            int height = outRect1.bottom - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

}
