/*
 * Full-screen bottom dialog that lists service history records in a vertical RecyclerView. The
 * constructor sizes the window, wires the close button and installs the layout manager. setData
 * wraps the given records in a ServiceHistoryAdapter and attaches it. Only the close button
 * dismisses the dialog, since outside touches are ignored, and callers display it through the
 * inherited show.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.AppResources;
import solrato.entitybean.doctor.CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean;
import solrato.view.dialog.adapter.ServiceHistoryAdapter;

/**
 * @描述：社区医生服务档案历史
 */
public class ServiceHistoryDialog extends Dialog implements View.OnClickListener{
    /**
     * Kept so that setData can build the adapter.
     */
    private Context context;
    private ServiceHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private List<DouListBean> dataList;

    public ServiceHistoryDialog(Context context) {
        super(context, AppResources.StyleIds.bottom_dialog); // 加载dialog风格配置数据
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_service_history); // 设定视图
        this.context = context;

        // 对话框宽高铺满屏幕
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        // Height as well as width takes the whole display, unlike the 220dp pickers.
        layoutParams.height = windowManager.getDefaultDisplay().getHeight();
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation); // 设置进入的动画
        //关闭按钮响应事件

        findViewById(AppResources.ViewIds.service_history_close).setOnClickListener(this);

        recyclerView = findViewById(AppResources.ViewIds.service_history_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // LinearLayoutManager lays the rows out as a vertical list by default.
        recyclerView.setLayoutManager(layoutManager);//给RecyclerView设置布局管理器
    }


    /**
     * Each call builds a new adapter over the given list and replaces the previous one. Until the
     * first call the RecyclerView has no adapter and shows no rows.
     */
    public void setData(List<DouListBean> data) {
        this.dataList = data;
        adapter = new ServiceHistoryAdapter(context, dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.service_history_close) { //关闭按钮
            dismiss();
        }
    }

}
