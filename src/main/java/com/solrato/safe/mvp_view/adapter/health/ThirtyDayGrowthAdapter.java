/*
 * Draws a day-by-day reward grid for a check-in program. Each row shows a day label, a coin or
 * gift icon and an optional badge. The choice depends on whether the day is past, today or future,
 * whether its goal was met and its reward collected, and whether the user has any check-in days.
 * setItems must run before the grid is laid out, since the item list stays unset until then. Taps
 * report the row's position to a count listener through a keyed tag set during bind.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.text.TextUtils;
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

import app.callbacks.CountUpdateListener;
import solrato.entitybean.help.ThirtyHealthyGrowthCallbackBean;

public class ThirtyDayGrowthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Null until setItems runs. It then holds the caller's list minus its first entry.
     */
    private List<ThirtyHealthyGrowthCallbackBean.DataDTO.DailyTaskDTO> items;

    private Context context;

    private CountUpdateListener listener;

    /**
     * The check-in total from setItems. Any value above zero switches unmet past and today rows
     * from locked icons to claimable icons.
     */
    private int checkInDays;

    public ThirtyDayGrowthAdapter(Context context, CountUpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Equals items.size(). It needs setItems to have run, because items starts out null.
        return items.size() > 0 ? items.size() : 0;
    }

    public void setItems(List<ThirtyHealthyGrowthCallbackBean.DataDTO.DailyTaskDTO> beans, int checkInDays) {
        // The first entry is removed from the caller's list itself, not from a copy. A 31-entry
        // response therefore shows 30 rows, and row n maps to entry n+1 of the original response.
        beans.remove(0);
        items = beans;

        this.checkInDays = checkInDays;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoldCoinViewHolder ho = (GoldCoinViewHolder) holder;

        ho.consultLayout.setOnClickListener(this);
        // Stored under the keyed id R.id.rel_gold_coin_position so that onClick can read it back.
        ho.consultLayout.setTag(R.id.rel_gold_coin_position, position);

        // A dateRelation of 0 means today and shows a fixed label. Other days show their day
        // number, e.g. dayNumber 5 shows 第5天. The badge is then hidden by default, so a recycled
        // row loses any badge from its previous item. Only the branches that need the badge make
        // it visible again.
        if (items.get(position).getDateRelation() == 0) {
            ho.dayLabel.setText("今天");
        } else {
            ho.dayLabel.setText("第" + items.get(position).getDayNumber() + "天");
        }

        // 未领取标志
        ho.unclaimedIcon.setVisibility(View.INVISIBLE);

        // 过去
        if (items.get(position).getDateRelation() == -1) {
            // 目标完成
            if (items.get(position).getIsComplete() == 1) {
                // 都领取
                if (items.get(position).getIsReceive() == 1) {
                    // Past day, goal met, reward collected: pink background and received icon. The
                    // badge stays hidden.
                    ho.wholeBg.setBackgroundResource(R.drawable.band_receive_gold_coins_pink);

                    // Days 3, 7, 14, 21 and 30 are milestone days, which show a gift pack instead
                    // of a coin. The same five-value check repeats in every branch below.
                    if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                            || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                            || items.get(position).getDayNumber() == 30) {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_received);
                    } else {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_received);
                    }

                } else {
                    // 都不领取
                    ho.wholeBg.setBackgroundResource(R.drawable.band_receive_gold_coins_pink);

                    // Past day, goal met, not collected: pink background, claimable icon and the
                    // unclaimed badge.
                    if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                            || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                            || items.get(position).getDayNumber() == 30) {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_can_be_chaimed);
                    } else {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_can_be_claimed);
                    }


                    // This is the only past-day branch that shows the unclaimed image.
                    ho.unclaimedIcon.setVisibility(View.VISIBLE);
                    ho.unclaimedIcon.setImageResource(R.mipmap.gold_coin_unclaimed);
                }

            } else {
                // Past day, goal not met: grey background. With at least one check-in day the
                // reward is drawn as claimable, otherwise as locked.
                ho.wholeBg.setBackgroundResource(R.drawable.band_receive_gold_coins_grey);
                if (checkInDays > 0) {

                    if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                            || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                            || items.get(position).getDayNumber() == 30) {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_can_be_chaimed);
                    } else {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_can_be_claimed);
                    }

                    // 佩戴时长小于12小时才有点亮按钮
                    if (!TextUtils.isEmpty(items.get(position).getWearTime()) && Double.parseDouble(items.get(position).getWearTime()) < 12.00) {
                        // The badge shows only when the wear time is present and below 12. For
                        // example, 8.5 qualifies and 12 does not. A non-empty value must be
                        // numeric, since it goes through Double.parseDouble.
                        ho.unclaimedIcon.setVisibility(View.VISIBLE);
                        ho.unclaimedIcon.setImageResource(R.mipmap.gold_coin_lluminate);
                    }
                } else {
                    // No check-in days: locked gift or coin icon and no badge.
                    if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                            || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                            || items.get(position).getDayNumber() == 30) {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_can_not_chaimed);
                    } else {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_can_not_claimable);
                    }
                }
            }
        } else if (items.get(position).getDateRelation() == 0) {
            // 今日

            // 目标完成
            if (items.get(position).getIsComplete() == 1) {
                // 都领取
                if (items.get(position).getIsReceive() == 1) {
                    // Today, goal met and collected: drawn the same way as the matching past-day
                    // case.
                    ho.wholeBg.setBackgroundResource(R.drawable.band_receive_gold_coins_pink);

                    if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                            || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                            || items.get(position).getDayNumber() == 30) {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_received);
                    } else {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_received);
                    }

                } else {
                    // 都不领取
                    ho.wholeBg.setBackgroundResource(R.drawable.band_receive_gold_coins_pink);

                    // Today, goal met, not collected: claimable icon plus the unclaimed badge, as
                    // for past days.
                    if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                            || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                            || items.get(position).getDayNumber() == 30) {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_can_be_chaimed);
                    } else {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_can_be_claimed);
                    }

                    ho.unclaimedIcon.setVisibility(View.VISIBLE);
                    ho.unclaimedIcon.setImageResource(R.mipmap.gold_coin_unclaimed);
                }

            } else {
                // Today, goal not met: like the past-day case, but it never shows the wear-time
                // badge.
                ho.wholeBg.setBackgroundResource(R.drawable.band_receive_gold_coins_grey);

                if (checkInDays > 0) {
                    if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                            || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                            || items.get(position).getDayNumber() == 30) {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_can_be_chaimed);
                    } else {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_can_be_claimed);
                    }
                } else {
                    if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                            || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                            || items.get(position).getDayNumber() == 30) {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_can_not_chaimed);
                    } else {
                        ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_can_not_claimable);
                    }
                }
            }
        } else {
            // 未来
            ho.wholeBg.setBackgroundResource(R.drawable.band_receive_gold_coins_grey);
            // Future days, meaning any dateRelation other than -1 and 0, are always grey with a
            // claimable icon and no badge, whatever their completion flags.
            if (items.get(position).getDayNumber() == 3 || items.get(position).getDayNumber() == 7
                    || items.get(position).getDayNumber() == 14 || items.get(position).getDayNumber() == 21
                    || items.get(position).getDayNumber() == 30) {
                ho.coinIcon.setBackgroundResource(R.mipmap.gift_pack_can_be_chaimed);
            } else {
                ho.coinIcon.setBackgroundResource(R.mipmap.gold_coin_can_be_claimed);
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rel_item_cosulting) {
            // The position counts from the trimmed list, so it is one less than the entry's index
            // in the original response.
            int position = (int) view.getTag(R.id.rel_gold_coin_position);
            listener.onCountUpdated(position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_thirty_healthy, viewGroup, false);
        return new GoldCoinViewHolder(view);
    }


    public class GoldCoinViewHolder extends RecyclerView.ViewHolder {

        private ImageView coinIcon, unclaimedIcon;

        private TextView dayLabel;

        private LinearLayout wholeBg;

        private LinearLayout consultLayout;

        public GoldCoinViewHolder(View itemView) {
            super(itemView);
            coinIcon = itemView.findViewById(R.id.tv_gold_coin);
            dayLabel = itemView.findViewById(R.id.tv_gold_coin_days);
            unclaimedIcon = (ImageView) itemView.findViewById(R.id.iv_gold_coin_unclaimed);
            wholeBg = itemView.findViewById(R.id.ll_gold_coin_whole_bg);
            consultLayout = itemView.findViewById(R.id.rel_item_cosulting);
        }
    }
}
