/*
 * Builds, but does not show, a bottom-sheet dialog listing strings, and hands the chosen string to
 * ChoiceCallback when the confirm image is tapped. createDialog creates the per-row ChoiceItem
 * flags, wires the list, scroll and button listeners, and returns the Dialog for the caller to
 * show. Rows built by ChoiceAdapter write the tapped string into the shared selectedValue field,
 * which the confirm handler reads. List item clicks separately update the ChoiceItem flags.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import resources.R;
import solrato.utilpackage.DensityUtil;

/**
 * 单项选择的对话框
 */
public class SingleChoiceDialog {

    private Context context;
    private List<ChoiceItem> items;
    private ChoiceAdapter adapter;
    private ListView listView;

    private int screenWidth;

    /**
     * Holds the value passed to the callback on confirm. It starts null, is set by row taps or by
     * the scroll listener below, and is not reset between createDialog calls on the same instance.
     */
    public String selectedValue;

    public Dialog createDialog(Context context, final List<String> data, ChoiceCallback callback) {
        this.context = context;
        // One flag per data entry with only the first set, so three strings start as true, false,
        // false.
        items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                items.add(new ChoiceItem(true));
            } else {
                items.add(new ChoiceItem(false));
            }
        }
        final View contentView = View.inflate(context, R.layout.singleChoiceLayout, null);
        ListView listView = contentView.findViewById(R.id.choiceList);
        ImageView closeView = contentView.findViewById(R.id.choiceClose);
        ImageView confirmView = contentView.findViewById(R.id.choiceConfirm);
        this.adapter = new ChoiceAdapter(data, items);
        listView.setAdapter(adapter);
        // Clears every flag, then sets the tapped row's flag and redraws. This does not change
        // selectedValue.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ChoiceItem item : items) {
                    item.setSelected(false);
                }
                items.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When the list settles to the idle state 0 with nothing chosen yet, selectedValue
                // becomes data.get(0), the first entry.
                if (scrollState == 0 && selectedValue == null) {
                    selectedValue = data.get(scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(contentView);
        // Back-key cancel and outside taps are disabled, so only the close and confirm images end
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT; // 宽度
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // 此处可以设置dialog显示的位置
        // Height is 220 dp in pixels, and the gravity set above pins the sheet to the bottom,
        // centered horizontally.
        lp.height = DensityUtil.dpToPx(context, 220.0F);
        dialogWindow.setWindowAnimations(R.style.windowAnimation); // 添加动画效果
        dialogWindow.setAttributes(lp);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, confirm does nothing and the dialog stays open. Otherwise it
                // closes first and then reports selectedValue, which is null if no row was tapped
                // and the list never went idle.
                if (callback != null) {
                    dialog.dismiss();
                    callback.onSelect(selectedValue);
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        return dialog;
    }

    public interface ChoiceCallback {

        void onSelect(String value);
    }

    class ChoiceAdapter extends BaseAdapter {

        private List<String> data;
        private List<ChoiceItem> items;

        public ChoiceAdapter(List<String> data, List<ChoiceItem> items) {
            this.data = data;
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null data list yields an empty list view.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ChoiceViewHolder viewHolder;
            // Rows are inflated once and reused, with the holder cached in the view's tag to skip
            // repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.choiceItemLayout, null);
                viewHolder = new ChoiceViewHolder();
                viewHolder.label = convertView.findViewById(R.id.choiceItemText);
                viewHolder.container = convertView.findViewById(R.id.choiceItemContainer);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChoiceViewHolder) convertView.getTag();
            }
            // The listener is set on every bind, so a recycled row always reports the string for
            // its current position rather than the one it was first built for.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes into the outer object's field, which is what the confirm button
                    // sends.
                    selectedValue = data.get(position);
                }
            });
            String item = data.get(position);
            viewHolder.label.setText(item);
            return convertView;
        }
    }

    class ChoiceViewHolder {
        TextView label;
        RelativeLayout container;
    }

    /**
     * Per-row selection flag, indexed the same as the data list.
     */
    class ChoiceItem {
        private boolean selected;

        public ChoiceItem(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
