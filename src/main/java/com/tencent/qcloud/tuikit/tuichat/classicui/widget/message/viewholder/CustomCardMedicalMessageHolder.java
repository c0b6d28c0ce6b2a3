/*
 * Renders a medical-record card message in the chat list and, when its button is tapped, opens a
 * patient medical detail screen. The constructor binds the card's views once, and
 * layoutVariableViews, run on each bind, fills their texts from a CustomCardMedicalMessageBean and
 * installs a click listener. The listener asks the IM SDK for the message's group info
 * asynchronously and reads JSON strings stored in the group's custom info. It then passes the wear
 * user ID and the bean's medical note ID to TUICore.startActivity.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMedicalMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;

public class CustomCardMedicalMessageHolder extends MessageContentHolder {

    /**
     * View references looked up once in the constructor and reused every time the holder is
     * rebound to another message; ll_custom_message_card_pre is bound to the drugs text view and
     * receives the diagnosis.
     */
    private TextView tv_custom_card_pre_name,tv_custom_card_medical_namekey,tv_custom_card_pre_dia,tv_custom_card_medical_diakey,ll_custom_message_card_pre;
    private Button btn_custom_card_pre_dia;

    public CustomCardMedicalMessageHolder(View itemView) {
        super(itemView);
        btn_custom_card_pre_dia = itemView.findViewById(R.id.btn_custom_card_pre_dia);
        tv_custom_card_pre_name = itemView.findViewById(R.id.tv_custom_card_medical_name);
        tv_custom_card_medical_namekey = itemView.findViewById(R.id.tv_custom_card_medical_namekey);
        tv_custom_card_pre_dia = itemView.findViewById(R.id.tv_custom_card_medical_dia);
        tv_custom_card_medical_diakey = itemView.findViewById(R.id.tv_custom_card_medical_diakey);
        ll_custom_message_card_pre = itemView.findViewById(R.id.tv_custom_card_medical_drugs);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_card_message_medical_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean type leaves every view as the previous bind set it.
        if (msg instanceof CustomCardMedicalMessageBean) {
            CustomCardMedicalMessageBean CustomCardMedicalMessageBean = (CustomCardMedicalMessageBean) msg;
            // Read here at bind time, so the click listener that runs later uses the note ID of
            // the message bound now.
            String pres_optpatientNoId = CustomCardMedicalMessageBean.getMedicalNoteId();
            // The right group and the message area get the same light bubble background, and the
            // area's padding is cleared so spacing comes only from the card layout.
            rightGroupLayout.setBackgroundResource(R.drawable.chat_bubble_self_project_bg_light);
            msgArea.setBackgroundResource(R.drawable.chat_bubble_self_project_bg_light);
            msgArea.setPadding(0,0,0,0);
            // INVISIBLE rather than GONE hides the sender name but keeps its space in the row.
            usernameText.setVisibility(View.INVISIBLE);
            tv_custom_card_medical_namekey.setText(CustomCardMedicalMessageBean.getPatient());
            tv_custom_card_pre_name.setText(CustomCardMedicalMessageBean.getName());
            tv_custom_card_pre_dia.setText(CustomCardMedicalMessageBean.getDescription());
            tv_custom_card_medical_diakey.setText(CustomCardMedicalMessageBean.getDescriptionKey());
            ll_custom_message_card_pre.setText(CustomCardMedicalMessageBean.getDiagnosis());
            // Each bind installs a new listener that replaces the old one, so a recycled holder
            // acts on the message bound last.
            btn_custom_card_pre_dia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取群信息
                    AppLog2.log("用户点击了电子病历查看详情,群ID" + msg.getGroupId());
                    // The SDK query takes a list, which here holds only the one group the message
                    // belongs to.
                    List<String> groupIDList = new ArrayList<>();
                    groupIDList.add(msg.getGroupId());
                    // getGroupsInfo answers through this callback after onClick has returned, so
                    // only the callback decides whether a screen opens.
                    V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                        @Override
                        public void onError(int code, String desc) {
                            // A failed request is only logged and nothing is shown to the user.
                            AppLog2.log("toastGroupEvent failed, code=" + code + ", msg=" + desc);
                        }

                        @Override
                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                            // Only one group ID was requested, so the first result is the one for
                            // this group.
                            V2TIMGroupInfoResult v2TIMGroupInfoResult = v2TIMGroupInfoResults.get(0);
                            // Result code 0 marks a successful lookup for this group; any other
                            // code reaches the else branch and is only logged.
                            if (v2TIMGroupInfoResult.getResultCode() == 0) {
                                V2TIMGroupInfo groupInfo = v2TIMGroupInfoResult.getGroupInfo();
                                //判断是否是群主
                                if(TextUtils.equals(TUILogin.getLoginUser(),groupInfo.getOwner())){
                                    // When the logged-in user is the group owner, the tap does
                                    // nothing.
                                    return;
                                }
                                // Custom info values are raw bytes, decoded as UTF-8 into JSON
                                // strings stored under the keys inquiry, doctor and patient.
                                Map<String, byte[]> customInfo = groupInfo.getCustomInfo();
                                String inquiry = new String(customInfo.get("inquiry"), StandardCharsets.UTF_8);/*问诊单*/
                                String doctor = new String(customInfo.get("doctor"), StandardCharsets.UTF_8);/*医生*/
                                String patient = new String(customInfo.get("patient"), StandardCharsets.UTF_8);/*患者*/
                                // Only the string lengths are logged, not their contents.
                                AppLog2.log("问诊单相关信息：******************" + inquiry.length());
                                AppLog2.log("医生相关信息：******************" + doctor.length());
                                AppLog2.log("患者相关信息：******************" + patient.length());

                                try {
                                    // The inquiry JSON supplies the wear user ID that is passed
                                    // on; optString returns an empty string for an absent key
                                    // rather than throwing.
                                    JSONObject inquiryJSONObject = new JSONObject(inquiry);
                                    String inquiryno = inquiryJSONObject.optString("inquiryNo");
                                    String wearUserId = inquiryJSONObject.optString("wearUserId");

                                    // If the patient string is not valid JSON, this throws and
                                    // skips navigation, the same as a bad inquiry string does.
                                    JSONObject patientJSONObject = new JSONObject(patient);
                                    String gender = patientJSONObject.optString("gender");
                                    String name = patientJSONObject.optString("name");
                                    String age = patientJSONObject.optString("age");

                                    AppLog2.log("点击了电子病历,问诊单：" + inquiryno);
                                    AppLog2.log("点击了电子病历,wearUserId：" + wearUserId);
                                    // For the patient fields the log records only whether each
                                    // value is non-empty.
                                    AppLog2.log("点击了电子病历,性别：" + !TextUtils.isEmpty(gender));
                                    AppLog2.log("点击了电子病历,姓名：" + !TextUtils.isEmpty(name));
                                    AppLog2.log("点击了电子病历,年龄：" + !TextUtils.isEmpty(age));
                                    AppLog2.log("点击了电子病历,ID：" + pres_optpatientNoId);

                                    //跳转 电子病历
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wearUserId", wearUserId);
                                    // The medical note ID must be a decimal integer string; for
                                    // example, "1024" becomes patientId 1024.
                                    bundle.putInt("patientId", Integer.parseInt(pres_optpatientNoId));
                                    bundle.putString("title", "电子病历");
                                    // Opens the screen registered with TUICore under this name,
                                    // using the application context from ServiceInitializer.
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
