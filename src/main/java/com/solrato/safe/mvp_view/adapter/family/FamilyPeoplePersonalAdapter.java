/*
 * Binds a list of family role entries to RecyclerView rows. Each row shows a call name and an
 * account-type badge, and then either an unbound prompt or a bound panel, depending on whether the
 * role has a wearing user. The bound panel holds the device state, battery level, avatar and a
 * display name cut to 12 gb2312 bytes. Taps reach two parties: the FamilyRoleCallback given to the
 * constructor, through the adapter's own onClick reading values that binding stored as view tags,
 * and an optional OnRoleActionListener whose handlers are attached during binding and look up the
 * role at the row's current adapter position. isRapidClick keeps the last clicked position and
 * time as state shared between calls, for callers that want to drop repeated taps.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;

import adaptercallback.FamilyRoleCallback;

import java.io.UnsupportedEncodingException;
import java.util.List;

import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * 家庭页面角色适配器
 */
public class FamilyPeoplePersonalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Receives the edit-role, unbind and page-switch requests; it is used without a null check in
     * onClick and in the bound panel's tap handler.
     */
    private final FamilyRoleCallback callback;
    /**
     * Kept as passed in; removeItem removes from this same list object, so the caller's list
     * shrinks too.
     */
    private List<LocalRoleInfoEntity> roles;

    /**
     * Used for inflating rows and as the context for every Glide request.
     */
    private Context context;

    public FamilyPeoplePersonalAdapter(List<LocalRoleInfoEntity> roles, Context context, FamilyRoleCallback callback) {
        this.roles = roles;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Walks the string counting width units: 2 for a character in the range 0x4E00 to 0x9FA5 and 1
     * for any other. Returns how many leading characters fit in 12 units. Example: "a" followed by
     * six such characters counts 1, 3, 5, 7, 9, 11 after six characters, reaches 13 on the seventh
     * and returns 6, so 11 units are kept. A string that never reaches 12 units returns its full
     * length.
     */
    private int findTruncateIndex(String input) {
        int sizeCount = 0;
        int point = 0;

        for (char c : input.toCharArray()) {
            // 检查是否是中文字符（CJK统一汉字）
            if (c >= 0x4E00 && c <= 0x9FA5) {
                sizeCount += 2;

                point++;
                AppLog2.log("sizeCount：" + sizeCount);
                AppLog2.log("point：" + point);

                // Exactly 12 keeps this character; above 12 means it only half fits, so the index
                // stops before it.
                if (sizeCount >= 12) {
                    if (sizeCount > 12) {
                        AppLog2.log("return point：" + (point - 1));
                        return point - 1;  // 多了一个字符，返回上一个位置
                    } else {
                        AppLog2.log("return point：" + point);
                        return point;
                    }
                }
            } else {
                // 非中文字符，按1个字节/字符计算
                sizeCount += 1;
                point++;
                AppLog2.log("sizeCount：" + sizeCount);
                AppLog2.log("point：" + point);
                // A one-unit step can only land on 12 exactly, so the character that reaches it is
                // always kept.
                if (sizeCount >= 12) {
                    AppLog2.log("return point：" + point);
                    return point;
                }
            }
        }

        return point;  // 如果整个字符串都没达到12字节，返回整个字符串的索引
    }


    @Override
    public int getItemCount() {
        // A null list reports no rows, so RecyclerView asks for no position in it.
        return roles == null ? 0 : roles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With getItemCount returning roles.size(), every position asked about is below it and
        // gets ITEM_TYPE. The value is the enum ordinal, and onCreateViewHolder builds the same
        // holder for either type.
        if (position == roles.size()) {
            return ItemType.END_ITEM.ordinal();
        }
        return ItemType.ITEM_TYPE.ordinal();
    }

    /**
     * 删除数据项
     *
     * @param nowPosition 数据位置
     */
    public void removeItem(int nowPosition) {
        // Notification and removal happen in the same call, before any layout pass reads the list
        // again. Later rows shift up by one; their tap handlers pick up the new index through
        // getAdapterPosition, and their tags hold ids rather than positions.
        notifyItemRemoved(nowPosition);
        roles.remove(nowPosition);

    }


    // 定义枚举类型
    public enum ItemType {
        /**
         * Row kinds are used by ordinal: END_ITEM is 0 and ITEM_TYPE is 1.
         */
        END_ITEM, ITEM_TYPE
    }

    /**
     * 上次点击时间
     */
    private long currentTime;
    /**
     * 判断两次点击的间隔，如果小于此间隔，则认为是角色选择快速连点
     */
    private long TIME_INTERVAL = 500;

    /**
     * 是否快速连续点击
     *
     * @param position 角色位置
     * @return 快速连点时返回 true
     */
    public boolean isRapidClick(int position) {
        // A click on the same position within 500 ms of the last accepted click counts as rapid. A
        // rapid click does not move the stored time, so the window runs from the last accepted
        // click. Example for one position: clicks at 1000, 1300 and 1600 ms return false, true,
        // false, and the stored time becomes 1000 and then 1600.
        long currentTime = System.currentTimeMillis();
        long lastClick = this.currentTime;

        // A click on a different position is never rapid, and it restarts the window for that
        // position.
        if (lastPosition == position && lastClick > 0) {
            if ((currentTime - lastClick) < TIME_INTERVAL) {
                AppLog2.log("短时间内按钮多次触发");
                return true;
            }
        }
        this.currentTime = currentTime;
        this.lastPosition = position;
        return false;
    }

    /**
     * Starts at -1, which no adapter position equals, so the first click is never rapid.
     */
    private int lastPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only data rows are bound; a position at or past the list end leaves the holder
        // untouched.
        if (position < roles.size()) {
            PersonalViewHolder personalViewHolder = (PersonalViewHolder) holder;

            // Stores the role id and name on the title area so the shared onClick can read them
            // without knowing the position; onClick casts these tags back to int and String.
            personalViewHolder.tieleLayout.setTag(R.id.bandRoleId, roles.get(position).getNickNameId());
            personalViewHolder.tieleLayout.setTag(R.id.bandRoleName, roles.get(position).getNickName());

            // Without a relationship the tags get an empty name and an Integer 0, so the int cast
            // in onClick still succeeds.
            if (roles.get(position).getRoleRelationship() != null) {
                AppLog2.log("关系名称：" + roles.get(position).getRoleRelationship().getRelationshipName());
                AppLog2.log("关系id：" + roles.get(position).getRoleRelationship().getRelationshipId());
                personalViewHolder.tieleLayout.setTag(R.id.bandRoleRelationName, roles.get(position).getRoleRelationship().getRelationshipName());
                personalViewHolder.tieleLayout.setTag(R.id.bandRoleRelationId, roles.get(position).getRoleRelationship().getRelationshipId());
            } else {
                personalViewHolder.tieleLayout.setTag(R.id.bandRoleRelationName, "");
                personalViewHolder.tieleLayout.setTag(R.id.bandRoleRelationId, 0);
            }

            // Attaching a click listener makes the view clickable. The bound branch below calls
            // setClickable(false) after this, so that call must stay after this one to take
            // effect.
            personalViewHolder.tieleLayout.setOnClickListener(this);

            personalViewHolder.callNameText.setTag(R.id.bandRoleId, roles.get(position).getNickNameId());
            personalViewHolder.callNameText.setTag(R.id.bandRoleName, roles.get(position).getNickName());
            personalViewHolder.callNameText.setOnClickListener(this);

            // An empty or null wear-user id marks a role with no bound wearer: the bound panel is
            // hidden, and the unbind prompt, divider and red dot are shown.
            if (TextUtils.isEmpty(roles.get(position).getWearUserId())) {
                personalViewHolder.haveBandLayout.setVisibility(View.GONE);
                personalViewHolder.unbindLayout.setVisibility(View.VISIBLE);
                personalViewHolder.splitLine.setVisibility(View.VISIBLE);
                personalViewHolder.dotImage.setVisibility(View.VISIBLE);
                personalViewHolder.tieleLayout.setClickable(true);

                // These handlers replace the adapter's own click listener that PersonalViewHolder
                // put on unbindLayout. With a listener set, a tap goes to onBandClick instead of
                // callback.onUnbindRoleClick; with none, the adapter's onClick handles it from the
                // tags set below.
                if (listener != null) {
                    // The position is read at click time, so a shifted list without a rebind
                    // still acts on the tapped role.
                    personalViewHolder.unbindLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = personalViewHolder.getAdapterPosition();
                            // NO_POSITION means the row has no adapter position at this moment,
                            // such as while it is being removed, so the tap is dropped.
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            listener.onBandClick(roles.get(pos).getNickName(), roles.get(pos).getNickNameId());
                        }
                    });

                    personalViewHolder.unbindLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = personalViewHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                // The long press is still consumed, so no click follows it.
                                return true;
                            }
                            listener.onBandLongClick(roles.get(pos).getNickName(), roles.get(pos).getNickNameId(), pos);
                            return true;
                        }
                    });
                }
                // These tags feed the unband_Lin case of onClick when no listener replaced that
                // handler.
                personalViewHolder.unbindLayout.setTag(R.id.bandRoleId, roles.get(position).getNickNameId());
                personalViewHolder.unbindLayout.setTag(R.id.bandRoleName, roles.get(position).getNickName());

            } else {
                // From here on the role has a wearer, so the unbind prompt, divider and dot are
                // hidden and the bound panel is shown.
                personalViewHolder.tieleLayout.setClickable(false);
                personalViewHolder.unbindLayout.setVisibility(View.GONE);
                personalViewHolder.splitLine.setVisibility(View.GONE);
                personalViewHolder.dotImage.setVisibility(View.GONE);
                personalViewHolder.haveBandLayout.setVisibility(View.VISIBLE);


                // Status 3 picks the charging icon set; every other status uses the plain set with
                // the same level buckets.
                if (roles.get(position).getDeviceStatus() == 3) {
                    // An empty level shows 0% and the empty icon without parsing.
                    if (TextUtils.isEmpty(roles.get(position).getElectricity())) {
                        personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other_charging);
                        personalViewHolder.percentageText.setText("0%");
                    } else {
                        // Integer.parseInt throws NumberFormatException for a non-numeric level.
                        // Each bucket runs up to the number in its icon name: 35 falls in 20 to 40
                        // and shows the 40 icon, and 3 shows the 5 icon. A value below 0 or above
                        // 100 matches no branch and keeps whatever image the recycled view had.
                        int electricity = Integer.parseInt(roles.get(position).getElectricity());
                        personalViewHolder.percentageText.setText(electricity + "%");
                        if (electricity == 0) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other_charging);
                        } else if (electricity > 0 && electricity <= 5) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_5_other_charging);
                        } else if (electricity > 5 && electricity <= 10) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_10_other_charging);
                        } else if (electricity > 10 && electricity <= 20) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_20_other_charging);
                        } else if (electricity > 20 && electricity <= 40) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_40_other_charging);
                        } else if (electricity > 40 && electricity <= 50) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_50_other_charging);
                        } else if (electricity > 50 && electricity <= 60) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_60_other_charging);
                        } else if (electricity > 60 && electricity <= 80) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_80_other_charging);
                        } else if (electricity > 80 && electricity <= 90) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_90_other_charging);
                        } else if (electricity > 90 && electricity <= 100) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_100_other_charging);
                        }
                    }

                } else {
                    if (TextUtils.isEmpty(roles.get(position).getElectricity())) {
                        personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other);
                        personalViewHolder.percentageText.setText("0%");
                    } else {
                        // Same buckets as the charging set above, so 95 shows the 100 icon and 50
                        // the 50 icon.
                        int electricity = Integer.parseInt(roles.get(position).getElectricity());

                        personalViewHolder.percentageText.setText(electricity + "%");
                        if (electricity == 0) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other);
                        } else if (electricity > 0 && electricity <= 5) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_5_other);
                        } else if (electricity > 5 && electricity <= 10) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_10_other);
                        } else if (electricity > 10 && electricity <= 20) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_20_other);
                        } else if (electricity > 20 && electricity <= 40) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_40_other);
                        } else if (electricity > 40 && electricity <= 50) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_50_other);
                        } else if (electricity > 50 && electricity <= 60) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_60_other);
                        } else if (electricity > 60 && electricity <= 80) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_80_other);
                        } else if (electricity > 80 && electricity <= 90) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_90_other);
                        } else if (electricity > 90 && electricity <= 100) {
                            personalViewHolder.batteryImage.setImageResource(R.mipmap.electricity_100_other);
                        }
                    }

                }


                // The state icon is shown for every bound role. A status outside 0 to 5 sets
                // neither icon nor text below, so a recycled row keeps its previous ones.
                personalViewHolder.deviceStateImage.setVisibility(View.VISIBLE);

                // Statuses 0, 2 and 4 share the unlinked icon; 2 reads as not worn, and 0 and 4 as
                // disconnected. A role with no device id then overrides either text with not bound
                // and hides the battery.
                if (roles.get(position).getDeviceStatus() == 0 || roles.get(position).getDeviceStatus() == 2 || roles.get(position).getDeviceStatus() == 4) {
                    personalViewHolder.deviceStateImage.setImageResource(R.mipmap.device_unlink_icon_old);
                    if (roles.get(position).getDeviceStatus() == 2) {
                        personalViewHolder.deviceStateText.setText("未佩戴");
                    } else {
                        personalViewHolder.deviceStateText.setText("已断连");
                    }


                    if (TextUtils.isEmpty(roles.get(position).getDeviceId())) {
                        personalViewHolder.deviceStateText.setText("未绑定");
                        personalViewHolder.batteryImage.setVisibility(View.GONE);
                        personalViewHolder.percentageText.setVisibility(View.GONE);
                    } else {
                        personalViewHolder.batteryImage.setVisibility(View.VISIBLE);
                        personalViewHolder.percentageText.setVisibility(View.VISIBLE);
                    }

                } else if (roles.get(position).getDeviceStatus() == 1) {
                    // Status 1 shows the linked icon, the wearing label and the battery.
                    personalViewHolder.deviceStateImage.setImageResource(R.mipmap.device_link_icon);
                    personalViewHolder.deviceStateText.setText("佩戴中");

                    personalViewHolder.batteryImage.setVisibility(View.VISIBLE);
                    personalViewHolder.percentageText.setVisibility(View.VISIBLE);

                } else if (roles.get(position).getDeviceStatus() == 5) {
                    // Status 5 reads as powered off, with no battery reading shown.
                    personalViewHolder.batteryImage.setVisibility(View.GONE);
                    personalViewHolder.percentageText.setVisibility(View.GONE);

                    personalViewHolder.deviceStateImage.setImageResource(R.mipmap.familyshut_down);
                    personalViewHolder.deviceStateText.setText("关机");

                } else if (roles.get(position).getDeviceStatus() == 3) {
                    // Status 3 keeps the unlinked icon with a charging label; its battery icon was
                    // already picked from the charging set above.
                    personalViewHolder.deviceStateImage.setImageResource(R.mipmap.device_unlink_icon_old);
                    personalViewHolder.deviceStateText.setText("充电中");

                    personalViewHolder.batteryImage.setVisibility(View.VISIBLE);
                    personalViewHolder.percentageText.setVisibility(View.VISIBLE);
                }

                personalViewHolder.unbindLayout.setVisibility(View.GONE);

                // The display name comes from getUsername, while callNameText shows getNickName.
                // It is cut only when its gb2312 encoding exceeds 12 bytes; that encoding takes 2
                // bytes for each Chinese character and 1 for each ASCII one, the same units
                // findTruncateIndex counts. Example: four Chinese characters followed by six ASCII
                // letters encode to 14 bytes, and the index found is 8, which keeps the four
                // characters and the first four letters.
                String nickName = roles.get(position).getUsername();
                try {
                    // 名称超过12字节（gb2312）时截断显示
                    if (nickName.getBytes("gb2312").length > 12) {
                        int truncateIndex = findTruncateIndex(nickName);
                        ((PersonalViewHolder) holder).userNameText.setText("" + roles.get(position).getUsername().substring(0, truncateIndex));
                    } else {
                        ((PersonalViewHolder) holder).userNameText.setText("" + roles.get(position).getUsername());
                    }
                } catch (UnsupportedEncodingException e) {
                    // If the charset is not available, the name text is left as it was.
                    e.printStackTrace();
                }

                // Gender 1 loads one default picture and any other value the other, both through
                // CircleBorderTransform with the same placeholder.
                if (roles.get(position).getGender() == 1) {
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform());
                    Glide.with(context).load(R.mipmap.man).apply(requestOptions).placeholder(R.mipmap.personal_manuser).into(personalViewHolder.iconImage);
                } else {
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform());
                    Glide.with(context).load(R.mipmap.woman).apply(requestOptions).placeholder(R.mipmap.personal_manuser).into(personalViewHolder.iconImage);
                }

                // A non-empty head image URL is then loaded into the same ImageView. Glide cancels
                // the earlier request for that view, so the URL replaces the gender default.
                if (!TextUtils.isEmpty(roles.get(position).getHeadImg())) {
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform());
                    Glide.with(context).load(roles.get(position).getHeadImg()).apply(requestOptions).placeholder(R.mipmap.personal_manuser).into(personalViewHolder.iconImage);
                }
                // As on the unbind prompt, these handlers are attached only if a listener is set
                // at bind time.
                if (null != listener) {
                    personalViewHolder.haveBandLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the role at tap time, reports it to the listener, and only
                            // then asks the callback to switch to page 2.
                            int pos = personalViewHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            listener.onRoleSelected(roles.get(pos).getNickNameId(),
                                    roles.get(pos).getWearUserId(),
                                    roles.get(pos).getDeviceId(),
                                    roles.get(pos).getUsername(),
                                    roles.get(pos).getCoreId(),
                                    roles.get(pos).getNickName(),
                                    roles.get(pos).getDeviceStatus(),
                                    roles.get(pos).getRemoveConcerns(),
                                    roles.get(pos).getNextOwner(), pos);
                            callback.switchPage(2);
                        }
                    });
                    personalViewHolder.haveBandLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // A long press asks the listener to remove the role, passing its
                            // coreId, removeConcerns and nextOwner along with its names and
                            // position. Returning true consumes the press.
                            int pos = personalViewHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return true;
                            }
                            listener.onRoleRemoveRequest(roles.get(pos).getNickName(),
                                    roles.get(pos).getUsername(),
                                    roles.get(pos).getNickNameId(),
                                    pos, roles.get(pos).getCoreId(), roles.get(pos).getRemoveConcerns(),
                                    roles.get(pos).getNextOwner());
                            return true;
                        }
                    });
                }
                personalViewHolder.haveBandLayout.setTag(roles.get(position));
            }
            // coreId 1 is labeled as the main account in blue; every other value is labeled as a
            // sub-account in the grey-blue style.
            if (roles.get(position).getCoreId() == 1) {
                personalViewHolder.familyMasterText.setText("主账户");
                personalViewHolder.familyMasterText.setTextColor(Color.parseColor("#2390F3"));
                personalViewHolder.familyMasterText.setBackgroundResource(R.drawable.shape_family_account_parent);
            } else {
                personalViewHolder.familyMasterText.setText("子账户");
                personalViewHolder.familyMasterText.setTextColor(Color.parseColor("#7597B8"));
                personalViewHolder.familyMasterText.setBackgroundResource(R.drawable.shape_family_account_child);
            }
            // The badge is shown only for rows with a wear user, matching the bound branch above.
            if (!TextUtils.isEmpty(roles.get(position).getWearUserId())) {
                personalViewHolder.familyMasterText.setVisibility(View.VISIBLE);
            } else {
                personalViewHolder.familyMasterText.setVisibility(View.GONE);
            }
            // The empty-string prefix turns a null nickname into the text "null" rather than
            // passing null to setText.
            personalViewHolder.callNameText.setText("" + roles.get(position).getNickName());
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Both views received their tags in onBindViewHolder, which has run
        // before any tap can reach them.
        switch (view.getId()) {
            case R.id.Tiele_Rel:
                AppLog2.log("跳编辑角色页+++");

                // These are unboxing casts, so a missing tag or a tag that is not an Integer would
                // throw here.
                int nickNameId = (int) view.getTag(R.id.bandRoleId);
                String nickName = (String) view.getTag(R.id.bandRoleName);
                String relationName = (String) view.getTag(R.id.bandRoleRelationName);
                int relationId = (int) view.getTag(R.id.bandRoleRelationId);

                AppLog2.log("参数一：" + nickNameId + "   参数二：" + nickName + "   参数3：" + relationName + "   参数4：" + relationId);
                callback.toEditRole(nickNameId, nickName, relationName, relationId);

                break;

            case R.id.unband_Lin:
                // Reached only when no OnRoleActionListener replaced this handler on the unbind
                // prompt during binding.
                int nickNameId2 = (int) view.getTag(R.id.bandRoleId);
                String nickName2 = (String) view.getTag(R.id.bandRoleName);
                callback.onUnbindRoleClick(nickNameId2, nickName2);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_familypeople_personal, null);
        return new PersonalViewHolder(view);
    }

    /**
     * 定义自己的item点击接口
     */
    public interface OnRoleActionListener {
        /**
         * Every position passed to these methods is the adapter position read at the moment of the
         * tap.
         */
        void onRoleSelected(int nickNameId, String wearUserId, String deviceId, String username, int coreId, String nickName, int deviceStatus, int removeConcerns, String nextOwner, int position);

        void onBandClick(String nickname, int nickNameId);

        void onBandLongClick(String nickname, int nickNameId, int position);

        void onRoleRemoveRequest(String nickname, String username, int nickNameId, int position, int coreId, int removeConcerns, String nextOwner);
    }

    /**
     * Read during binding, not at tap time. A listener set after rows are bound takes effect only
     * for rows bound later, and rows bound while it was null keep the adapter's own unbind
     * handler.
     */
    private OnRoleActionListener listener;

    /**
     * 给自定义的控件添加点击事件
     *
     * @param listener 角色操作监听
     */
    public void setOnItemClickListener(OnRoleActionListener listener) {
        this.listener = listener;
    }

    /**
     * 缓存类
     */
    public class PersonalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as RecyclerView.ViewHolder.itemView, assigned in the constructor.
         */
        public View itemView;
        public TextView userNameText;//人员名称
        public TextView callNameText;//称呼
        public TextView familyMasterText;//主账户或者子账户
        public ImageView iconImage;//用户头像
        public TextView deviceStateText;//设备状态
        public ImageView deviceStateImage;//设备状态
        public ImageView batteryImage;//设备电池
        public RelativeLayout haveBandLayout;//绑定手环布局
        public LinearLayout unbindLayout;//未绑定手环布局
        public View splitLine;//分割线
        public ImageView dotImage;//小红点
        /**
         * Title area; its tags feed the edit-role case of onClick.
         */
        public RelativeLayout tieleLayout;
        public TextView percentageText;

        public PersonalViewHolder(View view) {
            super(view);
            itemView = view;
            haveBandLayout = view.findViewById(R.id.Have_Band_Rel);
            callNameText = view.findViewById(R.id.Txt_callname);
            userNameText = view.findViewById(R.id.User_Name);
            familyMasterText = view.findViewById(R.id.family_master_txt);
            unbindLayout = view.findViewById(R.id.unband_Lin);
            iconImage = view.findViewById(R.id.icon);
            tieleLayout = view.findViewById(R.id.Tiele_Rel);
            splitLine = view.findViewById(R.id.split_line);
            // The adapter is the default click handler for the unbind prompt; onBindViewHolder
            // replaces it when a listener is set.
            unbindLayout.setOnClickListener(FamilyPeoplePersonalAdapter.this);
            deviceStateImage = view.findViewById(R.id.Device_State_Img);
            deviceStateText = view.findViewById(R.id.Device_State_Txt);
            batteryImage = view.findViewById(R.id.Battery_Img);
            dotImage = view.findViewById(R.id.iv_dot);
            percentageText = view.findViewById(R.id.tv_percentage);
        }
    }
}
