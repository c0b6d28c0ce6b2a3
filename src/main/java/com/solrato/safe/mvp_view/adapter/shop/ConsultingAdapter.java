/*
 * Shows a row of selectable labels in a RecyclerView, backed either by information types (mode 1)
 * or by conditioning labels (mode 2). Each setter swaps in a list and the mode together, and
 * getItemCount and onBindViewHolder both branch on that mode to pick the list. Each bound row
 * stores its position as a view tag and registers the adapter as its click listener, so onClick
 * reads the tag back and hands the position to the CodeCallback. Selected rows get a taller
 * minimum height, bold blue text and a different background from unselected ones.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.listeners.CodeCallback;
import solrato.entitybean.service.ServiceHomeCallbackbean;
import solrato.realm.bean.InformationTypesBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Description:资讯/调理标签adapter
 */

public class ConsultingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private List<InformationTypesBean> informationTypes=new ArrayList<>();
    private List<ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean> conditioningLabels =new ArrayList<>();
    private Context context;
    private CodeCallback listener;
    /**
     * Picks which list backs the rows. It stays 0 until a setter runs, and while it is 0
     * getItemCount counts the conditioning list but onBindViewHolder binds nothing.
     */
    private int mode ;//1:资讯标签，2:调理标签



    public ConsultingAdapter(Context context, List<InformationTypesBean> informationTypes,CodeCallback listener) {
        this.context = context;
        this.informationTypes = informationTypes;
        this.listener = listener;
    }
    public ConsultingAdapter(Context context,CodeCallback listener) {
        this.context = context;
        this.listener = listener;
    }
    /**
     * Converts dip to pixels with the screen density (31 dip at density 2.0 gives 62 px) and
     * applies that as the minimum height. It then resets width and height to wrap content so the
     * minimum, not a fixed size, sets the row height. The view must already carry layout params,
     * which inflating against the parent in onCreateViewHolder supplies.
     */
    private void getDenstiyPx(View view, int dip) {
        int pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
        view.setMinimumHeight(pxValue);
        ViewGroup.LayoutParams vlp = view.getLayoutParams();
        vlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        vlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(vlp);
    }



    @Override
    public int getItemCount() {
        // Any mode other than 1 falls through to the conditioning list; an empty list yields 0
        // rows.
        if (mode==1){
            return informationTypes.size()>0?informationTypes.size():0;
        }else {
            return conditioningLabels.size()>0?conditioningLabels.size():0;

        }
    }
    /**
     * 调理标签
     * @param conditioningLabels
     * @param mode
     */
    public void setConditioningLabels(List<ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean> conditioningLabels,int mode) {
        // Only the list reference and mode are replaced and the adapter is not notified, so the
        // caller must notify it for the new rows to appear.
        this.conditioningLabels = conditioningLabels;
        this.mode=mode;
    }
   /**
     * 资讯标签
     * @param informationTypes
     * @param mode
     */
    public void setInformationTypes(List<InformationTypesBean> informationTypes,int mode) {
        // As with the conditioning setter, the caller must notify the adapter afterwards for the
        // change to show.
        this.informationTypes = informationTypes;
        this.mode=mode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Spacings are recomputed from the display density on every bind. Selected and unselected
        // rows share the left, top and right padding and differ only at the bottom: 5 dip when
        // selected, 3 dip otherwise.
        int leftRightSpace= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.getResources().getDisplayMetrics());
        int selectTopBottomSpace= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.getResources().getDisplayMetrics());
        int unSelectTopSpace= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.getResources().getDisplayMetrics());
        int unSelectRightSpace= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.getResources().getDisplayMetrics());
        int selectRightSpace= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.getResources().getDisplayMetrics());
        int unSelectBottomSpace= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.getResources().getDisplayMetrics());

            if (mode==1){
                InformationTypesBean informationTypesBean = informationTypes.get(position);
            LabelViewHolder viewHolder = (LabelViewHolder) holder;
            // The position tag is keyed by a resource id, and onClick reads it back with the same
            // key, so both places must use the same id.
            viewHolder.itemLayout.setTag(R.id.rel_cosulting_position,position);
                viewHolder. itemLayout.setOnClickListener(this);
                // For device brands whose lower-cased name contains either of two substrings, one
                // fixed type name is shown under a different label. All other names and brands
                // show the type name unchanged.
                String systemString = SharedPrefsHelper.getSystemString("brand");
            if (systemString.toLowerCase().contains("huawei")||systemString.toLowerCase().contains("honor")){
                if ("热门资讯".equals(informationTypesBean.getTypeName())){
                    viewHolder.labelText.setText("热门科普");
                }else {
                    viewHolder.labelText.setText(informationTypesBean.getTypeName());
                }
            }else {
                viewHolder.labelText.setText(informationTypesBean.getTypeName());
            }
            // Both styles set size, typeface, colour, padding and background every time, because a
            // recycled holder would otherwise keep the previous row's look.
            if (informationTypesBean.isSelect()){
                getDenstiyPx(viewHolder.itemLayout,31);
                viewHolder.itemLayout.setBackgroundResource(R.mipmap.band_service_consulting_itembg_select);
                viewHolder.labelText.setTextSize(16);
                viewHolder.labelText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewHolder.labelText.setTextColor(Color.parseColor("#2390F3"));
                viewHolder.labelText.setPadding(leftRightSpace,unSelectTopSpace,unSelectRightSpace,selectRightSpace);
            }else {
                getDenstiyPx(viewHolder.itemLayout,28);
                viewHolder.itemLayout.setBackgroundResource(R.drawable.band_service_consulting_itembg);
                viewHolder.labelText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewHolder.labelText.setTextSize(16);
                viewHolder.labelText.setTextColor(Color.parseColor("#666666"));
                viewHolder.labelText.setPadding(leftRightSpace,unSelectTopSpace,unSelectRightSpace,unSelectBottomSpace);
            }
        }else if (mode==2){
            ServiceHomeCallbackbean.DataBean.ConditioningLabelListBean conditioningLabelListBean = conditioningLabels.get(position);
            LabelViewHolder viewHolder = (LabelViewHolder) holder;
            viewHolder.itemLayout.setTag(R.id.rel_cosulting_position,position);
            viewHolder.itemLayout.setOnClickListener(this);
            viewHolder.labelText.setText(conditioningLabelListBean.getLabel());
            // Selection is an int flag here, and only the value 1 counts as selected.
            if (conditioningLabelListBean.getIsSelected()==1){
                getDenstiyPx(viewHolder.itemLayout,31);
                viewHolder.itemLayout.setBackgroundResource(R.mipmap.band_service_consulting_itembg_select);
                viewHolder.labelText.setTextSize(16);
                viewHolder.labelText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewHolder.labelText.setTextColor(Color.parseColor("#2390F3"));
                viewHolder.labelText.setPadding(leftRightSpace,unSelectTopSpace,unSelectRightSpace,selectRightSpace);
            }else {
                getDenstiyPx(viewHolder.itemLayout,28);
                viewHolder.itemLayout.setBackgroundResource(R.drawable.band_service_consulting_itembg);
                viewHolder.labelText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewHolder.labelText.setTextSize(16);
                viewHolder.labelText.setTextColor(Color.parseColor("#666666"));
                viewHolder.labelText.setPadding(leftRightSpace,unSelectTopSpace,unSelectRightSpace,unSelectBottomSpace);
            }        }
    }

    @Override
    public void onClick(View view) {
        // The container is the only view given this listener and the only one carrying the
        // position tag, so the id check keeps the cast from running on any other view.
        if (view.getId() == R.id.rel_item_cosulting) {
            int i = (int) view.getTag(R.id.rel_cosulting_position);
            listener.onCodeResult(i);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // The row is inflated with the parent but not attached, so its root receives the
            // parent's layout params, which getDenstiyPx later rewrites.
            View view = LayoutInflater.from(context).inflate(R.layout.item_cosulting_popup, parent, false);
            return new LabelViewHolder(view);

    }


   /**
    * Holds the label text and the container that carries both the click listener and the position
    * tag.
    */
   public class LabelViewHolder extends RecyclerView.ViewHolder {
        private TextView labelText;
        private RelativeLayout itemLayout;

        public LabelViewHolder(View view) {
            super(view);
            labelText = view.findViewById(R.id.tv_shopping_cosulting_name);
            itemLayout = view.findViewById(R.id.rel_item_cosulting);
        }

    }

}
