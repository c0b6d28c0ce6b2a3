/*
 * Lists the wearer accounts that can take part in a points exchange. Each row shows the username,
 * relationship name and a main or sub account label; rows whose user can buy show the extension
 * offer and become clickable, while the rest show the server's details text. A click on a buyable
 * row reports that row's position to the callback.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callbacks.listeners.IndexCallback;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;

public class ExchangeWearUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Number of days shown in each buyable row's offer text.
     */
    private int extendDays;
    private List<IntegralExchangeWearUserCallbackBean.DataBean.WearUserListBean> wearUsers;
    /**
     * Receives the list position of a tapped buyable row.
     */
    private IndexCallback listener;

    public ExchangeWearUserAdapter(Context context, List<IntegralExchangeWearUserCallbackBean.DataBean.WearUserListBean> wearUsers, int extendDays, IndexCallback listener) {
        this.context = context;
        this.wearUsers = wearUsers;
        this.extendDays = extendDays;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (wearUsers.size() == 0) {
            return 0;
        }

        return wearUsers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ExchangeWearUserViewHolder) holder).title.setText(wearUsers.get(position).getUsername());
        ((ExchangeWearUserViewHolder) holder).nickname.setText(wearUsers.get(position).getRelationshipName());

        // A coreId of 1 marks the main account; every other value is shown as a sub account.
        if (wearUsers.get(position).getCoreId() == 1) {
            ((ExchangeWearUserViewHolder) holder).accountCategory.setText("主帐户");
        } else {
            ((ExchangeWearUserViewHolder) holder).accountCategory.setText("子帐户");
        }

        // A canBuy of 1 makes the row actionable; any other value shows getDetails() and disables
        // clicks on both title views.
        if (wearUsers.get(position).getCanBuy() == 1) {
            ((ExchangeWearUserViewHolder) holder).stateText.setTextColor(Color.parseColor("#999999"));
            ((ExchangeWearUserViewHolder) holder).rightIcon.setVisibility(View.VISIBLE);
            ((ExchangeWearUserViewHolder) holder).stateText.setText("延长" + extendDays + "天服务");
            ((ExchangeWearUserViewHolder) holder).title.setClickable(true);
            ((ExchangeWearUserViewHolder) holder).titleLayout.setClickable(true);
            ((ExchangeWearUserViewHolder) holder).title.setTag(position);
            ((ExchangeWearUserViewHolder) holder).title.setOnClickListener(this);
            ((ExchangeWearUserViewHolder) holder).titleLayout.setTag(position);
            ((ExchangeWearUserViewHolder) holder).titleLayout.setOnClickListener(this);
        } else {
            ((ExchangeWearUserViewHolder) holder).stateText.setTextColor(Color.parseColor("#999999"));
            ((ExchangeWearUserViewHolder) holder).rightIcon.setVisibility(View.GONE);
            ((ExchangeWearUserViewHolder) holder).stateText.setText(wearUsers.get(position).getDetails());
            ((ExchangeWearUserViewHolder) holder).title.setClickable(false);
            ((ExchangeWearUserViewHolder) holder).titleLayout.setClickable(false);
        }
        // Only the last row shows the bottom spacer.
        if (position == wearUsers.size() - 1) {
            ((ExchangeWearUserViewHolder) holder).bottomSpace.setVisibility(View.VISIBLE);
        } else {
            ((ExchangeWearUserViewHolder) holder).bottomSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the title text and its layout route to the same handler.
        if (id == R.id.Assure_title || id == R.id.rel_assure_title) {
            // The tag was set as an Integer position in onBindViewHolder and is unboxed here.
            int index = (int) v.getTag();
            listener.onIndexChanged(index);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_person, parent, false);
        return new ExchangeWearUserViewHolder(view);
    }

    public class ExchangeWearUserViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView rightIcon;
        private TextView stateText;
        private LinearLayout nicknameLayout;
        private TextView nickname;
        private RelativeLayout titleLayout;
        private TextView accountCategory;
        public View bottomSpace;

        public ExchangeWearUserViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.Assure_title);
            rightIcon = view.findViewById(R.id.right_icon);
            stateText = view.findViewById(R.id.tv_open_state);
            nicknameLayout = view.findViewById(R.id.ll_assurer_nickname);
            nickname = view.findViewById(R.id.tv_assurer_nickname);
            titleLayout = view.findViewById(R.id.rel_assure_title);
            accountCategory = view.findViewById(R.id._account_category_);
            bottomSpace = view.findViewById(R.id.view_bottomSpace);
        }
    }
}
