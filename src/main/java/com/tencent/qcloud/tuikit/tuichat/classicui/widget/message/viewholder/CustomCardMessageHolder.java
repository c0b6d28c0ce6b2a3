/*
 * Renders a patient card message showing the patient's name and illness description, and opens the
 * inquiry detail screen for the message's group when the card's record section is tapped. The
 * constructor binds the views once, and layoutVariableViews fills them from a
 * CustomCardMessageBean and sets the click listener, doing nothing for other bean types.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import app.log.AppLog2;

public class CustomCardMessageHolder extends MessageContentHolder {

    private TextView patient_name,description_ofillness;
    public LinearLayout ll_custom_message_card_medicalrecordinformation;

    public CustomCardMessageHolder(View itemView) {
        super(itemView);
        patient_name = itemView.findViewById(R.id.tv_custom_card_patient_name);
        description_ofillness = itemView.findViewById(R.id.tv_custom_card_patient_description_ofillness);
        ll_custom_message_card_medicalrecordinformation = itemView.findViewById(R.id.ll_custom_message_card_medicalrecordinformation);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_card_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomCardMessageBean) {
            // Uses the same bubble styling as the other card holders: light background, no padding
            // in the message area, and the username hidden.
            rightGroupLayout.setBackgroundResource(R.drawable.chat_bubble_self_project_bg_light);
            msgArea.setBackgroundResource(R.drawable.chat_bubble_self_project_bg_light);
            msgArea.setPadding(0,0,0,0);
            usernameText.setVisibility(View.INVISIBLE);
            patient_name.setText(((CustomCardMessageBean) msg).getName());
            description_ofillness.setText(((CustomCardMessageBean) msg).getDescription());
            // Rebinding replaces this listener, so it always reads the group ID of the message
            // bound last.
            ll_custom_message_card_medicalrecordinformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLog2.log("*************群ID：" + msg.getGroupId());
                    Bundle bundle = new Bundle();
                    // Only the group ID is passed in the bundle; the card's name and description
                    // are not sent on.
                    bundle.putString("groupId", msg.getGroupId());
                    TUICore.startActivity(ServiceInitializer.getAppContext(),
                            "InquiryDetailActivity", bundle);
                }
            });
        }
    }
}
