/*
 * Shows a list of deposit records in a swipe-menu RecyclerView, one row per record with its price,
 * device number and a refund-state label and icon. The adapter reads straight from the list passed
 * to the constructor, which is stored without copying. Each bound row's root layout carries its
 * record as a view tag and uses this adapter as its click listener. onClick reads that tag back
 * and hands the record to the AntecedentListener.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

import app.callback4.AntecedentListener;
import solrato.entitybean.new_personal.MyAntecedentBean;

public class AntecedentAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so getItemCount and onBindViewHolder see the caller's list directly; it
     * must not be null.
     */
    private ArrayList<MyAntecedentBean.Antecedent> antecedents;
    private AntecedentListener listener;

    public AntecedentAdapter(ArrayList<MyAntecedentBean.Antecedent> antecedents, Context context, AntecedentListener listener) {
        this.antecedents = antecedents;
        this.context = context;
        this.listener = listener;
        // Created once from the given context and reused for every row that is inflated.
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list gives zero rows.
        return antecedents.size() > 0 ? antecedents.size() : 0;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int position) {
        // Inflated with no parent; the view returned here comes back as realContentView in
        // onCompatCreateViewHolder.
        return inflater.inflate(R.layout.item_activity_antecedent, null);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new AntecedentAdapter.AntecedentViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyAntecedentBean.Antecedent antecedent = antecedents.get(position);
        // The cast holds because onCompatCreateViewHolder only ever creates AntecedentViewHolder.
        AntecedentViewHolder antecedentViewHolder = (AntecedentViewHolder) holder;
        antecedentViewHolder.priceText.setText(antecedent.getPrice() + "元");
        antecedentViewHolder.numberText.setText("设备号：" + antecedent.getDeviceId());
        // Status 1 shows the refund-deposit action in a fixed highlight colour, 2 shows refund in
        // progress, and 3 shows refunded in a fixed grey; each also picks a matching icon.
        int status = antecedent.getCashPledgeStatus();
        if (status == 1) {
            antecedentViewHolder.stateText.setText("退押金");
            antecedentViewHolder.stateText.setTextColor(Color.parseColor("#3FA0EF"));
            antecedentViewHolder.iconImage.setImageResource(R.mipmap.refund_the_deposit);
        } else if (status == 2) {
            antecedentViewHolder.stateText.setText("退款中");
            // Uses the colours saved in the holder's constructor, so a recycled row last coloured
            // for status 1 or 3 goes back to the layout's own text colour.
            antecedentViewHolder.stateText.setTextColor(antecedentViewHolder.stateDefaultColors);
            antecedentViewHolder.iconImage.setImageResource(R.mipmap.refund);
        } else if (status == 3) {
            antecedentViewHolder.stateText.setText("已退款");
            antecedentViewHolder.stateText.setTextColor(Color.parseColor("#808080"));
            antecedentViewHolder.iconImage.setImageResource(R.mipmap.refunded);
        }
        // The tag lets one shared click handler tell which record a tap belongs to without keeping
        // positions.
        antecedentViewHolder.rootLayout.setTag(antecedent);
        antecedentViewHolder.rootLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the row root gets this listener, so the id check accepts taps from that view alone.
        if (view.getId() == R.id.MyAntecedent_Rel) {
            MyAntecedentBean.Antecedent antecedent = (MyAntecedentBean.Antecedent) view.getTag();
            listener.onAntecedentSelected(antecedent);
        }
    }

    class AntecedentViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootLayout;
        private ImageView iconImage;
        private TextView priceText;//价格
        private TextView numberText;//设备号
        private TextView stateText;//状态
        private ColorStateList stateDefaultColors;

        public AntecedentViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.MyAntecedent_Rel);
            iconImage = itemView.findViewById(R.id.Antecedent_icon);
            priceText = itemView.findViewById(R.id.Antecedent_Price);
            numberText = itemView.findViewById(R.id.Antecedent_Number);
            stateText = itemView.findViewById(R.id.Antecedent_State);
            // Read before any binding changes the colour, so it holds the colours defined in the
            // layout.
            stateDefaultColors = stateText.getTextColors();
        }
    }


}
