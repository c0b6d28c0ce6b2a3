/*
 * Shows conditioning suggestions as rows of an icon and a name, taken from one of two lists chosen
 * by suggestionType: 0 picks the standard list and any other value picks the pregnant list. The
 * owner hands over both lists through setSuggestionData, and getItemCount and onBindViewHolder
 * read whichever one the type selects. Each bound row stores its position as the item layout's
 * tag, and the adapter, as click listener for every row, passes that position to the
 * OptionListener.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callbacks.OptionListener;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardCallBack;
import solrato.glide.ImageLoader;

public class HealthSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<HealthHomePageStandardCallBack.DataBean.ConditioningSuggestions> standardSuggestions;
    private List<HealthHomePagePregnantCallBack.DataDTO.ConditioningSuggestions> pregnantSuggestions;
    /**
     * Only 0 is tested, so every other value, not just one, selects the pregnant list.
     */
    private int suggestionType = 0;//类型，标准人群或孕周支持

    private OptionListener clickListener;

    public HealthSuggestionAdapter(Context context, OptionListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Reads the list chosen by suggestionType directly, so setSuggestionData must have supplied
     * that list before the RecyclerView asks for a count; the conditional just returns the plain
     * size.
     */
    @Override
    public int getItemCount() {
        if (suggestionType == 0) {
            return standardSuggestions.size() > 0 ? standardSuggestions.size() : 0;
        } else {
            return pregnantSuggestions.size() > 0 ? pregnantSuggestions.size() : 0;
        }
    }

    /**
     * Only swaps the fields and does not notify the RecyclerView, so the caller refreshes it after
     * this call. The list that suggestionType does not pick is never read.
     */
    public void setSuggestionData(int suggestionType, List<HealthHomePageStandardCallBack.DataBean.ConditioningSuggestions> standardSuggestions, List<HealthHomePagePregnantCallBack.DataDTO.ConditioningSuggestions> pregnantSuggestions) {
        this.suggestionType = suggestionType;
        this.standardSuggestions = standardSuggestions;
        this.pregnantSuggestions = pregnantSuggestions;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SuggestionViewHolder myHolder = (SuggestionViewHolder) holder;
        //点击事件
        myHolder.itemLayout.setOnClickListener(this);
        // onClick reads back the position stored here; the tag is rewritten on each bind, so a
        // recycled row reports its current position.
        myHolder.itemLayout.setTag(position);
        if (suggestionType == 0) {
            // The bundled health_suggestion image shows while the icon loads and also replaces it
            // if loading fails.
            ImageLoader.with(context).asBitmap().load(standardSuggestions.get(position).getIcon()).placeholder(R.mipmap.health_suggestion).error(R.mipmap.health_suggestion).into(myHolder.iconView);
            myHolder.nameText.setText(standardSuggestions.get(position).getName());
        } else {
            ImageLoader.with(context).asBitmap().load(pregnantSuggestions.get(position).getIcon()).placeholder(R.mipmap.health_suggestion).error(R.mipmap.health_suggestion).into(myHolder.iconView);
            myHolder.nameText.setText(pregnantSuggestions.get(position).getName());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the item layout gets this listener, so any other id is ignored.
        if (id == R.id.ll_item_suggestion) {
            int position = (int) v.getTag();
            clickListener.onOptionSelected(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_suggestion, parent, false);
        return new SuggestionViewHolder(view);
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;
        private ImageView iconView;
        private TextView nameText;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item_suggestion);
            iconView = itemView.findViewById(R.id.iv_item_suggestion);
            nameText = itemView.findViewById(R.id.tv_item_suggestion);
        }
    }
}
