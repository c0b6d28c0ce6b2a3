/*
 * Shows a system or hospital-tip message as one grey line of text in the shared customSystemText
 * view. It hides this holder's own text view, the right-hand bubble group and the multi-select
 * checkbox.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomHospitalTipMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import app.log.AppLog2;

/***
 * 自定义系统消息
 */
public class CustomSystemMessageHolder extends MessageContentHolder {
    private TextView textView;

    public CustomSystemMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.custom_system_message_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_system_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Starts empty, so a bean of any other type shows a blank line rather than text from an
        // earlier bind.
        String text = "";
        if (msg instanceof CustomSystemMessageBean) {
            text = ((CustomSystemMessageBean) msg).getText();
            AppLog2.log("加载系统消息：" + text);
        } else if (msg instanceof CustomHospitalTipMessageBean) {
            text = ((CustomHospitalTipMessageBean) msg).getText();
            AppLog2.log("加载医院 tip 消息：" + text);
        }

        //todo 当前标签不进行显示和布局
        textView.setVisibility(View.GONE);

        // The text goes into the inherited customSystemText view, not into this layout's textView.
        customSystemText.setVisibility(View.VISIBLE);
        customSystemText.setText(text);
        customSystemText.setTextColor(Color.parseColor("#98A0A6"));
        rightGroupLayout.setVisibility(View.GONE);

        // Hiding the checkbox leaves nothing on this row to tick in multi-select mode.
        mMutiSelectCheckBox.setVisibility(View.GONE);
    }
}
