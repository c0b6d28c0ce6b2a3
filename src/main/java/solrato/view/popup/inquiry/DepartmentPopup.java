/*
 * Full-screen popup with two linked department lists: top-level departments in one RecyclerView
 * and the children of the chosen one in the other. setDepartments loads the data and marks the
 * first department as selected. The adapters report taps through onItemSelected with a level of 1
 * or 2; that method rebuilds the selection flags, refills the child list for level 1 and passes
 * the level and index on to the DepartmentCallback.
 */
package solrato.view.popup.inquiry;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import departmentcallback.DepartmentCallback;
import callback.DepartmentItemListener;

import app.log.AppLog2;
import app.model.AppResources;

import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;

/**
 * 描述：问诊科室列表
 */
public class DepartmentPopup extends PopupWindow implements View.OnClickListener, DepartmentItemListener {

    private Context context;
    private RecyclerView firstRecycler;
    private SwipeMenuRecyclerView secondRecycler;
    /**
     * Same list objects that setupLists hands to the adapters; afterwards they are only cleared,
     * filled and set in place, never reassigned, so the adapters keep showing them.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> firstLevelList;
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean> secondLevelList;
    private DepartmentLinkageAdapter firstAdapter;
    private DepartmentLinkageAdapter secondAdapter;
    private CustomLinearLayoutManager firstLayoutManager;
    private CustomLinearLayoutManager secondLayoutManager;

    /**
     * Original top-level beans with their children; onItemSelected reads children from here
     * because the entries in firstLevelList are replaced by copies holding only a name and a
     * selection flag.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> allDepartments = new ArrayList<>();

    /**
     * Index of the chosen top-level department, also used to look up its children in
     * allDepartments.
     */
    private int selectedFirstIndex;
    /**
     * Index of the chosen child department; reset to 0 whenever a top-level department is picked.
     */
    private int selectedSecondIndex;

    private DepartmentCallback callback;

    /**
     * Sized MATCH_PARENT in both directions over a grey background with alpha 0x55.
     */
    private DepartmentPopup(Context context, View contentView, DepartmentCallback callback) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.callback = callback;
        setOutsideTouchable(false);
        //背景动画等的初始化
        this.setBackgroundDrawable(new ColorDrawable(0x55555555));    //#55555555
        this.setAnimationStyle(AppResources.StyleIds.popupAnimation);

        firstRecycler = contentView.findViewById(AppResources.ViewIds.firstDepartmentList);
        secondRecycler = contentView.findViewById(AppResources.ViewIds.secondDepartmentList);

        setupLists();
    }

    /**
     * 初始化窗口
     *
     * @param context  上下文
     * @param callback 回调接口
     * @return 弹窗
     */
    public static DepartmentPopup create(Context context, DepartmentCallback callback) {
        View contentView = LayoutInflater.from(context).inflate(AppResources.LayoutIds.popupDepartment, null);
        return new DepartmentPopup(context, contentView, callback);
    }

    /**
     * Runs once from the constructor and creates the two backing lists before the adapters that
     * wrap them; the adapters are given levels 1 and 2, matching the two branches of
     * onItemSelected.
     */
    private void setupLists() {

        firstLevelList = new ArrayList<>();
        secondLevelList = new ArrayList<>();

        // 创建Adapter。
        firstAdapter = new DepartmentLinkageAdapter(context, this, firstLevelList, 1);
        secondAdapter = new DepartmentLinkageAdapter(context, this, secondLevelList, 2, 0);

        firstLayoutManager = new CustomLinearLayoutManager(context);
        secondLayoutManager = new CustomLinearLayoutManager(context);

        firstRecycler.setLayoutManager(new LinearLayoutManager(context));
        secondRecycler.setLayoutManager(secondLayoutManager);

        firstRecycler.setAdapter(firstAdapter);
        secondRecycler.setAdapter(secondAdapter);
    }


    /**
     * Called with a list level and the tapped position; a level other than 1 or 2 is ignored.
     */
    @Override
    public void onItemSelected(int level, int pos) {
        AppLog2.print("点击回调:"+level+"-------下标------"+pos);
        if (level == 1) {
            selectedFirstIndex = pos;
            // Every entry is replaced by a new bean holding only its name and whether it is the
            // tapped one, then the adapter redraws the whole list.
            for (int i = 0; i < firstLevelList.size(); i++) {
                if (i == selectedFirstIndex) {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean departmentLinkageBean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                    departmentLinkageBean.setLeftIsSelect(true);
                    departmentLinkageBean.setName(firstLevelList.get(i).getName());
                    firstLevelList.set(i, departmentLinkageBean);
                } else {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean departmentLinkageBean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                    departmentLinkageBean.setLeftIsSelect(false);
                    departmentLinkageBean.setName(firstLevelList.get(i).getName());
                    firstLevelList.set(i, departmentLinkageBean);
                }

            }
            firstAdapter.notifyDataSetChanged();

            // The child list is emptied and redrawn before refilling, so a department without
            // children leaves it empty.
            secondLevelList.clear();
            secondAdapter.notifyDataSetChanged();
            // Children come from allDepartments because the displayed top-level entries no longer
            // carry them; pos must lie within the list passed to setDepartments.
            if (allDepartments.get(selectedFirstIndex).getChildren() != null && allDepartments.get(selectedFirstIndex).getChildren().size() > 0) {
                secondLevelList.addAll(allDepartments.get(selectedFirstIndex).getChildren());
                // Both branches build the same unselected copy, so after a top-level tap no child
                // is marked; index 0 also resets selectedSecondIndex.
                for (int i = 0; i <secondLevelList.size(); i++) {
                    if (i == 0) {
                        selectedSecondIndex = i;
                        DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean secondChild = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                        secondChild.setRightIsSelect(false);
                        secondChild.setName(secondLevelList.get(i).getName());
                        secondLevelList.set(i, secondChild);
                    } else {
                        DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean secondChild = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                        secondChild.setRightIsSelect(false);
                        secondChild.setName(secondLevelList.get(i).getName());
                        secondLevelList.set(i, secondChild);
                    }
                }
                secondAdapter.notifyDataSetChanged();
            }

            // Picking the first top-level department always ends with an empty child list, even
            // when it has children.
            if (selectedFirstIndex == 0) {
                secondLevelList.clear();
                secondAdapter.notifyDataSetChanged();
            }
            // Reports the top-level index, not a child index.
            callback.onDepartmentSelected(level, selectedFirstIndex);
        } else if (level == 2) {
            selectedSecondIndex = pos;
            // Marks only the tapped child; with three children and pos 1 the flags become false,
            // true, false.
            for (int i = 0; i < secondLevelList.size(); i++) {
                if (i == selectedSecondIndex) {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean secondChild = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                    secondChild.setRightIsSelect(true);
                    secondChild.setName(secondLevelList.get(i).getName());
                    secondLevelList.set(i, secondChild);
                } else {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean secondChild = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                    secondChild.setRightIsSelect(false);
                    secondChild.setName(secondLevelList.get(i).getName());
                    secondLevelList.set(i, secondChild);
                }
            }
            secondAdapter.notifyDataSetChanged();
            callback.onDepartmentSelected(level, selectedSecondIndex);
        }
    }

    /**
     * content must hold at least one department whose children are non-null, since both are read
     * without checks and ArrayList.addAll throws on a null collection.
     */
    public void setDepartments(List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> content) {

        // All three lists are cleared and refilled in place, so the adapters keep their list
        // references.
        allDepartments.clear();
        firstLevelList.clear();
        secondLevelList.clear();
        firstLevelList.addAll(content);
        secondLevelList.addAll(content.get(0).getChildren());
        allDepartments.addAll(content);

        // The first department starts marked as selected and the rest unselected.
        for (int i = 0; i < firstLevelList.size(); i++) {
            if (i == 0) {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean data = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                data.setName(firstLevelList.get(i).getName());
                data.setLeftIsSelect(true);
                firstLevelList.set(i, data);
            } else {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean data = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                data.setName(firstLevelList.get(i).getName());
                data.setLeftIsSelect(false);
                firstLevelList.set(i, data);
            }
        }
        // The first department's children are shown unselected; both branches produce the same
        // copy.
        for (int i = 0; i < secondLevelList.size(); i++)
        {
            if (i == 0) {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean data = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                data.setRightIsSelect(false);
                data.setName(secondLevelList.get(i).getName());
                secondLevelList.set(i, data);
            } else {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean data = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                data.setRightIsSelect(false);
                data.setName(secondLevelList.get(i).getName());
                secondLevelList.set(i, data);
            }
        }
        firstAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
    }

    /**
     * 科室选择弹窗
     */
    public void showAtTop(View parent) {
        // 判断如果当前窗体已经显示了的话，就不处理事件
        if (isShowing()) {
            return;
        } else {
            showAtLocation(parent, Gravity.TOP, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android N and later the height is set to the full display height in pixels before
        // showing.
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
            // The anchor's context must be an Activity or this cast throws.
            Activity activity = ((Activity) anchor.getContext());
            Rect outRect1 = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
            // Height is the visible window frame's height minus the anchor's bottom edge; a frame
            // from 72 to 1920 (height 1848) and an anchor bottom of 400 give 1448 pixels.
            int height = outRect1.height() - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

}
