/*
 * Shows courier companies in a RecyclerView inside a 400 dp bottom sheet and keeps at most one of
 * them marked as selected. The adapter reports taps back to this dialog, which updates the
 * selection flags, redraws, then forwards the position to the outside listener. updateList swaps
 * the contents of the shared list in place, so the adapter, which holds that same list, shows the
 * new entries.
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

import java.util.ArrayList;
import java.util.List;

import callback.ExpressSelectListener;
import resources.R;
import solrato.entitybean.new_personal.ExpressNameListCallBack;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.adapter.ExpressAdapter;

/**
 * 页面名称:快递选择框
 */
public class ExpressListDialog extends Dialog implements View.OnClickListener, ExpressSelectListener {
    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference. It is never reassigned, only cleared and refilled.
     */
    private List<ExpressNameListCallBack.DataDTO.ExpressDictDTO> expressList=new ArrayList<>();//快递公司列表
    private ExpressAdapter adapter;
    private ExpressSelectListener listener;
    private Context context;

    public ExpressListDialog(Context context, ExpressSelectListener listener) {
        super(context, R.style.dialogTheme);
        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.expressListLayout);
        this.context=context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth(); // 宽度
        lp.height = DensityUtil.dpToPx(context, 400.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM; // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.windowAnimation); // 添加动画效果
        this.listener=listener;

        findViewById(R.id.expressListCancel).setOnClickListener(this);
        recyclerView = findViewById(R.id.expressListRecycler);

        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView(){
        // Passes this dialog as the adapter's selection listener, so row taps come to
        // onExpressSelected below rather than going straight to the caller's listener.
        adapter=new ExpressAdapter(context,expressList,ExpressListDialog.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onExpressSelected(int position) {
        // Marks only the tapped position as selected and clears every other row. For example,
        // tapping position 1 of three rows leaves the flags false, true, false. A position outside
        // the list clears all rows.
        for (int i=0;i<expressList.size();i++){
            if (i==position){
                expressList.get(i).setSelect(true);
            }else {
                expressList.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        // The caller receives only the index, so it must read the entry from the list it passed to
        // updateList.
        listener.onExpressSelected(position);
    }

    /**
     * 更新快递列表
     */
    public void updateList(List<ExpressNameListCallBack.DataDTO.ExpressDictDTO> list){
        // Clearing and refilling, instead of assigning a new list, keeps the adapter pointing at
        // this same list object.
        expressList.clear();
        expressList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is registered here; row taps arrive through onExpressSelected.
        if (v.getId()==R.id.expressListCancel){
            dismiss();
        }
    }
}
