/*
 * Binds a list of LocalRoleInfoEntity rows into RecyclerView cards for family members. Each card
 * shows either an unbound-role layout or a bound layout with health state, device wear state,
 * battery level, avatar, account label and a pin toggle. onBindViewHolder copies row values into
 * view tags and installs listeners. onClick, shared by every row, reads those tags back and
 * forwards to the FamilyRoleCallback, while optional anonymous listeners forward to the
 * OnRoleItemListener given to setOnItemClickListener. Taps on the health, device-detail and pin
 * buttons pass through isRepeatClick, whose last-click state is shared by all rows.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adaptercallback.FamilyRoleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.roundavatar.CircleBorderTransform;

import java.io.UnsupportedEncodingException;
import java.util.List;

import solrato.realm.bean.LocalRoleInfoEntity;

/**
 * The adapter is itself the click listener for fixed buttons in every holder, so a single onClick
 * dispatches on view id, not on row.
 */
public class FamilyPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference from the constructor, so removeItem and any change the caller makes act on
     * the same list that binding and click handlers read.
     */
    private List<LocalRoleInfoEntity> items;
    /**
     * Used to inflate rows, start Glide loads and launch the report screen.
     */
    private Context context;
    /**
     * Called without a null check from onClick and from the bound-card click listener, so it must
     * be non-null.
     */
    private FamilyRoleCallback callback;
    private long clickIntervalMs = 500; // 多次点击重新设置最小间隔时间
    /**
     * Zero means no throttled click has been accepted yet, which isRepeatClick treats as never a
     * repeat.
     */
    private long lastClickTime = 0;
    /**
     * View id of the last accepted throttled click; -1 matches no view id.
     */
    private int lastClickId = -1;

    public FamilyPeopleAdapter(List<LocalRoleInfoEntity> items, Context context, FamilyRoleCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns how many leading chars of text fit in a width of 12, counting chars in 0x4E00–0x9FA5
     * as 2 and every other char as 1, for use as the end of substring(0, index). A wide char that
     * would cross the limit is left out: for "a" plus six wide chars the widths run
     * 1,3,5,7,9,11,13, so at 13 it returns 7-1 = 6 and keeps "a" plus five wide chars. If 12 is
     * hit exactly, as with "ab" plus five wide chars reaching 12 at the seventh char, that char is
     * kept and 7 is returned.
     */
    private int findTruncateIndex(String text) {
        char[] chars = text.toCharArray();
        int sizeCount = 0;
        int point = 0;
        for (char ch : chars) {
            // Only this range counts double; any other char counts as one here, even one that
            // takes two bytes in gb2312.
            if (ch >= 0x4E00 && ch <= 0x9FA5) { //判断中文
                sizeCount += 2;
                point++;
                AppLog2.log("sizeCount：" + sizeCount);
                AppLog2.log("point：" + point);
                // Width is checked after adding 2, so it can jump from 11 to 13; the inner test
                // drops the char that caused the overshoot.
                if (sizeCount >= 12) {
                    if (sizeCount > 12) {
                        AppLog2.log("return point：" + (point - 1));
                        return point - 1;
                    }
                    AppLog2.log("return point：" + point);
                    return point;
                }
            } else {
                // A single-width char can only reach 12 exactly, so no overshoot case is needed in
                // this branch.
                point = point + 1;
                sizeCount = sizeCount + 1;

                AppLog2.log("sizeCount：" + sizeCount);
                AppLog2.log("point：" + point);
                if (sizeCount >= 12) {
                    AppLog2.log("return point：" + point);
                    return point;
                }
            }
        }
        // The limit was never reached, so every char fits; an empty string yields 0.
        return point;
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // END_ITEM marks the slot one past the last entry and every other position is a normal
        // row. onCreateViewHolder ignores the type, and onBindViewHolder binds nothing at or
        // beyond items.size().
        if (position == items.size()) {
            type = FamilyPeopleAdapter.ItemType.END_ITEM.ordinal();
        } else {
            type = FamilyPeopleAdapter.ItemType.ITEM_TYPE.ordinal();
        }
        return type;
    }

    /**
     * Only the ordinal is used, as the view type int, so reordering the constants changes the type
     * values.
     */
    public enum ItemType {
        END_ITEM, ITEM_TYPE
    }

    /**
     * pos must be a valid index. Row listeners read the holder's current position; position tags
     * read items by the index captured at bind, so they point at the next entry until rebound.
     */
    public void removeItem(int pos) {
        notifyItemRemoved(pos);
        items.remove(pos);
    }

    //判断短时间内是否是多次点击
    public boolean isRepeatClick(int id) {
        // Returns true when the same id was accepted less than clickIntervalMs ago. A rejected
        // click does not refresh lastClickTime, so the window counts from the last accepted click:
        // with id A accepted at 1000 ms, A at 1300 gives diff 300 and is rejected, and A at 1600
        // gives 600 and is accepted and recorded. A different id is always accepted and becomes
        // the tracked id, so alternating between two buttons is never throttled. Because state is
        // keyed only by view id, the same button in two rows counts as a repeat.
        long curTime = System.currentTimeMillis();
        long preTime = lastClickTime;
        // The preTime > 0 guard lets the very first click through.
        if (lastClickId == id && preTime > 0) {
            // 多次点击操作
            long diff = curTime - preTime;
            if (diff < clickIntervalMs) {
                AppLog2.log("短时间内按钮多次触发");
                return true;
            }
        }
        // Only accepted clicks get here and become the new reference point.
        lastClickTime = curTime;
        lastClickId = id;
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so any view state not set for a row's case keeps the value an
        // earlier row left on it.
        if (position < items.size()) {
            FamilyViewHolder subItemHolder = (FamilyViewHolder) holder;
            // Values are stored as tags so that the shared onClick can recover them from the
            // clicked view alone; these are copies made at bind time.
            subItemHolder.tieleLayout.setTag(R.id.bandRoleId, items.get(position).getNickNameId());
            subItemHolder.tieleLayout.setTag(R.id.bandRoleName, items.get(position).getNickName());
            // Without a relationship, "" and 0 are stored so that the String and int casts in
            // onClick's Tiele_Rel case still succeed.
            if (items.get(position).getRoleRelationship() != null) {
                subItemHolder.tieleLayout.setTag(R.id.bandRoleRelationName, items.get(position).getRoleRelationship().getRelationshipName());
                subItemHolder.tieleLayout.setTag(R.id.bandRoleRelationId, items.get(position).getRoleRelationship().getRelationshipId());
            } else {
                subItemHolder.tieleLayout.setTag(R.id.bandRoleRelationName, "");
                subItemHolder.tieleLayout.setTag(R.id.bandRoleRelationId, 0);
            }
            // setOnClickListener also makes the view clickable, so the flag branches below set the
            // clickable state after this call, turning it off for bound rows.
            subItemHolder.tieleLayout.setOnClickListener(this);

            subItemHolder.callNameText.setTag(R.id.bandRoleId, items.get(position).getNickNameId());
            subItemHolder.callNameText.setTag(R.id.bandRoleName, items.get(position).getNickName());
            subItemHolder.callNameText.setOnClickListener(this);

            // Flag 1 shows the unbound layout and flags 2 and 3 the bound one; for any other flag
            // neither branch runs and the row keeps its previous layout visibility.
            if (items.get(position).getFlag() == 1) { //未绑定
                subItemHolder.haveBandLayout.setVisibility(View.GONE);
                subItemHolder.unbandLayout.setVisibility(View.VISIBLE);
                subItemHolder.splitLine.setVisibility(View.VISIBLE);
                subItemHolder.dotImage.setVisibility(View.VISIBLE);
                subItemHolder.tieleLayout.setClickable(true);

                // These replace the shared handler that the holder constructor put on
                // unbandLayout. Once a holder is bound with a listener, its taps go to onRoleClick
                // rather than to callback.onUnboundRoleClick.
                if (listener != null) {
                    subItemHolder.unbandLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time rather than captured, so the
                            // handler follows the row after inserts and removals; NO_POSITION
                            // means the row is leaving the adapter and the tap is dropped.
                            int pos = subItemHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            listener.onRoleClick(items.get(pos).getNickName(), items.get(pos).getNickNameId());
                        }
                    });
                    subItemHolder.unbandLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = subItemHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                // Returning true consumes the long press even when it is dropped,
                                // so no click follows it.
                                return true;
                            }
                            listener.onRoleItemLongClick(items.get(pos).getNickName(), items.get(pos).getNickNameId(), pos);
                            return true;
                        }
                    });
                }

                // Read by onClick's unband_Lin case, which runs only for holders that never got
                // the listeners above.
                subItemHolder.unbandLayout.setTag(R.id.bandRoleId, items.get(position).getNickNameId());
                subItemHolder.unbandLayout.setTag(R.id.bandRoleName, items.get(position).getNickName());
            } else if (items.get(position).getFlag() == 2 || items.get(position).getFlag() == 3) { //已绑定或被关注
                subItemHolder.tieleLayout.setClickable(false);
                subItemHolder.unbandLayout.setVisibility(View.GONE);
                subItemHolder.splitLine.setVisibility(View.GONE);
                subItemHolder.dotImage.setVisibility(View.GONE);
                subItemHolder.haveBandLayout.setVisibility(View.VISIBLE);
                // Icons 1–4 get the darker text color. Every icon gets the same tag and handler,
                // and onClick repeats the 1–4 test to decide whether to open the report.
                if (items.get(position).getIcon() == 1 || items.get(position).getIcon() == 2 || items.get(position).getIcon() == 3 || items.get(position).getIcon() == 4) {
                    subItemHolder.healthAnalyzeText.setTextColor(Color.parseColor("#FF666666"));
                    subItemHolder.healthAnalyzeText.setTag(items.get(position));
                    subItemHolder.healthAnalyzeText.setOnClickListener(this);
                } else {
                    subItemHolder.healthAnalyzeText.setTextColor(Color.parseColor("#FFCCCCCC"));
                    subItemHolder.healthAnalyzeText.setTag(items.get(position));
                    subItemHolder.healthAnalyzeText.setOnClickListener(this);
                }
                // Bind-time position that onClick uses to index items for the device-detail
                // action.
                subItemHolder.deviceDetailText.setTag(position);
                // The icon picks the badge label, background and color; icon 4 further depends on
                // status, and 5, 6 and any other value use the blue unknown style.
                if (items.get(position).getIcon() == 1) {
                    subItemHolder.healthStateText.setText("健康");
                    subItemHolder.healthStateText.setBackgroundResource(R.drawable.report_state_health);
                    subItemHolder.healthStateText.setTextColor(Color.parseColor("#3EC028"));
                } else if (items.get(position).getIcon() == 2) {
                    subItemHolder.healthStateText.setText("亚健康");
                    subItemHolder.healthStateText.setBackgroundResource(R.drawable.report_state_subhealth);
                    subItemHolder.healthStateText.setTextColor(Color.parseColor("#FFA621"));
                } else if (items.get(position).getIcon() == 3) {
                    subItemHolder.healthStateText.setText("疾病");
                    subItemHolder.healthStateText.setBackgroundResource(R.drawable.report_state_disease);
                    subItemHolder.healthStateText.setTextColor(Color.parseColor("#FA6A27"));
                } else if (items.get(position).getIcon() == 4) {
                    // Icon 4 with a status other than 1 or 2 sets nothing, leaving the badge from
                    // the previous binding.
                    if (items.get(position).getStatus() == 1) {
                        subItemHolder.healthStateText.setText("脑卒中风险");
                        subItemHolder.healthStateText.setBackgroundResource(R.drawable.report_state_disease);
                        subItemHolder.healthStateText.setTextColor(Color.parseColor("#FA6A27"));
                    } else if (items.get(position).getStatus() == 2) {
                        subItemHolder.healthStateText.setText("心梗风险");
                        subItemHolder.healthStateText.setBackgroundResource(R.drawable.report_state_disease);
                        subItemHolder.healthStateText.setTextColor(Color.parseColor("#FA6A27"));
                    }
                } else if (items.get(position).getIcon() == 5) {
                    subItemHolder.healthStateText.setText("已过期");
                    subItemHolder.healthStateText.setBackgroundResource(R.drawable.report_state_unknown);
                    subItemHolder.healthStateText.setTextColor(Color.parseColor("#30A0F5"));
                } else if (items.get(position).getIcon() == 6) {
                    subItemHolder.healthStateText.setText("已注销");
                    subItemHolder.healthStateText.setBackgroundResource(R.drawable.report_state_unknown);
                    subItemHolder.healthStateText.setTextColor(Color.parseColor("#30A0F5"));
                } else {
                    subItemHolder.healthStateText.setText("数据不足");
                    subItemHolder.healthStateText.setBackgroundResource(R.drawable.report_state_unknown);
                    subItemHolder.healthStateText.setTextColor(Color.parseColor("#30A0F5"));
                }
                // Without a device id the health badge is hidden, whatever icon was chosen above.
                if (TextUtils.isEmpty(items.get(position).getDeviceId())) {
                    subItemHolder.healthStateText.setVisibility(View.GONE);
                    subItemHolder.pregnantStateText.setVisibility(View.GONE);
                } else {
                    subItemHolder.healthStateText.setVisibility(View.VISIBLE);
                }
                // Status 3 picks the charging set of battery icons; the else branch uses the plain
                // set with the same thresholds.
                if (items.get(position).getDeviceStatus() == 3) {  //充电中
                    if (TextUtils.isEmpty(items.get(position).getElectricity())) {
                        subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other_charging);
                        subItemHolder.percentageText.setText("0%");

                    } else {
                        // Electricity must be a decimal integer string, since Integer.parseInt
                        // throws on anything else. Each range includes its upper bound, so 37
                        // shows the 40 icon and 41 the 50 icon. Values below 0 or above 100 still
                        // set the percent text but no icon, so the previous image stays.
                        int electricity = Integer.parseInt(items.get(position).getElectricity());
                        subItemHolder.percentageText.setText(electricity + "%");
                        if (electricity == 0) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other_charging);

                        } else if (electricity > 0 && electricity <= 5) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_5_other_charging);

                        } else if (electricity > 5 && electricity <= 10) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_10_other_charging);

                        } else if (electricity > 10 && electricity <= 20) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_20_other_charging);

                        } else if (electricity > 20 && electricity <= 40) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_40_other_charging);

                        } else if (electricity > 40 && electricity <= 50) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_50_other_charging);

                        } else if (electricity > 50 && electricity <= 60) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_60_other_charging);

                        } else if (electricity > 60 && electricity <= 80) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_80_other_charging);

                        } else if (electricity > 80 && electricity <= 90) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_90_other_charging);

                        } else if (electricity > 90 && electricity <= 100) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_100_other_charging);
                        }
                    }
                } else {

                    if (TextUtils.isEmpty(items.get(position).getElectricity())) {
                        subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other);
                        subItemHolder.percentageText.setText("0%");
                    } else {
                        // Same thresholds as the charging branch, mapped to the plain icons.
                        int electricity = Integer.parseInt(items.get(position).getElectricity());
                        subItemHolder.percentageText.setText(electricity + "%");
                        if (electricity == 0) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other);

                        } else if (electricity > 0 && electricity <= 5) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_5_other);

                        } else if (electricity > 5 && electricity <= 10) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_10_other);

                        } else if (electricity > 10 && electricity <= 20) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_20_other);

                        } else if (electricity > 20 && electricity <= 40) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_40_other);

                        } else if (electricity > 40 && electricity <= 50) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_50_other);

                        } else if (electricity > 50 && electricity <= 60) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_60_other);

                        } else if (electricity > 60 && electricity <= 80) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_80_other);

                        } else if (electricity > 80 && electricity <= 90) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_90_other);

                        } else if (electricity > 90 && electricity <= 100) {
                            subItemHolder.batteryImage.setImageResource(R.mipmap.electricity_100_other);
                        }
                    }
                }
                // Statuses 0, 2 and 4 show the unlinked icon, 1 the linked icon, 3 the unlinked
                // icon with charging text, and 5 the powered-off icon. Any other value only makes
                // the icon visible and leaves the old image and text.
                subItemHolder.deviceStateImage.setVisibility(View.VISIBLE);
                if (items.get(position).getDeviceStatus() == 0 || items.get(position).getDeviceStatus() == 2 || items.get(position).getDeviceStatus() == 4) { //未佩戴或已断连
                    subItemHolder.deviceStateImage.setImageResource(R.mipmap.device_unlink_icon_old);
                    if (items.get(position).getDeviceStatus() == 2) {
                        subItemHolder.deviceStateText.setText("未佩戴");
                    } else {
                        subItemHolder.deviceStateText.setText("已断连");
                    }
                    // For statuses 0, 2 and 4, an empty device id overrides the text set just
                    // above and hides the battery readout.
                    if (TextUtils.isEmpty(items.get(position).getDeviceId())) {
                        subItemHolder.deviceStateText.setText("未绑定");
                        subItemHolder.batteryImage.setVisibility(View.GONE);
                        subItemHolder.percentageText.setVisibility(View.GONE);
                    } else {
                        subItemHolder.batteryImage.setVisibility(View.VISIBLE);
                        subItemHolder.percentageText.setVisibility(View.VISIBLE);
                    }
                } else if (items.get(position).getDeviceStatus() == 1) { //佩戴中
                    subItemHolder.deviceStateImage.setImageResource(R.mipmap.device_link_icon);
                    subItemHolder.deviceStateText.setText("佩戴中");
                    subItemHolder.batteryImage.setVisibility(View.VISIBLE);
                    subItemHolder.percentageText.setVisibility(View.VISIBLE);
                } else if (items.get(position).getDeviceStatus() == 5) { //关机
                    subItemHolder.batteryImage.setVisibility(View.GONE);
                    subItemHolder.percentageText.setVisibility(View.GONE);
                    subItemHolder.deviceStateImage.setImageResource(R.mipmap.familyshut_down);
                    subItemHolder.deviceStateText.setText("关机");
                } else if (items.get(position).getDeviceStatus() == 3) { //充电中
                    subItemHolder.deviceStateImage.setImageResource(R.mipmap.device_unlink_icon_old);
                    subItemHolder.deviceStateText.setText("充电中");
                    subItemHolder.batteryImage.setVisibility(View.VISIBLE);
                    subItemHolder.percentageText.setVisibility(View.VISIBLE);
                }
                subItemHolder.unbandLayout.setVisibility(View.GONE);
                // The display name is cut when its gb2312 byte length exceeds 12. In that encoding
                // the CJK range used by findTruncateIndex takes two bytes and ASCII takes one, so
                // for such names both measures agree; a name of 12 bytes or fewer is shown whole.
                String name = items.get(position).getUsername();
                byte[] strbyte;
                try {
                    int length = 0;
                    strbyte = name.getBytes("gb2312");

                    length = strbyte.length;
                    if (length > 12) {
                        int indexs = findTruncateIndex(name);
                        ((FamilyViewHolder) holder).userNameText.setText("" + items.get(position).getUsername().substring(0, indexs));
                    } else {
                        ((FamilyViewHolder) holder).userNameText.setText("" + items.get(position).getUsername());
                    }
                } catch (UnsupportedEncodingException e) {
                    // If the charset is unsupported, userNameText is not updated for this row.
                    e.printStackTrace();
                }

                // Gender 1 loads one built-in avatar and any other value the other, both cropped
                // by CircleBorderTransform.
                if (items.get(position).getGender() == 1) {
                    RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform());
                    Glide.with(context)
                            .load(R.mipmap.man)
                            .apply(options)
                            .error(R.mipmap.personal_manuser)
                            .into(subItemHolder.iconImage);
                } else {
                    RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform());
                    Glide.with(context)
                            .load(R.mipmap.woman)
                            .apply(options)
                            .error(R.mipmap.personal_manuser)
                            .into(subItemHolder.iconImage);
                }
                // A non-empty head image starts a second load into the same ImageView. Glide
                // clears the earlier request for that target, so the custom image replaces the
                // gender default.
                if (!TextUtils.isEmpty(items.get(position).getHeadImg())) {
                    RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform());
                    Glide.with(context)
                            .load(items.get(position).getHeadImg())
                            .apply(options)
                            .error(R.mipmap.personal_manuser)
                            .into(subItemHolder.iconImage);
                }
                subItemHolder.rightIcon.setVisibility(View.VISIBLE);
                // With no listener set, haveBandLayout gets no handler from this binding and keeps
                // whatever an earlier binding of the holder installed.
                if (listener != null) {

                    subItemHolder.haveBandLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = subItemHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            // The listener receives getCoreId as its flag argument, and
                            // onItemAction(2) runs after the listener call.
                            listener.onDeviceDetailClick(items.get(pos).getNickNameId(), items.get(pos).getWearUserId(), items.get(pos).getDeviceId(), items.get(pos).getUsername(), items.get(pos).getCoreId(), items.get(pos).getNickName(), items.get(pos).getDeviceStatus(), items.get(pos).getRemoveConcerns(), items.get(pos).getNextOwner(), pos);
                            callback.onItemAction(2);
                        }
                    });

                    subItemHolder.haveBandLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = subItemHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return true;
                            }
                            // Passes the username as nameAlisa and getCoreId as flag.
                            listener.onRoleLongPress(items.get(pos).getNickName(), items.get(pos).getUsername(), items.get(pos).getNickNameId(), pos, items.get(pos).getCoreId(), items.get(pos).getRemoveConcerns(), items.get(pos).getNextOwner());
                            return true;
                        }
                    });
                }
                // The entity is stored here, while the handlers above read items by live position
                // instead.
                subItemHolder.haveBandLayout.setTag(items.get(position));
            }
            // Core id 1 is labelled as the main account and any other value as a sub-account; the
            // label is shown only for flags 2 and 3.
            if (items.get(position).getCoreId() == 1) {
                subItemHolder.familyMasterText.setText("主账户");
            } else {
                subItemHolder.familyMasterText.setText("子账户");
            }
            if (items.get(position).getFlag() == 2 || items.get(position).getFlag() == 3) {
                subItemHolder.familyMasterText.setVisibility(View.VISIBLE);

            } else {
                subItemHolder.familyMasterText.setVisibility(View.GONE);

            }
            subItemHolder.callNameText.setText("" + items.get(position).getNickName());

            // The pin toggle appears only for rows with a device, and its text names the action a
            // tap will take: unpin when the row is already pinned.
            if (!TextUtils.isEmpty(items.get(position).getDeviceId())) {
                subItemHolder.pinToTopText.setVisibility(View.VISIBLE);

                if (items.get(position).isPinned()) {
                    // onClick passes this bind-time position straight to onPinToTopClick.
                    subItemHolder.pinToTopText.setTag(position);
                    subItemHolder.pinToTopText.setText("取消置顶");
                    subItemHolder.pinToTopText.setTextColor(Color.parseColor("#999999"));
                } else {
                    subItemHolder.pinToTopText.setTag(position);
                    subItemHolder.pinToTopText.setText("置顶");
                    subItemHolder.pinToTopText.setTextColor(Color.parseColor("#2390F3"));
                }
            } else {
                subItemHolder.pinToTopText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read, so rows of both item types get this layout and holder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_familypeople, null);
        return new FamilyViewHolder(view);
    }

    /**
     * An inner class, so its constructor can register the enclosing adapter as click listener.
     */
    public class FamilyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows the itemView field of RecyclerView.ViewHolder and holds the same view.
         */
        public View itemView;
        public RelativeLayout haveBandLayout;
        public TextView callNameText;
        public TextView userNameText;
        public TextView familyMasterText;
        public LinearLayout unbandLayout;
        public ImageView iconImage;
        public ImageView rightIcon;
        public RelativeLayout tieleLayout;
        public View splitLine;
        public TextView healthStateText;
        public TextView pregnantStateText;
        public ImageView deviceStateImage;
        public TextView deviceStateText;
        public ImageView batteryImage;
        public ImageView dotImage;
        public TextView healthAnalyzeText;
        public TextView deviceDetailText;
        public TextView percentageText;
        public TextView pinToTopText;

        public FamilyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            haveBandLayout = itemView.findViewById(R.id.Have_Band_Rel);
            callNameText = itemView.findViewById(R.id.Txt_callname);
            userNameText = itemView.findViewById(R.id.User_Name);
            familyMasterText = itemView.findViewById(R.id.family_master_txt);
            pinToTopText = itemView.findViewById(R.id.tv_pinToTop);
            // The pin, unbound, health and device-detail views get the shared handler once per
            // holder. tieleLayout and callNameText get it on each bind instead, and binding with a
            // listener later replaces it on unbandLayout.
            pinToTopText.setOnClickListener(FamilyPeopleAdapter.this);
            unbandLayout = itemView.findViewById(R.id.unband_Lin);
            unbandLayout.setOnClickListener(FamilyPeopleAdapter.this);
            iconImage = itemView.findViewById(R.id.icon);
            rightIcon = itemView.findViewById(R.id.Right_Icon);
            tieleLayout = itemView.findViewById(R.id.Tiele_Rel);
            splitLine = itemView.findViewById(R.id.split_line);
            healthStateText = itemView.findViewById(R.id.Health_state);
            pregnantStateText = itemView.findViewById(R.id.pregnant_open_state);
            deviceStateImage = itemView.findViewById(R.id.Device_State_Img);
            deviceStateText = itemView.findViewById(R.id.Device_State_Txt);
            batteryImage = itemView.findViewById(R.id.Battery_Img);
            dotImage = itemView.findViewById(R.id.iv_dot);
            healthAnalyzeText = itemView.findViewById(R.id.tv_healthAnalyze);
            healthAnalyzeText.setOnClickListener(FamilyPeopleAdapter.this);
            deviceDetailText = itemView.findViewById(R.id.tv_deviceDetail);
            deviceDetailText.setOnClickListener(FamilyPeopleAdapter.this);
            percentageText = itemView.findViewById(R.id.tv_percentage);
        }
    }

    public interface OnRoleItemListener {
        /**
         * Both call sites pass getCoreId as flag and getUsername as deviceName; position is the
         * live position for the card tap and the bind-time one for the device-detail button.
         */
        void onDeviceDetailClick(int nickNameId, String wearUserId, String deviceId, String deviceName, int flag, String name, int deviceStatus, int removeConcerns, String nextOwner, int position);

        void onRoleClick(String nickName, int nickNameId);

        /**
         * position is the adapter position at the moment of the long press.
         */
        void onRoleItemLongClick(String nickName, int nickNameId, int position);

        void onRoleLongPress(String nickName, String nameAlisa, int nickNameId, int position, int flag, int removeConcerns, String nextOwner);
    }

    /**
     * Read during binding to decide whether to install row listeners, so it only affects holders
     * bound after it is set. The device-detail case in onClick checks it again at click time.
     */
    private OnRoleItemListener listener;

    public void setOnItemClickListener(OnRoleItemListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches on view id; the unboxing casts rely on binding having stored an Integer or String
     * under each key read.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unband_Lin:
                // Reached only for holders that were never bound while an OnRoleItemListener was
                // set.
                int roleId = (int) view.getTag(R.id.bandRoleId);
                String roleName = (String) view.getTag(R.id.bandRoleName);
                callback.onUnboundRoleClick(roleId, roleName);

                break;
            case R.id.Tiele_Rel:
                AppLog2.log("跳编辑角色页+++");
                int groleId = (int) view.getTag(R.id.bandRoleId);
                String groleName = (String) view.getTag(R.id.bandRoleName);
                String groleRelationName = (String) view.getTag(R.id.bandRoleRelationName);
                // A value of 0 here is what binding stores for a role with no relationship.
                int groleRelationId = (int) view.getTag(R.id.bandRoleRelationId);
                AppLog2.log("参数一：" + groleId + "   参数二：" + groleName + "   参数3：" + groleRelationName + "   参数4：" + groleRelationId);
                callback.onEditRoleClick(groleId, groleName, groleRelationName, groleRelationId);

                break;
            case R.id.tv_healthAnalyze:
                // Health analysis, device detail and pin taps share one throttle keyed by view id.
                if (!isRepeatClick(R.id.tv_healthAnalyze)) {
                    LocalRoleInfoEntity entity = (LocalRoleInfoEntity) view.getTag();
                    // Only icons 1–4 open a report; any other icon breaks out of the switch, so
                    // onItemAction(3) is skipped.
                    if (entity.getIcon() == 1 || entity.getIcon() == 2 || entity.getIcon() == 3 || entity.getIcon() == 4) {
                        // defaultVersion 0 opens the daily report, with today's date in its query.
                        // Any other value opens the other report with no date in the query and
                        // adds pregnantVersion true. Both queries include the user's stored phone
                        // value, and both intents carry the same wearer, role, date and condition
                        // extras.
                        if (entity.getDefaultVersion() == 0) {
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            intent.putExtra("url", "https://app.example/health-report-life-day?wearUserId=" + entity.getWearUserId() + "&nickNameId=" + entity.getNickNameId() + "&date=" + entity.getToday() + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0");
                            intent.putExtra("wearUserId", entity.getWearUserId());
                            intent.putExtra("nickNameId", entity.getNickNameId());
                            intent.putExtra("normalTime", entity.getToday());
                            intent.putExtra("condition", entity.getHealthAnalysisStatus());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            intent.putExtra("url", "https://app.example/woman-report?wearUserId=" + entity.getWearUserId() + "&nickNameId=" + entity.getNickNameId() + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0");
                            intent.putExtra("wearUserId", entity.getWearUserId());
                            intent.putExtra("nickNameId", entity.getNickNameId());
                            intent.putExtra("normalTime", entity.getToday());
                            intent.putExtra("condition", entity.getHealthAnalysisStatus());
                            intent.putExtra("pregnantVersion", true);
                            context.startActivity(intent);
                        }
                    } else {
                        AppLog2.log("不可查看健康解析");
                        break;
                    }
                    callback.onItemAction(3);
                }

                break;
            case R.id.tv_deviceDetail:

                if (!isRepeatClick(R.id.tv_deviceDetail)) {
                    AppLog2.log("点击条目----------------------------------------------------");
                    // onItemAction(4) runs even when no listener is set, after the optional
                    // listener call.
                    int dposition = (int) view.getTag();
                    if (listener != null) {
                        listener.onDeviceDetailClick(items.get(dposition).getNickNameId(), items.get(dposition).getWearUserId(), items.get(dposition).getDeviceId(), items.get(dposition).getUsername(), items.get(dposition).getCoreId(), items.get(dposition).getNickName(), items.get(dposition).getDeviceStatus(), items.get(dposition).getRemoveConcerns(), items.get(dposition).getNextOwner(), dposition);
                    }
                    callback.onItemAction(4);
                }
                break;
            case R.id.tv_pinToTop:
                if (!isRepeatClick(R.id.tv_pinToTop)) {
                    AppLog2.log("置顶/取消置顶");
                    // Bind-time position of the row; the callback decides what pinning or
                    // unpinning does with it.
                    int position = (int) view.getTag();
                    callback.onPinToTopClick(position);
                }
                break;
            default:
                break;
        }
    }
}
