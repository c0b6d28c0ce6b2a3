/*
 * Sends the user back to the agent chat screen when a diagnosis flow ends and closes the screen
 * that called it. If the chat activity is already in the back stack, it is reused and every
 * activity above it is cleared. The intent also tells the chat screen that the clinic flow has
 * finished.
 */
package com.solrato.safe.mvp_view.activity.diagnosis;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.solrato.safe.mvp_view.activity.agent.AgentChatActivity;

import app.log.AppLog2;

/**
 * 四诊完成后统一：以 {@code FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP} 回到
 * {@link com.solrato.safe.mvp_view.activity.agent.AgentChatActivity}，并结束当前 Activity。
 */
public final class DiagnosisFlowHelper {

    private DiagnosisFlowHelper() {
    }

    public static void returnToAgentChat(Activity from, String conversationId) {
        // A null or already finishing source returns early, so a repeated call while the screen is
        // closing starts no second chat screen.
        if (from == null || from.isFinishing()) {
            return;
        }
        AppLog2.log("DiagnosisFlowHelper: CLEAR_TOP 回到 AgentChatActivity, conversationId=" + conversationId);
        Intent intent = new Intent(from, AgentChatActivity.class);
        //栈顶复用不用再实例化
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("clinic_flow_finished", true);
        // When the id is null or empty, the chat screen gets no conversationId extra at all.
        if (!TextUtils.isEmpty(conversationId)) {
            intent.putExtra("conversationId", conversationId);
        }
        from.startActivity(intent);
        from.finish();
    }
}
