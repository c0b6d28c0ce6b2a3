/*
 * Shows a list of habit entries, each row with the entry's content text and an icon loaded from
 * its URL through ImageLoader. The adapter is the click listener for every row, and each row's
 * position travels in its tag. A click stores the item's template id and type in
 * SharedPrefsHelper, broadcasts "health_habit_ClickComplete" within this app, removes the item
 * from the list and redraws. When that removal empties the list, a second broadcast,
 * "health_habit_ClickCompleteAll", follows.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.content.Intent;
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

import solrato.entitybean.help.HealthHabitListCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;

public class HabitAdapter extends RecyclerView.Adapter<HabitAdapter.HabitViewHolder>implements View.OnClickListener {

    /**
     * Holds the caller's list object itself, so removals made in onClick change that list too.
     */
    private final List<HealthHabitListCallbackBean.HabitBean>habits;
    private Context context;
    public HabitAdapter(Context context, List<HealthHabitListCallbackBean.HabitBean> habits){
        this.context=context;
        this.habits=habits;
    }

    @NonNull
    @Override
    public HabitAdapter.HabitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_habit,parent,false);
        return new HabitViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return habits.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HabitAdapter.HabitViewHolder holder, int position) {
        // onClick reads this position back. Each removal calls notifyDataSetChanged, so every row
        // is rebound and its tag renumbered: removing position 0 of three makes the former rows 1
        // and 2 carry tags 0 and 1.
        holder.itemLayout.setTag(position);
        holder.itemLayout.setOnClickListener(this);
        holder.nameText.setText(habits.get(position).getContent());
        ImageLoader.with(context).asBitmap().load(habits.get(position).getIconUrl()).into(holder.iconImage);
    }

    class HabitViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout itemLayout;
        private TextView nameText;
        private ImageView iconImage;
        public HabitViewHolder(View view){
            super(view);
            itemLayout=view.findViewById(R.id.ll_habit);
            nameText=view.findViewById(R.id.tv_habit_name);
            iconImage=view.findViewById(R.id.iv_habit_icon);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.ll_habit){
            // The tag is the boxed Integer set in onBindViewHolder.
            int position= (int) view.getTag();
            AppLog2.debug("点击了微习惯position:"+position);
            int habitId=habits.get(position).getTemplateId();
            int habitType=habits.get(position).getType();
            AppLog2.debug("点击了微习惯对应的名称:"+habits.get(position).getContent());
            AppLog2.debug("点击了微习惯对应的id:"+habitId);
            // Stored before the broadcast goes out, so code reacting to it can read the id and
            // type of this click under these keys.
            SharedPrefsHelper.saveUserInt("Health_habit_clickId",habitId);
            SharedPrefsHelper.saveUserInt("Health_habit_clickType",habitType);
            Intent intent = new Intent("health_habit_ClickComplete");
            // Limits delivery to receivers in this app's own package.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
            // Removal comes after every read of habits.get(position), because afterwards that
            // index names the next item.
            habits.remove(position);
            notifyDataSetChanged();
            // With one item left, a click sends both broadcasts, the per-click one first.
            if (habits.size()==0){
                Intent intentCom = new Intent("health_habit_ClickCompleteAll");
                intentCom.setPackage(context.getPackageName());
                context.sendBroadcast(intentCom);
            }
        }
    }
}
