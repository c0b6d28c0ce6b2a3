/*
 * Shows the user's family members in a RecyclerView, one row per LocalRoleInfoEntity, with name,
 * avatar and VIP badge. When a member has a device bound, the row also shows the device's state
 * and battery level. onCreateViewHolder inflates the row, FamilyDeviceViewHolder caches its views,
 * and onBindViewHolder fills them from devices at that position and stores the position as the
 * row's tag. The adapter itself is the click listener for every row: onClick reads the tag back,
 * logs an analytics event and opens DeviceDetailActivity for that member. The list is held by
 * reference, not copied.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;

import java.util.List;

import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.view.roundavatar.RoundAvatarTransformation;


public class FamilyDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Read by position on every bind and click; this is the caller's own list, so changes to it
     * show once the adapter is notified.
     */
    private List<LocalRoleInfoEntity> devices;

    public FamilyDeviceAdapter(Context context, List<LocalRoleInfoEntity> devices) {
        this.context = context;
        this.devices = devices;
    }


    @Override
    public int getItemCount() {
        // Same result as devices.size(): an empty list gives 0 either way.
        return devices.size() > 0 ? devices.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FamilyDeviceViewHolder deviceViewHolder = (FamilyDeviceViewHolder) holder;
        // One listener instance serves every row, and rows are told apart by the position tag set
        // next. That tag is rewritten on each bind because holders are reused for other positions.
        deviceViewHolder.itemLayout.setOnClickListener(this);
        deviceViewHolder.itemLayout.setTag(position);

        deviceViewHolder.nameText.setText(devices.get(position).getUsername());
        // glide加载圆形信息
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundAvatarTransformation());
        // The gender-based default avatar is loaded first: gender 1 picks the man image and any
        // other value picks the woman image. When a head image URL exists, the second load below
        // targets the same ImageView and replaces it.
        if (devices.get(position).getGender() == 1) {//性别:1男
            // glide加载信息
            com.bumptech.glide.Glide.with(context).load(R.mipmap.man).apply(requestOptions).placeholder(R.mipmap.personal_manuser).into(deviceViewHolder.avatarImage);
        } else {
            // glide加载信息
            com.bumptech.glide.Glide.with(context).load(R.mipmap.woman).apply(requestOptions).placeholder(R.mipmap.personal_manuser).into(deviceViewHolder.avatarImage);
        }

        // Only a non-empty head image string triggers the network load, so members without one
        // keep the gender default.
        if (!TextUtils.isEmpty(devices.get(position).getHeadImg()))
            // glide加载网络信息
            com.bumptech.glide.Glide.with(context).load(devices.get(position).getHeadImg()).apply(requestOptions).placeholder(R.mipmap.personal_manuser).into(deviceViewHolder.avatarImage);


        // GONE frees the badge's space for members without VIP.
        if (devices.get(position).isVipState()) {
            deviceViewHolder.vipImage.setVisibility(View.VISIBLE);
        } else {
            deviceViewHolder.vipImage.setVisibility(View.GONE);
        }

        // The device block is shown only when a device id is present; otherwise it is made
        // INVISIBLE, which hides it but keeps its space in the row.
        if (!TextUtils.isEmpty(devices.get(position).getDeviceId())) {
            deviceViewHolder.deviceInfoLayout.setVisibility(View.VISIBLE);
            //设备状态：0、4已断连，1佩戴中，2未佩戴，3充电中，5关机
            if (devices.get(position).getDeviceStatus() == 0 || devices.get(position).getDeviceStatus() == 2 || devices.get(position).getDeviceStatus() == 4) {
                deviceViewHolder.deviceStateImage.setImageResource(R.mipmap.device_unlink_icon_old);
                if (devices.get(position).getDeviceStatus() == 2) {
                    deviceViewHolder.deviceStateText.setText("未佩戴");
                } else {
                    deviceViewHolder.deviceStateText.setText("已断连");
                }
                deviceViewHolder.electricityLayout.setVisibility(View.VISIBLE);
            } else if (devices.get(position).getDeviceStatus() == 1) {
                deviceViewHolder.deviceStateImage.setImageResource(R.mipmap.device_link_icon);
                deviceViewHolder.deviceStateText.setText("佩戴中");
                deviceViewHolder.electricityLayout.setVisibility(View.VISIBLE);
            } else if (devices.get(position).getDeviceStatus() == 5) {
                deviceViewHolder.deviceStateImage.setImageResource(R.mipmap.familyshut_down);
                deviceViewHolder.deviceStateText.setText("关机");
                // Status 5 is the only state that hides the battery block; INVISIBLE keeps its
                // space.
                deviceViewHolder.electricityLayout.setVisibility(View.INVISIBLE);
            } else if (devices.get(position).getDeviceStatus() == 3) {
                deviceViewHolder.deviceStateImage.setImageResource(R.mipmap.device_unlink_icon_old);
                deviceViewHolder.deviceStateText.setText("充电中");
                deviceViewHolder.electricityLayout.setVisibility(View.VISIBLE);
            }

            // Charging (status 3) picks the _charging icon set; every other status uses the plain
            // set with the same percentage buckets.
            if (devices.get(position).getDeviceStatus() == 3) {//充电
                // A missing electricity value is shown as 0% with the empty-battery icon and is
                // not parsed.
                if (TextUtils.isEmpty(devices.get(position).getElectricity())) {
                    deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other_charging);
                    deviceViewHolder.percentageText.setText("0%");
                } else {
                    // The string is parsed as a whole number, shown as is, and given the icon of
                    // the first bucket that holds it. Example: "37" shows 37%, fails the <=20
                    // tests, passes >20 && <=40 and gets the 40 icon. "5" gets the 5 icon and "6"
                    // gets the 10 icon.
                    int electricity = Integer.parseInt(devices.get(position).getElectricity());
                    deviceViewHolder.percentageText.setText(electricity + "%");
                    if (electricity == 0) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other_charging);
                    } else if (electricity > 0 && electricity <= 5) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_5_other_charging);
                    } else if (electricity > 5 && electricity <= 10) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_10_other_charging);
                    } else if (electricity > 10 && electricity <= 20) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_20_other_charging);
                    } else if (electricity > 20 && electricity <= 40) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_40_other_charging);
                    } else if (electricity > 40 && electricity <= 50) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_50_other_charging);
                    } else if (electricity > 50 && electricity <= 60) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_60_other_charging);
                    } else if (electricity > 60 && electricity <= 80) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_80_other_charging);
                    } else if (electricity > 80 && electricity <= 90) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_90_other_charging);
                    } else if (electricity > 90 && electricity <= 100) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_100_other_charging);
                    }
                }
            } else {//不是充电
                // Same empty-value fallback and buckets as the charging branch, with the
                // non-charging images; for example "85" shows 85% with the 90 icon.
                if (TextUtils.isEmpty(devices.get(position).getElectricity())) {
                    deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other);
                    deviceViewHolder.percentageText.setText("0%");
                } else {
                    int electricity = Integer.parseInt(devices.get(position).getElectricity());
                    deviceViewHolder.percentageText.setText(electricity + "%");
                    if (electricity == 0) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_0_other);
                    } else if (electricity > 0 && electricity <= 5) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_5_other);
                    } else if (electricity > 5 && electricity <= 10) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_10_other);
                    } else if (electricity > 10 && electricity <= 20) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_20_other);
                    } else if (electricity > 20 && electricity <= 40) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_40_other);
                    } else if (electricity > 40 && electricity <= 50) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_50_other);
                    } else if (electricity > 50 && electricity <= 60) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_60_other);
                    } else if (electricity > 60 && electricity <= 80) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_80_other);
                    } else if (electricity > 80 && electricity <= 90) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_90_other);
                    } else if (electricity > 90 && electricity <= 100) {
                        deviceViewHolder.batteryImage.setImageResource(R.mipmap.electricity_100_other);
                    }
                }
            }

        } else {
            deviceViewHolder.deviceInfoLayout.setVisibility(View.INVISIBLE);
        }

        // The action label reads 解绑/换绑 only when a device id is present and coreId equals 1. With
        // no device, or with a device whose coreId is any other value, it reads 查看详情.
        if (TextUtils.isEmpty(devices.get(position).getDeviceId()) || (!TextUtils.isEmpty(devices.get(position).getDeviceId()) && devices.get(position).getCoreId() != 1)) {
            deviceViewHolder.operateText.setText("查看详情");
        } else {
            deviceViewHolder.operateText.setText("解绑/换绑");
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on the row layout are handled, and the position comes from the tag set in
        // onBindViewHolder.
        if (v.getId() == R.id.ll_item_family) {
            //友盟统计查看已绑定的设备
            MobclickAgent.onEvent(context, "user_ViewFamily");
            // The position was stored as a boxed int, so it unboxes here; it is the position from
            // the row's most recent bind.
            int position = (int) v.getTag();
            // 查看家人信息
            Intent intent = new Intent(context, DeviceDetailActivity.class);
            // Only the nickname id is passed, under the extra key nickNameId, which the detail
            // activity has to read.
            intent.putExtra("nickNameId", devices.get(position).getNickNameId());//家人昵称id
            context.startActivity(intent);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached (false), so the row gets layout params from
        // the parent while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_personal_fragment_family, parent, false);
        return new FamilyDeviceViewHolder(view);
    }

    /**
     * Looks up each row view once, when the holder is created, so each bind only sets values.
     */
    public class FamilyDeviceViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout, electricityLayout, deviceInfoLayout; // 家人列表，电量布局，设备信息布局
        private ImageView avatarImage, vipImage, batteryImage, deviceStateImage; // 头像，VIP图标，手表电量图标，设备状态图标
        private TextView nameText, operateText, deviceStateText, percentageText; // 姓名，解绑/换绑，设备状态，百分比

        public FamilyDeviceViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item_family);
            avatarImage = itemView.findViewById(R.id.iv_item_header);
            nameText = itemView.findViewById(R.id.tv_item_name);
            vipImage = itemView.findViewById(R.id.iv_item_vip);
            deviceInfoLayout = itemView.findViewById(R.id.ll_deviceInfo);
            deviceStateImage = itemView.findViewById(R.id.Device_State_Img);
            deviceStateText = itemView.findViewById(R.id.Device_State_Txt);
            electricityLayout = itemView.findViewById(R.id.ll_device_electricity);
            batteryImage = itemView.findViewById(R.id.Battery_Img);
            percentageText = itemView.findViewById(R.id.tv_percentage);
            operateText = itemView.findViewById(R.id.tv_item_operate);
        }
    }

}
