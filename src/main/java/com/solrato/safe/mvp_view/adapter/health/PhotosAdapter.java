/*
 * Lists photo groups from months, one row each, with an upload-time header, an arrow, an optional
 * select icon and a grid of the group's images. setData supplies months together with a parallel
 * expandedStates list, and updateSelectedStates supplies the selection states. Both lists are read
 * by row position, so they need an entry for every month. Header clicks go to
 * StepListener.onStepStarted and select-icon clicks to onStepFinished, each with the position,
 * while expand and selection state only change when the caller pushes new lists. Each bind
 * rebuilds the row's grid through ElectronicArchivesPhotosActivity.setupPhotoGrid.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPhotosActivity;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.StepListener;
import solrato.entitybean.help.ElectronicPhotosBean;
import app.log.AppLog;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 电子档案中，电子相册照片列表适配器
 */
public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ElectronicPhotosBean.DataBean.ErecordImgsBean> months;//每个月份列表
    /**
     * Set only by setData and null until then. Every bind reads it by position whatever the mode.
     */
    private List<Boolean> expandedStates;//每个月份列表是否展开状态
    private LayoutInflater inflater;
    private StepListener listener;//接口回调
    private boolean selectionMode = false;  // 是否为选择模式
    /**
     * The adapter's own copy: updateSelectedStates copies entries in, so later edits to the
     * caller's list have no effect here.
     */
    private List<Boolean> selectedStates = new ArrayList<>();  // 图片选中编辑状态列表


    public PhotosAdapter(Context context, StepListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * 获取月份条目个数
     */
    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }

    /**
     * 设置选择模式标志位
     *
     * @param selectionMode true:编辑时可选择，false：编辑不可选择
     */
    public void setSelectionMode(boolean selectionMode) {
        // Does not refresh; the new mode shows on the next bind, for example after
        // updateSelectedStates or setData.
        this.selectionMode = selectionMode;
    }

    /**
     * 定义一个方法，用于更新选中状态的列表并通知Adapter刷新数据
     */
    public void updateSelectedStates(List<Boolean> selectedStates) {
        this.selectedStates.clear();
        // Copies the entries instead of keeping the caller's list.
        this.selectedStates.addAll(selectedStates);
        //展示选中状态-----测试数据
        for (int i = 0; i < this.selectedStates.size(); i++) {
            AppLog.log("photosList\u9009\u4e2d\u72b6\u6001\uff1a" + String.valueOf(this.selectedStates.get(i)));
        }

        notifyDataSetChanged();
    }

    /**
     * 定义一个方法，用于设置数据
     *
     * @param months         月份数据
     * @param expandedStates 每个月份数据对应控件展开状态
     */
    public void setData(List<ElectronicPhotosBean.DataBean.ErecordImgsBean> months, List<Boolean> expandedStates) {
        // Keeps references, not copies.
        this.months = months;
        this.expandedStates = expandedStates;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MonthViewHolder monthHolder = (MonthViewHolder) holder;
        monthHolder.monthLayout.setOnClickListener(this);
        // Read back in onClick as the group position.
        monthHolder.monthLayout.setTag(position);


        monthHolder.monthText.setText("\u4e0a\u4f20\u65f6\u95f4\uff1a" + months.get(position).getTime());

        //编辑模式下显示条目选择按钮，并设置监听事件
        if (selectionMode) {
            monthHolder.selectIcon.setVisibility(View.VISIBLE);
            monthHolder.selectIcon.setOnClickListener(this);
            monthHolder.selectIcon.setTag(position);

            // Read only in selection mode, where selectedStates must have an entry for this
            // position.
            if (selectedStates.get(position)) {
                monthHolder.selectIcon.setImageResource(R.mipmap.edit_select);
            } else {
                monthHolder.selectIcon.setImageResource(R.mipmap.edit_unselect);
            }
        } else {
            monthHolder.selectIcon.setVisibility(View.GONE);
        }


        //设置条目展开、合并，并展示条目下图片（图片九宫格展示）
        if (expandedStates.get(position)) {
            // The arrow and grid visibility follow expandedStates; the click itself changes
            // nothing until new states arrive through setData.
            monthHolder.arrowIcon.setImageResource(R.mipmap.arrow_down);
            monthHolder.imagesGrid.setVisibility(View.VISIBLE);
        } else {
            monthHolder.arrowIcon.setImageResource(R.mipmap.arrow_right);
            monthHolder.imagesGrid.setVisibility(View.GONE);
        }
        // Runs even for collapsed rows, so collapsing only hides a grid that is still populated.
        ElectronicArchivesPhotosActivity.setupPhotoGrid(monthHolder.imagesGrid, context, months.get(position).getImages(), position);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_electronicPhoto_selectStatus) {
            //选择按钮
            int clickPosition = (Integer) v.getTag();
            // The select icon reports through onStepFinished and the header through onStepStarted.
            listener.onStepFinished(clickPosition);
        } else if (id == R.id.ll_electronicPhotos_month) {

            //条目展开按钮
            int clickPosition = (Integer) v.getTag();
            listener.onStepStarted(clickPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the XML root's layout params are not applied to the row view.
        View view = inflater.inflate(R.layout.item_electronicphoto_list, null);
        return new MonthViewHolder(view);
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout monthLayout;
        private ImageView arrowIcon;
        private TextView monthText;
        private GridViewForScrollView imagesGrid;

        private ImageView selectIcon;//选中按钮


        public MonthViewHolder(View itemView) {
            super(itemView);
            monthLayout = itemView.findViewById(R.id.ll_electronicPhotos_month);
            arrowIcon = itemView.findViewById(R.id.img_electronicPhotos_arrow);
            monthText = itemView.findViewById(R.id.tv_electronicPhotos_month);
            selectIcon = itemView.findViewById(R.id.img_electronicPhoto_selectStatus);
            imagesGrid = itemView.findViewById(R.id.gv_month_electronicPhotos);
        }
    }

}
