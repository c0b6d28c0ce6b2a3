/*
 * Presents a bottom sheet with two linked lists: parent departments on the left and the children
 * of the selected parent on the right. setData loads the full tree and marks the first parent and
 * its first child as selected. It must run before any item click, because clicks read children
 * from the stored tree. Each click rebuilds the affected list with fresh beans that carry only a
 * name and a selection flag, refreshes the adapter, and reports the side (1 left, 2 right) and
 * index through IntPairCallback. The close icon only dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import address.view.IntPairCallback;
import callback.DepartmentItemListener;
import app.model.AppResources;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.popup.inquiry.DepartmentLinkageAdapter;

public class DepartmentLinkageDialog extends Dialog implements View.OnClickListener, DepartmentItemListener {

    private Context context;
    private IntPairCallback callback;
    private RecyclerView leftRecyclerView;
    private SwipeMenuRecyclerView rightRecyclerView;
    private DepartmentLinkageAdapter departmentAdapter;//左侧部门的adapter
    private DepartmentLinkageAdapter childAdapter;//子部门的adapter
    /**
     * Display list for the left adapter. Its entries are replaced by copies holding only a name
     * and a flag, so it is not used to look up children.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> departments;
    /**
     * Display list for the right adapter. It holds copies of the selected parent's children, with
     * one of them flagged as selected.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean> childDepartments;

    /**
     * Keeps the beans passed to setData unchanged, because replacing entries in departments with
     * set() leaves this list's slots untouched. Children of a clicked parent are read from here.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> departmentDataBean = new ArrayList<>();

    private CustomLinearLayoutManager leftLayoutmanager;

    private CustomLinearLayoutManager rightLayoutmanager;

    /**
     * Indexes of the selected parent and child. rightPosition resets to 0 when a newly chosen
     * parent has children.
     */
    private int leftPosition = 0;
    private int rightPosition = 0;

    public DepartmentLinkageDialog(@NonNull Context context, IntPairCallback callback) {
        super(context, AppResources.StyleIds.j2);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.l1);
        this.context = context;
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window spans the full display width and is 470dp high; the gravity set below places
        // it at the bottom.
        p.width = m.getDefaultDisplay().getWidth();
        p.height = DensityUtil.dpToPx(context, 470.0F);
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(AppResources.StyleIds.k2);  //添加动画

        this.callback = callback;
        findViewById(AppResources.ViewIds.J3).setOnClickListener(this);

        leftRecyclerView = findViewById(AppResources.ViewIds.J9);
        rightRecyclerView = findViewById(AppResources.ViewIds.L9);

        initData();
    }

    private void initData() {
        // The adapters are built over these exact list objects, so later code mutates the lists in
        // place and calls notifyDataSetChanged instead of replacing them. The 1 and 2 passed to
        // the adapters are the same codes onItemClicked branches on.
        departments = new ArrayList<>();
        childDepartments = new ArrayList<>();
        //左侧父部门adapter
        departmentAdapter = new DepartmentLinkageAdapter(context, this, departments, 1);
        //右侧子部门adapter
        childAdapter = new DepartmentLinkageAdapter(context, this, childDepartments, 2, 0);

        leftLayoutmanager = new CustomLinearLayoutManager(context);
        rightLayoutmanager = new CustomLinearLayoutManager(context);

        leftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rightRecyclerView.setLayoutManager(rightLayoutmanager);

        leftRecyclerView.setAdapter(departmentAdapter);
        rightRecyclerView.setAdapter(childAdapter);
    }

    @Override
    public void onItemClicked(int type, int position) {
        AppLog2.info("点击回调:" + type + "-------下标------" + position);
        //1:左侧  2:右侧
        if (type == 1) {
            // Left click example, position 2: entry 2 becomes a selected copy and every other
            // entry an unselected copy. The right list is refilled from departmentDataBean.get(2)
            // with its first child selected, and the callback receives (1, 2).
            leftPosition = position;
            for (int i = 0; i < departments.size(); i++) {
                if (i == leftPosition) {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                    bean.setLeftIsSelect(true);
                    bean.setName(departments.get(i).getName());
                    departments.set(i, bean);
                } else {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                    bean.setLeftIsSelect(false);
                    bean.setName(departments.get(i).getName());
                    departments.set(i, bean);
                }
            }
            departmentAdapter.notifyDataSetChanged();
            // The right list is cleared first. When the new parent has no children it stays empty.
            childDepartments.clear();
            childAdapter.notifyDataSetChanged();
            // leftPosition must be a valid index into departmentDataBean, so setData must already
            // have run with the list the adapter shows.
            if (null != departmentDataBean.get(leftPosition).getChildren() && departmentDataBean.get(leftPosition).getChildren().size() > 0) {
                childDepartments.addAll(departmentDataBean.get(leftPosition).getChildren());
                for (int i = 0; i < childDepartments.size(); i++) {
                    if (i == 0) {
                        rightPosition = i;
                        DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                        bean.setRightIsSelect(true);
                        bean.setName(childDepartments.get(i).getName());
                        childDepartments.set(i, bean);
                    } else {
                        DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                        bean.setRightIsSelect(false);
                        bean.setName(childDepartments.get(i).getName());
                        childDepartments.set(i, bean);
                    }
                }
                childAdapter.notifyDataSetChanged();
            }

            // Only the parent index is reported here, even though the right selection has moved to
            // the first child.
            callback.onIntPairResult(type, leftPosition);
        } else if (type == 2) {
            // A right click re-flags only the child list. The left list and leftPosition are
            // untouched, and the callback receives (2, position).
            rightPosition = position;

            for (int i = 0; i < childDepartments.size(); i++) {
                if (i == rightPosition) {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                    bean.setRightIsSelect(true);
                    bean.setName(childDepartments.get(i).getName());
                    childDepartments.set(i, bean);
                } else {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                    bean.setRightIsSelect(false);
                    bean.setName(childDepartments.get(i).getName());
                    childDepartments.set(i, bean);
                }
            }
            childAdapter.notifyDataSetChanged();
            callback.onIntPairResult(type, rightPosition);
        }

    }

    /**
     * 初始化好的数据总集合
     *
     * @param departmentBeans 部门总集合
     */
    public void setData(List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> departmentBeans) {
        // All three lists are cleared before refilling, so repeated calls replace the data rather
        // than append to it. departmentBeans must be non-empty and its first entry's children
        // non-null, because get(0).getChildren() is added directly.
        departmentDataBean.clear();
        departments.clear();
        childDepartments.clear();
        // departments and departmentDataBean start with the same bean references. The loop below
        // swaps slots in departments only, so departmentDataBean keeps the originals with their
        // children.
        departments.addAll(departmentBeans);
        childDepartments.addAll(departmentBeans.get(0).getChildren());

        departmentDataBean.addAll(departmentBeans);

        // Initial left state: parent 0 is selected and all others are not.
        for (int i = 0; i < departments.size(); i++) {
            if (i == 0) {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                bean.setName(departments.get(i).getName());
                bean.setLeftIsSelect(true);
                departments.set(i, bean);
            } else {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                bean.setName(departments.get(i).getName());
                bean.setLeftIsSelect(false);
                departments.set(i, bean);
            }
        }

        // Initial right state: the first child of parent 0 is selected. leftPosition and
        // rightPosition are not reset here.
        for (int i = 0; i < childDepartments.size(); i++) {
            if (i == 0) {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                bean.setRightIsSelect(true);
                bean.setName(childDepartments.get(i).getName());
                childDepartments.set(i, bean);
            } else {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                bean.setRightIsSelect(false);
                bean.setName(childDepartments.get(i).getName());
                childDepartments.set(i, bean);
            }
        }
        departmentAdapter.notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.J3) {
            dismiss();
        }
    }
}
