/*
 * A text view that acts as a drop-down picker: it shows the chosen string and opens a popup list
 * of the strings given to setItems when tapped. Each tap builds a fresh ListPopupWindow over the
 * current items. Picking a row sets that row's text on the view, closes the popup and then passes
 * the pick to the listener, if one is set.
 */
package solrato.view.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：显示当前文字，点击弹出选项列表，选中后显示该项并回调 OnItemSelectedListener。
 */
public class NiceSpinner extends AppCompatTextView {

    /**
     * Holds its own copy of the strings, so the list passed to setItems can change later without
     * touching the picker.
     */
    private final List<String> items = new ArrayList<>();
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /**
     * Replaces every item, and null just empties the list; the shown text is left as it is until
     * the user picks a row.
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * With no items a tap does nothing, so no empty popup appears.
     */
    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        // A new popup is made on every tap and replaces the previous one in this field.
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is set before the listener runs, so the listener already sees the new
                // text; parent is the popup's list, not this view.
                setText(items.get(position));
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        popup.show();
    }
}
