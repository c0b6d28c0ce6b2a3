/*
 * Renders a prescription card message and, on tap, opens the detail screen with the prescription's
 * outpatient number. It follows the same path as CustomCardMedicalMessageHolder:
 * layoutVariableViews fills the texts from a CustomCardPrescriptionMessageBean, and the click
 * listener then fetches the group info through the IM SDK, skips the group owner, parses the
 * inquiry and patient JSON from the group's custom info and calls TUICore.startActivity. It
 * differs in passing outpatientNo as a string rather than an integer patientId, and in making the
 * whole card container the click target.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardPrescriptionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;

public class CustomCardPrescriptionMessageHolder extends MessageContentHolder {

    private TextView tv_custom_card_pre_name,tv_custom_card_pre_dia,tv_custom_card_pre_drugs;
    /**
     * The card's clickable container; a tap anywhere inside it starts the group lookup.
     */
    private LinearLayout ll_custom_message_card_pre;

    public CustomCardPrescriptionMessageHolder(View itemView) {
        super(itemView);
        tv_custom_card_pre_name = itemView.findViewById(R.id.tv_custom_card_pre_name);
        tv_custom_card_pre_dia = itemView.findViewById(R.id.tv_custom_card_pre_dia);
        ll_custom_message_card_pre = itemView.findViewById(R.id.ll_custom_message_card_pre);
        tv_custom_card_pre_drugs = itemView.findViewById(R.id.tv_custom_card_pre_drugs);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_card_message_pre_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomCardPrescriptionMessageBean) {
            CustomCardPrescriptionMessageBean CustomCardPrescriptionMessageBean = (CustomCardPrescriptionMessageBean) msg;
            // Read at bind time, so the listener uses this message's outpatient number even though
            // it runs later.
            String pres_optpatientNoId = CustomCardPrescriptionMessageBean.getOptpatientNoId();
            rightGroupLayout.setBackgroundResource(R.drawable.chat_bubble_self_project_bg_light);
            msgArea.setBackgroundResource(R.drawable.chat_bubble_self_project_bg_light);
            // Clearing the padding lets the card layout alone set the spacing inside the bubble.
            msgArea.setPadding(0,0,0,0);
            usernameText.setVisibility(View.INVISIBLE);
            tv_custom_card_pre_name.setText(CustomCardPrescriptionMessageBean.getName());
            tv_custom_card_pre_dia.setText(CustomCardPrescriptionMessageBean.getDescription());
            tv_custom_card_pre_drugs.setText(CustomCardPrescriptionMessageBean.getdrugs());
            // Each bind replaces the listener, so a recycled holder never opens an earlier
            // message's prescription.
            ll_custom_message_card_pre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取群信息
                    AppLog2.log("用户点击了处方单,群ID" + msg.getGroupId());
                    List<String> groupIDList = new ArrayList<>();
                    groupIDList.add(msg.getGroupId());
                    // The lookup is asynchronous; every later step, including navigation, runs
                    // inside this callback.
                    V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                        @Override
                        public void onError(int code, String desc) {
                            // On request failure the tap is only logged.
                            AppLog2.log("toastGroupEvent failed, code=" + code + ", msg=" + desc);
                        }

                        @Override
                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                            // Only one group ID was requested, so the first result belongs to this
                            // group.
                            V2TIMGroupInfoResult v2TIMGroupInfoResult = v2TIMGroupInfoResults.get(0);
                            if (v2TIMGroupInfoResult.getResultCode() == 0) {
                                V2TIMGroupInfo groupInfo = v2TIMGroupInfoResult.getGroupInfo();
                                // When the logged-in user is the group owner, the tap does
                                // nothing.
                                if(TextUtils.equals(TUILogin.getLoginUser(),groupInfo.getOwner())){
                                    return;
                                }
                                Map<String, byte[]> customInfo = groupInfo.getCustomInfo();
                                // Custom info bytes are decoded as UTF-8 into the JSON strings
                                // stored under inquiry, doctor and patient.
                                String inquiry = new String(customInfo.get("inquiry"), StandardCharsets.UTF_8);/*问诊单*/
                                String doctor = new String(customInfo.get("doctor"), StandardCharsets.UTF_8);/*医生*/
                                String patient = new String(customInfo.get("patient"), StandardCharsets.UTF_8);/*患者*/
                                // Unlike the medical card, this logs the full inquiry string
                                // rather than its length.
                                AppLog2.log("问诊信息：******************" + inquiry);

                                try {
                                    // optString yields an empty wear user ID when the key is
                                    // absent; only malformed JSON reaches the catch block.
                                    JSONObject inquiryJSONObject = new JSONObject(inquiry);
                                    String inquiryno = inquiryJSONObject.optString("inquiryNo");
                                    String wearUserId = inquiryJSONObject.optString("wearUserId");

                                    JSONObject patientJSONObject = new JSONObject(patient);
                                    String gender = patientJSONObject.optString("gender");
                                    String name = patientJSONObject.optString("name");
                                    String age = patientJSONObject.optString("age");

                                    //跳转 处方详情
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wearUserId", wearUserId);
                                    // The outpatient number is kept as a string and passed on
                                    // unchanged, with no numeric parse.
                                    bundle.putString("outpatientNo", pres_optpatientNoId);
                                    bundle.putString("title", "处方详情");
                                    // This is the same activity name the medical card opens, but
                                    // the extras carry outpatientNo instead of patientId.
                                    TUICore.startActivity(ServiceInitializer.getAppContext(),
                                            "PatientMedicalDetailActivity", bundle);

                                } catch (JSONException e) {
                                    // Malformed JSON only prints a stack trace, and no screen
                                    // opens.
                                    e.printStackTrace();
                                }

                            } else {
                                // A failed result for this group is logged with its code and
                                // message.
                                AppLog2.log("toastGroupEvent failed, code=" + v2TIMGroupInfoResult.getResultCode() + ", msg=" + v2TIMGroupInfoResult.getResultMessage());
                            }
                        }
                    });
                }
            });
        }
    }
}
