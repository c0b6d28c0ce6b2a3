/*
 * Shows a list of wear users at the bottom of the screen, full display width and 300 dp tall, each
 * row with an avatar, name, nickname and a select button. showWithUsers copies the given users
 * into the dialog's own list, records the preselected position, and builds a fresh adapter over
 * that list before showing. Tapping a row or its button marks it selected, redraws the list and
 * confirms at once. The position goes to WearUserSelectCallback if it is in range, and the dialog
 * closes either way. The item listener keeps the dialog's selectedPosition and the adapter's copy
 * in step.
 */
package solrato.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import address.view.WearUserSelectCallback;
import res.R;
import solrato.entitybean.family.WearUserByAppUserIdCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.roundavatar.CircleBorderTransform;

public class WearUserDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private RecyclerView recyclerView;
    private WearUserAdapter adapter;
    /**
     * Owned list, cleared and refilled on each showWithUsers. The adapter holds this same list
     * object, so positions in callbacks index into it.
     */
    private List<WearUserByAppUserIdCallbackBean.WearUser> wearUsers = new ArrayList<>();
    /**
     * -1, or any value outside 0..size-1, means no selection; such a value is never passed to the
     * listener.
     */
    private int selectedPosition = -1; // 选中的佩戴人
    private WearUserSelectCallback listener;

    public WearUserDialog(Context context, WearUserSelectCallback listener) {
        super(context, R.style.AlphaDialog);
        this.context = context;
        this.listener = listener;
        setCanceledOnTouchOutside(true); // 设置窗口外可点击取消
        setContentView(R.layout.layout_dialog_wear_user);

        Window window = this.getWindow();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参值
        p.width = wm.getDefaultDisplay().getWidth(); // 宽度为屏幕宽度
        p.height = DensityUtil.dp2px(context, 300f); // 高度
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;// 设置重力
        window.setWindowAnimations(R.style.AnimBottom); // 设置动画
    }

    // 初始化 RecyclerView
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.wear_user_list);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built on every showWithUsers, so the highlighted row always starts from
        // the position passed to that call.
        adapter = new WearUserAdapter(context, wearUsers, selectedPosition, new WearUserAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // 处理选择事件
                selectedPosition = position;
                // Both the dialog field and the adapter copy are updated before the full refresh,
                // so the new row shows as selected; confirmSelection then dismisses straight away.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                confirmSelection();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    // 确认选择
    public void confirmSelection() {
        // The bounds check covers both the -1 no-selection value and stale positions: with 3
        // users, 2 is reported and 3 is not. If the listener is null, only dismiss runs.
        if (selectedPosition >= 0 && selectedPosition < wearUsers.size()) {
            if (listener != null) {
                listener.onIntSelected(selectedPosition);
            }
        }

        // 关闭 Dialog
        dismiss();
    }

    // 设置数据并显示 Dialog
    public void showWithUsers(List<WearUserByAppUserIdCallbackBean.WearUser> users, int selectedPosition) {

        // Ignored while showing, so the list is never replaced under a visible adapter.
        if (isShowing()) {
            return;
        }

        wearUsers.clear();

        // A null users list leaves the dialog with an empty list and zero rows.
        if (users != null) {
            wearUsers.addAll(users);
        }
        this.selectedPosition = selectedPosition;
        // Only logs the preselected user's name; the range check keeps get from throwing
        // IndexOutOfBoundsException.
        if (this.selectedPosition >= 0 && this.selectedPosition < wearUsers.size()) {
            AppLog2.debug("当前选择的佩戴人：" + wearUsers.get(this.selectedPosition).getUserName());
        } else {
            AppLog2.debug("没有选择佩戴人");
        }

        // 初始化 RecyclerView
        initRecyclerView();

        // 调用父类的 show() 方法显示 Dialog
        show();
    }

    // 静态内部类 Adapter
    private static class WearUserAdapter extends RecyclerView.Adapter<WearUserAdapter.WearUserViewHolder> {
        private Context context;
        private List<WearUserByAppUserIdCallbackBean.WearUser> users;
        /**
         * Compared with each bound position to choose the selected or unselected button state.
         * Setting it through setSelectedPosition does not redraw rows on its own.
         */
        private int selectedPosition; // 当前选中的位置
        private OnItemSelectListener itemListener;

        public WearUserAdapter(Context context, List<WearUserByAppUserIdCallbackBean.WearUser> users, int selectedPosition, OnItemSelectListener listener) {
            this.context = context;
            this.users = users;
            this.itemListener = listener;
            this.selectedPosition = selectedPosition;

            AppLog2.debug("mAdapterSelectedPosition:" + this.selectedPosition);
        }

        // 设置选中的位置
        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        static class WearUserViewHolder extends RecyclerView.ViewHolder {
            ImageView  avatarView;
            TextView nameView;
            TextView nickNameView;
            Button selectButton;

            public WearUserViewHolder(View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.avatar);
                nameView = itemView.findViewById(R.id.wear_user_name);
                nickNameView = itemView.findViewById(R.id.nickname);
                selectButton = itemView.findViewById(R.id.btn_select);
            }
        }

        @NonNull
        @Override
        public WearUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_wear_user_item, parent, false);
            return new WearUserViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull WearUserViewHolder holder, int position) {
            WearUserByAppUserIdCallbackBean.WearUser user = users.get(position);

            // 加载圆形头像
            RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2f, Color.WHITE));
            // A null or empty head image loads the bundled default avatar through Glide. Otherwise
            // ImageLoader loads the URL with the default avatar as placeholder. Both apply the
            // same circular border transform.
            if (TextUtils.isEmpty(user.getHeadImg())) {
                Glide.with(context)
                        .load(R.mipmap.ic_default_avatar_new)
                        .apply(options)
                        .into(holder.avatarView);
            } else {
                ImageLoader.with(context)
                        .asBitmap()
                        .load(user.getHeadImg())
                        .apply(options)
                        .placeholder(R.mipmap.ic_default_avatar_new)
                        .into(holder.avatarView);
            }

            // 用户名
            holder.nameView.setText(user.getUserName());

            // 昵称
            holder.nickNameView.setText(user.getNickName());

            // selectButton
            if (position == selectedPosition) {
                // The selected row gets the chosen label, dark text and selected state, and every
                // other row gets the plain label, white text and unselected state. Both branches
                // set all three, so recycled holders are always reset.
                holder.selectButton.setText("已选择");
                holder.selectButton.setTextColor(Color.parseColor("#FF333333"));
                holder.selectButton.setSelected(true);
            } else {
                holder.selectButton.setText("选择");
                holder.selectButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                holder.selectButton.setSelected(false);
            }

            // Item 点击事件
            holder.itemView.setOnClickListener(v -> onItemClick(position,v));

            // Select 按钮点击事件
            holder.selectButton.setOnClickListener(v -> onSelectClick(position,v));
        }

        /**
         * Row taps and button taps both go to onItemSelected with the position captured when the
         * row was bound.
         */
        private void onItemClick(int position,View view) {
            if (itemListener != null) {
                itemListener.onItemSelected(position);
            }
        }

        private void onSelectClick(int position,View view) {
            if (itemListener != null) {
                itemListener.onItemSelected(position);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list, so an adapter without users shows no rows.
            return users != null ? users.size() : 0;
        }

        /**
         * 监听回调接口
         */
        public interface OnItemSelectListener {
            void onItemSelected(int position);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
