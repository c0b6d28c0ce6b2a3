/*
 * Binds drug beans to swipe-menu rows; the base adapter inflates row content through
 * onCreateContentView and wraps it via onCompatCreateViewHolder. onBindViewHolder sets the name
 * and two labelled lines, effects and indications, and bolds each three-character label with a
 * StyleSpan. It also tags the row layout with its position. The adapter is the shared click
 * listener for every row, so onClick reads that tag and reports the position, with the keyword
 * last given to setKeyword, to the StringResultListener.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.StringResultListener;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.service.ServiceDrugCallBackbean;

public class ServiceDrugAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept by reference from the constructor; the caller must notify the adapter after changing
     * it.
     */
    public List<ServiceDrugCallBackbean> drugs;
    private LayoutInflater inflater;
    private String keyword;
    private StringResultListener listener;

    public ServiceDrugAdapter(Context context, List<ServiceDrugCallBackbean> foods, StringResultListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.drugs = foods;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this is the plain size; an empty list shows no rows.
        return drugs.size() > 0 ? drugs.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DrugViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout_ attributes are not turned into layout
        // params at this step.
        return inflater.inflate(R.layout.item_service_drug, null);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        ServiceDrugCallBackbean data = drugs.get(position);
        DrugViewHolder viewHolder = (DrugViewHolder) holder;
        // The position saved here is what onClick reports; it reflects the last bind of this row.
        viewHolder.layout.setTag(R.id.service_condit_drug_layout, position);
        viewHolder.layout.setOnClickListener(this);
        viewHolder.name.setText(data.getName());


        String effect = "功效：" + data.getEffects();
        viewHolder.effect.setText(effect);
        SpannableString s = new SpannableString(effect);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); //粗体
        // The label 功效： is three characters long, so indices 0 to 3 bold exactly the label and
        // leave the value plain; the spanned text replaces the plain text set just before.
        s.setSpan(styleSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.effect.setText(s);

        String indications = "主治：" + data.getDrugs();
        viewHolder.indications.setText(indications);
        SpannableString sSpanned = new SpannableString(indications);
        StyleSpan styleSpann = new StyleSpan(Typeface.BOLD); //粗体
        // The same three-character rule applies to 主治：, whose value comes from getDrugs.
        sSpanned.setSpan(styleSpann, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.indications.setText(sSpanned);

    }

    @Override
    public void onClick(View v) {
        // Only row layouts are registered, and the tag read below is set on each bind.
        if (v.getId() == R.id.rel_service_drug_item_layout) {
            int position = (int) v.getTag(R.id.service_condit_drug_layout);
            // keyword is null unless setKeyword was called before the click.
            listener.onResult(position,keyword);
        }
    }


    /**
     * Looks up the row views once for each inflated row.
     */
    class DrugViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private TextView name;
        private TextView effect;
        private TextView indications;

        public DrugViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.rel_service_drug_item_layout);
            name = view.findViewById(R.id.tv_service_drug_name);
            effect = view.findViewById(R.id.tv_service_drug_effect);
            indications = view.findViewById(R.id.tv_service_drug_indications);
        }
    }

}
