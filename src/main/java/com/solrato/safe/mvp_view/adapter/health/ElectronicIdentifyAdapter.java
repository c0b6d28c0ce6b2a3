/*
 * Shows each recognized lab result as an editable row with a result box, reference-range and unit
 * labels, a project picker and a delete icon. onBindViewHolder stores the row position in tags on
 * the delete icon and the picker, so clicks and picks can be reported to the IndexTextListener. A
 * delete click calls onIndexSelected. A project pick calls onItemTextChanged with the option
 * index, the row and the option text cut before "(". Typed results go into the public resultValues
 * map, keyed by adapter position. Each bind sets up a fresh ResultTextWatcher on the row and
 * detaches the previous one.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callbacks.IndexTextListener;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import app.log.AppLog;
import solrato.view.spinner.NiceSpinner;

/**
 * 智能识别上传后返回的数据列表适配器
 */
public class ElectronicIdentifyAdapter extends RecyclerView.Adapter<ElectronicIdentifyAdapter.ItemViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Replaced by the list passed to the constructor. getItemCount tolerates null, but
     * onBindViewHolder indexes it directly.
     */
    private List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items = new ArrayList<>();//智能识别上传后返回的数据
    private List<String> options = new ArrayList<>();//查询的检查项目列表
    /**
     * One list shared by every row; each bind clears it and refills it with a blank first entry
     * followed by all options.
     */
    private List<String> spinnerItems = new ArrayList<>();//检查项目数组，用于适配器Spinner展示列表数据
    private IndexTextListener callback;//接口回调，点击删除按钮或者选择下拉列表
    /**
     * Written only by ResultTextWatcher.afterTextChanged and shared by every watcher, so it holds
     * the latest text typed for each position.
     */
    public HashMap<Integer, String> resultValues = new HashMap<>();//各条目输入结果的集合

    /**
     * Keeps references to the given lists rather than copies, so later changes by the caller show
     * up on the next bind.
     */
    public ElectronicIdentifyAdapter(Context context, List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items, List<String> options, IndexTextListener callback) {
        this.items = items;
        this.options = options;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The adapter handles delete clicks itself; the position tag set next is how onClick knows
        // the row.
        holder.deleteButton.setOnClickListener(this);
        holder.deleteButton.setTag(position);//删除按钮添加position
        // Uses a keyed tag so it does not collide with the unkeyed tag that holds the TextWatcher
        // further down.
        holder.resultInput.setTag(R.id.et_laboratory, position);//结果输入框添加position
        holder.projectSpinner.setTag(R.id.spinner_laboratory, position);//检查项目Spinner添加position


        ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = items.get(position);
        // The watcher from this holder's previous bind is still attached at this point, so this
        // setText also runs its afterTextChanged and stores the text under the holder's current
        // adapter position.
        holder.resultInput.setText(itemsBean.getResult());
        // Java string concatenation turns a null reference value into the text "null" after the
        // label.
        holder.rangeText.setText("\u53c2\u8003\u8303\u56f4\uff1a" + itemsBean.getReferenceValue());
        holder.unitText.setText("\u5355\u4f4d\uff1a" + itemsBean.getUnit());

        //检查项目Spinner列表数据显示
        for (int i = 0; i < options.size(); i++) {
            AppLog.log("\u8bbe\u7f6e\u7684\u6570\u636e\uff1a" + options.get(i));
        }
        // With an empty options list the spinner keeps whatever items it was given earlier.
        if (options.size() > 0) {
            spinnerItems.clear();
            // The blank entry at index 0 lets the picker show no project. It also shifts every
            // option by one, which the listener below undoes.
            spinnerItems.add("");
            for (int i = 0; i < options.size(); i++) {
                spinnerItems.add(options.get(i));
            }
            holder.projectSpinner.setItems(spinnerItems);
        }
        // The visible picker text comes from the recognized project name, not from the item list.
        holder.projectSpinner.setText(itemsBean.getProjectName());
        AppLog.log("\u9996\u6b21\u663e\u793a\u7684\u6570\u636e\uff1a" + itemsBean.getProjectName());
        // A new listener replaces the old one on every bind. It reads the row from the tag instead
        // of the bound position, so it reports the holder's latest row.
        holder.projectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position01, long id) {
                // Example: picking the third spinner entry gives position01 = 2, which maps to
                // options.get(1). Picking the blank entry gives -1, and the method returns.
                int oldPosition = position01 - 1;
                if (oldPosition < 0) {
                    return;
                }
                int position = (Integer) holder.projectSpinner.getTag(R.id.spinner_laboratory);
                AppLog.log("\u9009\u62e9\u4e86\u7b2c" + position + "\u4e2a\u6761\u76ee\u7684\u7b2c" + oldPosition + "\u6761\u6570\u636e---" + options.get(oldPosition));

                String textValue = options.get(oldPosition);
                // Example: an option "Glucose(mmol/L)" has "(" at index 7, so substring(0, 7)
                // yields "Glucose".
                int place = textValue.indexOf("(");//截取字符串“(”前面的内容
                textValue = textValue.substring(0, place);
                AppLog.log("\u622a\u53d6\u540e\u7684\u6570\u636e-----" + textValue);
                callback.onItemTextChanged(oldPosition, position, textValue);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //结果输入文本改变监听
        if (holder.resultInput.getTag() instanceof TextWatcher) {
            holder.resultInput.removeTextChangedListener((TextWatcher) holder.resultInput.getTag());
        }
        ResultTextWatcher resultTextWatcher = new ResultTextWatcher(holder, resultValues);
        holder.resultInput.addTextChangedListener(resultTextWatcher);
        holder.resultInput.setTag(resultTextWatcher);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view; RecyclerView attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_electronicidentify_success, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_item_electron_delete) {
            // The tag holds the position from the row's most recent bind.
            int clickPosition = (Integer) v.getTag();
            callback.onIndexSelected(clickPosition);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public EditText resultInput;
        public ImageView deleteButton;
        public TextView rangeText;
        public TextView unitText;
        public SwipeMenuRecyclerView namesList;
        public NiceSpinner projectSpinner;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // 初始化视图引用
            resultInput = itemView.findViewById(R.id.et_item_electron_num);
            deleteButton = itemView.findViewById(R.id.iv_item_electron_delete);
            rangeText = itemView.findViewById(R.id.tv_item_electronrange_num);
            unitText = itemView.findViewById(R.id.tv_item_electron_company);
            namesList = itemView.findViewById(R.id.recyclerview_item_electron_names);//未使用

            projectSpinner = itemView.findViewById(R.id.spinner);
        }
    }


    /**
     * 输入结果改变监听
     */
    public class ResultTextWatcher implements TextWatcher {
        /**
         * The adapter's resultValues map itself, passed in by reference.
         */
        public HashMap<Integer, String> values;
        public ItemViewHolder holder;

        public ResultTextWatcher(ItemViewHolder holder, HashMap<Integer, String> values) {
            this.holder = holder;
            this.values = values;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count equal to the full length means the whole text was replaced at once. Example:
            // setText("5.6") on a row gives start 0, count 3 and length 3, so the cursor jumps to
            // the end.
            if (count == s.length()) {
                holder.resultInput.setSelection(s.toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (holder != null && values != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
                // valid position, and text typed then is stored under key -1.
                int position = holder.getAdapterPosition();
                values.put(position, s.toString());
            }
        }
    }
}
