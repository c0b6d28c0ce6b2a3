/*
 * Presents a full-screen filter popup with a tag flow and a three-column grid of hospital grades.
 * Tapping a grade flips only that grade and rebuilds the grade beans. The reset view clears every
 * grade selection and refreshes the tag adapter. Confirm joins the selected tag texts and grade
 * names into comma-separated strings, null when nothing is chosen, passes both to
 * GradeSelectListener and dismisses. The caller's lists become the adapter data directly, so grade
 * beans in the caller's list are replaced in place.
 */
package solrato.view.popup.inquiry;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import app.model.AppResources;
import solrato.entitybean.doctor.ChooseDoctorSelectHospitalGradeBean;
import app.log.AppLog2;
import solrato.view.flow.FlowLayout;
import solrato.view.flow.TagAdapter;
import solrato.view.flow.TagFlowLayout;
import solrato.view.gridviewe.GridViewForScrollView;
import solrato.view.popup.inquiry.adapter.HospitalGradeAdapter;

/**
 * 功能描述：获取筛选条件弹窗
 */
public class HospitalGradePopup extends PopupWindow implements View.OnClickListener {

    private LayoutInflater inflater;
    private RelativeLayout confirmLayout;
    private TagFlowLayout tagLayout; // 标签
    private GridViewForScrollView gradeGrid; // 医院等级
    private List<String> tagList; //  标签List
    private List<ChooseDoctorSelectHospitalGradeBean> gradeList;
    /**
     * Called once per confirm with the joined tags and grades.
     */
    private listener.GradeSelectListener listener;
    /**
     * Null when no tag is selected, otherwise tag texts joined by commas.
     */
    private String selectedTags; // 选中的标签
    /**
     * Null when no grade is selected, otherwise grade names joined by commas.
     */
    private String selectedGrades; // 选中的医院等级
    private HospitalGradeAdapter gradeAdapter;
    private TagAdapter tagAdapter;

    /**
     * 初始化部分数据并填充内容
     */
    private HospitalGradePopup(Context context, View contentView, listener.GradeSelectListener listener, List<String> tagsList, List<ChooseDoctorSelectHospitalGradeBean> gradesList) {
        // The window matches its parent in both width and height.
        super(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        inflater = LayoutInflater.from(context);
        tagList = tagsList;
        gradeList = gradesList;
        //设置弹窗背景
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), AppResources.BackgroundIds.popupBackground);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        //设置点击弹窗外不隐藏自身
        setOutsideTouchable(false);
        ColorDrawable background = new ColorDrawable(0x55555555);
        //设置弹窗背景
        setBackgroundDrawable(background);
        //设置弹窗动画
        setAnimationStyle(AppResources.StyleIds.popupAnimation);
        this.listener = listener;
        // 重置
        contentView.findViewById(AppResources.ViewIds.resetView).setOnClickListener(this);
        // 确认
        confirmLayout = contentView.findViewById(AppResources.ViewIds.confirmLayout);
        confirmLayout.setOnClickListener(this);
        // Tag Grid
        tagLayout = contentView.findViewById(AppResources.ViewIds.tagFlowLayout);
        tagLayout.setMaxSelectCount(-1);

         // Each tag view is inflated from the tagItem layout with attachToRoot false, so the flow
         // layout adds it itself, and shows the tag string at that position.
         tagAdapter= new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, final int position, String para) {
                final TextView text = (TextView) inflater.inflate(AppResources.LayoutIds.tagItem, tagLayout, false);
                text.setText(para);
                return text;
            }
        };
         tagLayout.setAdapter(tagAdapter);

        gradeGrid = contentView.findViewById(AppResources.ViewIds.gradeGrid);
        // The transparent selector stops the grid from drawing its own pressed or selected
        // highlight over the items.
        gradeGrid.setNumColumns(3);
        gradeGrid.setGravity(Gravity.CENTER);
        gradeGrid.setVerticalSpacing(30);
        gradeGrid.setHorizontalSpacing(40);
        gradeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gradeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 设置是否选中文字
                // 设置条目背景
                for (int i = 0; i < gradeList.size(); i++) {
                    // The new bean carries only the name and the selection flag.
                    ChooseDoctorSelectHospitalGradeBean mHosListBean = new ChooseDoctorSelectHospitalGradeBean();
                    mHosListBean.setName(gradeList.get(i).getName());

                    if (gradeList.get(i).isSelect()) {
                        if (i == position) {
                            mHosListBean.setSelect(false);
                        } else {
                            mHosListBean.setSelect(true);
                        }
                    } else {
                        if (i == position) {
                            if (gradeList.get(position).isSelect()) {
                                mHosListBean.setSelect(false);
                            } else {
                                mHosListBean.setSelect(true);
                            }
                        } else {
                            mHosListBean.setSelect(false);
                        }
                    }
                    gradeList.set(i, mHosListBean);
                }

                // 通知数据源发生变化，刷新Adapter
                gradeAdapter.notifyDataSetChanged();
            }
        });
        // The click handler above refers to gradeAdapter, which is assigned here; it can only run
        // after a tap, by which point the adapter is set.
        gradeAdapter=new HospitalGradeAdapter(context,gradeList,AppResources.LayoutIds.hospitalGradeItem);
        gradeGrid.setAdapter(gradeAdapter);
    }



    /**
     * 初始化View
     */
    public static HospitalGradePopup create(Context context, listener.GradeSelectListener listener, List<String> tagList, List<ChooseDoctorSelectHospitalGradeBean> gradeList) {
        // Inflated with a null parent; the constructor forces MATCH_PARENT in both dimensions.
        View contentView = LayoutInflater.from(context).inflate(AppResources.LayoutIds.hospitalGradePopup, null);
        return new HospitalGradePopup(context, contentView, listener, tagList, gradeList);
    }


    @Override
    public void onClick(View v) {
        // Reset: notify the tag adapter, then rebuild every grade as unselected under its same
        // name.
        if(v.getId()==AppResources.ViewIds.resetView){
            tagAdapter.notifyDataChanged();

            for (int i = 0; i < gradeList.size(); i++) {
                ChooseDoctorSelectHospitalGradeBean mGradeChooseBean = new ChooseDoctorSelectHospitalGradeBean();
                mGradeChooseBean.setName(gradeList.get(i).getName());
                mGradeChooseBean.setSelect(false);
                gradeList.set(i, mGradeChooseBean);
            }
            // 通知数据源发生变化，刷新Adapter
            gradeAdapter.notifyDataSetChanged();

        }else if(v.getId()==AppResources.ViewIds.confirmLayout){
            // 拼接选中的标签
            selectedTags= null;
            // The selected indexes point into tagList, and the joined order follows the set's
            // iteration order.
            Set<Integer> selectedSet = tagLayout.getSelectedList();
            if (selectedSet != null) {
                if (!selectedSet.isEmpty()) {
                    StringBuffer sb = new StringBuffer();
                    for (Integer index : selectedSet) {
                        // Each item is prefixed with a comma and substring(1) drops the first one;
                        // for example, tags "A" and "C" give ",A,C" and then "A,C".
                        sb.append(",");
                        sb.append(tagList.get(index));
                    }
                    AppLog2.log("拼接:" + sb.substring(1).toString());
                    selectedTags=sb.substring(1).toString();
                }
            }

            // Grades are joined by name in list order, the same way; an empty buffer leaves
            // selectedGrades null.
            selectedGrades = null;
            StringBuffer gradeIndex=new StringBuffer();
            for (int i = 0; i < gradeList.size(); i++) {
               if(gradeList.get(i).isSelect()){
                   gradeIndex.append(",");
                   gradeIndex.append(gradeList.get(i).getName());
               }
            }
            if (!TextUtils.isEmpty(gradeIndex)) {
                selectedGrades = gradeIndex.substring(1).toString();
            }
            // The listener runs before dismiss, and either argument may be null.
            listener.onGradeSelected(selectedTags, selectedGrades);
            dismiss();
        }
    }

    /**
     * 显示在窗口顶部
     *
     * @param anchor
     */
    public void showPopup(View anchor) {
        // Ignored while already showing; otherwise the popup is placed at the top of the anchor's
        // window with no offset.
        if (isShowing())
            return;
        showAtLocation(anchor, Gravity.TOP, 0, 0);

    }


    @Override
    public void showAsDropDown(View anchor) {
        // On N and later the height becomes the full display height in pixels.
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
            // The anchor's context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) anchor.getContext();
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Fills from the anchor's bottom to the bottom of the visible frame; for example, 1920
            // minus 300 gives 1620.
            int height = rect.height() - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
