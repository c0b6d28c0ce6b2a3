/*
 * Fills one row per health monitoring service supplied through ListDataAdapter. convert first
 * clears every text and hides the optional views, so nothing from a previously shown item remains,
 * then picks an icon by the service type string. The dataType value decides the rest: 0 shows the
 * service description, 1 shows the latest value and time styled by value text, health condition
 * and cycle phase, and 2 shows either a get label or trial and usage text. Any other dataType
 * leaves the cleared state.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.help.HealthMonitorCallBackBean;
import solrato.view.gridviewe.ListDataAdapter;
import solrato.view.gridviewe.ViewHolder;

public class MonitorServiceAdapter extends ListDataAdapter<HealthMonitorCallBackBean.DataBean.HealthMonitorServices> {

    /**
     * These fields are overwritten on every convert call and only refer to the row being filled at
     * that moment.
     */
    private TextView nameView,valueView,getView,timeView,trialView,usersCountView;
    private View valueBottomView;
    private ImageView icon;

    public MonitorServiceAdapter(Context mContext, List<HealthMonitorCallBackBean.DataBean.HealthMonitorServices> mList, int itemLayoutResId) {
        super(mContext, mList, itemLayoutResId);
    }

    @Override
    public void convert(ViewHolder holder, HealthMonitorCallBackBean.DataBean.HealthMonitorServices data) {
        icon=(ImageView) holder.findView(R.id.iv_monitor);
        nameView=(TextView) holder.findView(R.id.tv_monitor_name);
        valueView=(TextView) holder.findView(R.id.tv_monitor_value);
        valueBottomView=holder.findView(R.id.view_monitorValueBottom);
        getView=(TextView) holder.findView(R.id.tv_monitor_get);
        timeView=(TextView) holder.findView(R.id.tv_monitor_time);
        trialView=(TextView) holder.findView(R.id.tv_monitor_freeTrial);
        usersCountView=(TextView) holder.findView(R.id.tv_monitor_usersCount);
        // Reset before any branch, since each branch below sets only the views it needs.
        valueView.setText("");
        timeView.setText("");
        getView.setVisibility(View.GONE);
        trialView.setVisibility(View.GONE);
        usersCountView.setVisibility(View.GONE);
        valueBottomView.setVisibility(View.GONE);
        nameView.setText(data.getServiceName());

        // A type not listed here leaves whatever image the view already had. A null type makes the
        // switch throw NullPointerException.
        switch (data.getServiceType()) {
            case "fetalHeartRate":
                icon.setImageResource(R.mipmap.fetal_heart);
                break;
            case "fetalMovement":
                icon.setImageResource(R.mipmap.fetal_movement);
                break;
            case "bmd":
                icon.setImageResource(R.mipmap.health_bone_mineral_density);
                break;
            case "hr":
                icon.setImageResource(R.mipmap.health_heart_beat);
                break;
            case "bo":
                icon.setImageResource(R.mipmap.health_blood_oxygen);
                break;
            case "bs":
                icon.setImageResource(R.mipmap.health_blood_sugar);
                break;
            case "ua":
                icon.setImageResource(R.mipmap.health_uric_acid);
                break;
            case "bf":
                icon.setImageResource(R.mipmap.health_blood_lipid);
                break;
            case "as":
                icon.setImageResource(R.mipmap.health_vascular_sclerosis);
                break;
            case "bp":
                icon.setImageResource(R.mipmap.health_blood_pressure);
                break;
            case "bre":
                icon.setImageResource(R.mipmap.health_breathe);
                break;
            case "temperature":
                icon.setImageResource(R.mipmap.health_temperature);
                break;
            case "physiological_cycle":
                icon.setImageResource(R.mipmap.physiological_cycle);
                break;
            case "liver_and_kidney":
                icon.setImageResource(R.mipmap.liver_and_kidney);
                break;
            case "fetal_position":
                icon.setImageResource(R.mipmap.fetal_position);
                break;
        }

        //dataType  int  服务数据值类型（0：直接显示；1：显示时间和数值；2：显示免费信息）
        if (data.getDataType()==0){
            // Type 0 puts the description in the time view, while the value view stays empty from
            // the reset.
            timeView.setText(data.getServiceDescription());
        }else if (data.getDataType()==1){
            valueView.setText(data.getNearestRecordData());

            // Status words, including the cycle phase names, are shown as small regular text with
            // the underline view visible. Any other value is treated as a reading.
            // getNearestRecordData must not be null here, or the equals call throws.
            if (data.getNearestRecordData().equals("已到期") || data.getNearestRecordData().equals("数据不足") || data.getNearestRecordData().equals("建模中")||data.getNearestRecordData().equals("月经期")||data.getNearestRecordData().equals("安全期")||data.getNearestRecordData().equals("排卵期")||data.getNearestRecordData().equals("排卵日")) {
                valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                valueView.getPaint().setFakeBoldText(false);
                // valueBottomView is also hidden by the reset above; both branches still set its
                // visibility.
                valueBottomView.setVisibility(View.VISIBLE);
            } else {
                // Readings use 16dip, except types bf, ua, as and bmd, which get 15dip. For
                // example, a "bp" reading is 16dip bold.
                if (!data.getServiceType().equals("bf") &&
                        !data.getServiceType().equals("ua") &&
                        !data.getServiceType().equals("as") &&
                        !data.getServiceType().equals("bmd")) {
                    valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                } else {
                    valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                }

                valueView.getPaint().setFakeBoldText(true);
                valueBottomView.setVisibility(View.GONE);
            }
            timeView.setText(data.getNearestRecordTime());

            // Colour follows health condition 1, 2 or 3. Any other condition, 0 included, gets the
            // fallback colour.
            switch (data.getHealthCondition()) {
                case 1:
                    valueView.setTextColor(Color.parseColor("#00C566"));
                    break;
                case 2:
                    valueView.setTextColor(Color.parseColor("#F68F00"));
                    break;
                case 3:
                    valueView.setTextColor(Color.parseColor("#FA5F2C"));
                    break;
                default:
                    valueView.setTextColor(Color.parseColor("#2390F3"));
                    break;
            }

            // For the physiological cycle, this switch replaces the colour picked above according
            // to the phase text. Unlisted text gets the fallback colour.
            if (data.getServiceType().equals("physiological_cycle")){
                switch (data.getNearestRecordData()){
                    case "月经期":
                        valueView.setTextColor(Color.parseColor("#FC888D"));
                        break;
                    case "安全期":
                        valueView.setTextColor(Color.parseColor("#FBAEAC"));
                        break;
                    case "排卵期":
                    case "排卵日":
                        valueView.setTextColor(Color.parseColor("#CC8DFE"));
                        break;
                    case "异常":
                        valueView.setTextColor(Color.parseColor("#FA5F2C"));
                        break;
                    default:
                        valueView.setTextColor(Color.parseColor("#2390F3"));
                        break;
                }
            }

        }else if (data.getDataType()==2){
            // Only temperature shows its description with the get view. Every other type shows the
            // trial label and the used message instead.
            if (data.getServiceType().equals("temperature")){
                timeView.setText(data.getServiceDescription());
                getView.setVisibility(View.VISIBLE);
            }else {
                trialView.setVisibility(View.VISIBLE);
                trialView.setText(data.getTrialLabel());
                usersCountView.setVisibility(View.VISIBLE);
                usersCountView.setText(data.getUsedMessage());
            }
        }
    }
}
