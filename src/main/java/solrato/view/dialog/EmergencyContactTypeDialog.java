/*
 * Offers a bottom sheet listing three fixed emergency-contact types, tracks the row the user taps,
 * and on confirm passes the chosen name to the caller's StatusCallback. The dialog is itself the
 * adapter's StatusCallback. Row taps arrive in onStatusResult, which stores the name and moves the
 * selection flag, while the caller's callback is invoked only from onClick.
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

import java.util.ArrayList;

import address.view.StatusCallback;
import app.model.AppResources;
import solrato.view.dialog.adapter.EmergencyContactAdapter;
import solrato.view.dialog.adapter.bean.EmergencyContactTypeBean;

/**
 * 紧急联系人弹框
 */
public class EmergencyContactTypeDialog extends Dialog implements View.OnClickListener, StatusCallback {

    private Context context;
    private StatusCallback callback;
    private RecyclerView recyclerView;


    private EmergencyContactAdapter typeAdapter;

    private ArrayList<EmergencyContactTypeBean> typeList = new ArrayList<>();

    /**
     * Name from the last tapped row. It is null until a row is tapped and is passed to the caller
     * as it is.
     */
    private String type;

    public EmergencyContactTypeDialog(@NonNull Context context, StatusCallback callback) {
        super(context, AppResources.StyleIds.j2);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.E0);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Full display width; the gravity set below anchors the dialog to the bottom.
        p.width = m.getDefaultDisplay().getWidth();
        this.context = context;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(AppResources.StyleIds.k2);  //添加动画
        this.callback = callback;

        findViewById(AppResources.ViewIds.x4).setOnClickListener(this);
        findViewById(AppResources.ViewIds.Y1).setOnClickListener(this);

        recyclerView = findViewById(AppResources.ViewIds.N9);
        loadTypes();
    }

    /**
     * 加载紧急联系人的类型
     */
    public void loadTypes() {
        // Rebuilds the three entries, all unselected, and creates a fresh adapter and layout
        // manager on each call. Earlier selection flags are dropped, but type itself is not
        // cleared.
        typeList.clear();
        for (int i = 0; i < 3; i++) {
            EmergencyContactTypeBean bean = new EmergencyContactTypeBean();
            bean.setSelect(false);
            if (i == 0) {
                bean.setType("家人");
            } else if (i == 1) {
                bean.setType("服务中心");
            } else if (i == 2) {
                bean.setType("医疗救护");
            }

            typeList.add(bean);
        }
        typeAdapter = new EmergencyContactAdapter(context, typeList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(typeAdapter);
    }

    public void replaceList(ArrayList<EmergencyContactTypeBean> list) {
        // Mutates the list the adapter was built over, so notifyDataSetChanged is enough to show
        // the new rows.
        typeList.clear();
        typeList.addAll(list);
        typeAdapter.notifyDataSetChanged();
    }


    public void showDialog() {
        super.show();
    }

    @Override
    public void onStatusResult(int indext, String name) {
        this.type = name;
        // Exactly one row ends up selected when indext is in range; an out-of-range index clears
        // every flag.
        for (int i = 0; i < typeList.size(); i++) {
            if (i == indext) {
                typeList.get(i).setSelect(true);
            } else {
                typeList.get(i).setSelect(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        // Y1 confirms with index 0 and the stored name; both x4 and Y1 dismiss.
        if (v.getId() == AppResources.ViewIds.Y1) {
            callback.onStatusResult(0, type);
        }
        dismiss();
    }
}
