/*
 * Turns screen-level requests about agent conversations into JSON bodies and passes them to an
 * AgentSmartVoiceModel, which is given this presenter as its AgentCallback. The user's phone and
 * token are read from SharedPrefsHelper on each call rather than kept in fields, so every request
 * uses whatever values are stored at that moment. Results that reach the AgentCallback overrides
 * are forwarded unchanged to the AgentCallbackListener view, so the presenter holds no result
 * state of its own.
 */
package app.agent.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.agent.callback.AgentCallback;
import app.callback.agent.AgentCallbackListener;
import solrato.entitybean.agent.AgentSmartVoiceChunkBean;
import solrato.entitybean.agent.ConversationDetailCallbackBean;
import solrato.entitybean.agent.ConversationListCallbackBean;
import solrato.entitybean.agent.DefaultQuestionListCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.agent.AgentSmartVoiceModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 智能体相关接口
 */
public class AgentPresenter extends BasePresenter implements AgentCallback {
    /**
     * Receiver of every result; each AgentCallback override forwards to one method of this
     * listener.
     */
    private AgentCallbackListener view;
    private AgentSmartVoiceModel model;

    public AgentPresenter(Context mActivity, AgentCallbackListener view) {
        this.context = mActivity;
        this.view = view;
        // The model is handed this presenter, so it is wired to deliver responses through the
        // AgentCallback overrides below.
        model = new AgentSmartVoiceModel(this);
    }

    public void requestAgentInfo() {
        model.unsubscribe();
    }

    public void requestConversationDetail(String wearUserId, String conversationId) {
        String token = SharedPrefsHelper.getUserString("token");
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("wearUserId", wearUserId);
        jsonMap.put("conversationId", conversationId);
        model.requestConversationDetail(token, new JSONObject(jsonMap).toString());
    }

    /**
     * 智能对话SSE流式语音回复
     */
    public void sendSmartVoiceRequest(String wearUserId, String wearUserConversationId,
                                      String question, List<String> images, String scene, String businessData) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("appUserId", SharedPrefsHelper.getUserString("phone"));
        jsonMap.put("wearUserId", wearUserId);
        // conversationId is left out when null or empty, so such a request carries no conversation
        // key at all.
        if (!TextUtils.isEmpty(wearUserConversationId)) {
            jsonMap.put("conversationId", wearUserConversationId);
        }
        jsonMap.put("content", question);
        // A null or empty scene is sent as "dialogue".
        jsonMap.put("scene", TextUtils.isEmpty(scene) ? "dialogue" : scene);
        // businessData is sent only for the two complaint scenes and only when non-empty; the
        // check uses the raw scene, so scene null with businessData "x" gives scene "dialogue" and
        // no businessData key.
        if (("complaint".equals(scene) || "complaint_report".equals(scene)) && !TextUtils.isEmpty(businessData)) {
            jsonMap.put("businessData", businessData);
        }
        // images is omitted for a null or empty list, so the key never appears with an empty
        // array.
        if (images != null && !images.isEmpty()) {
            jsonMap.put("images", images);
        }
        // The body is serialized twice, once for the log and once for the request, both from the
        // same unchanged map.
        AppLog2.info("AgentSmartVoice请求参数: " + new JSONObject(jsonMap).toString());
        model.requestChat(new JSONObject(jsonMap).toString());
    }

    /**
     * 智能体会话历史列表
     */
    public void requestConversationHistory(String wearUserConversationId, int pageNum, int pageSize) {
        String token = SharedPrefsHelper.getUserString("token");
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("conversationId", wearUserConversationId);
        jsonMap.put("pageNum", pageNum);
        jsonMap.put("pageSize", pageSize);
        AppLog2.debug("请求智能体会话历史列表参数body：" + new JSONObject(jsonMap).toString());
        // Paged history goes through the same model call as requestConversationDetail, with
        // conversationId, pageNum and pageSize in the body instead of wearUserId.
        model.requestConversationDetail(token, new JSONObject(jsonMap).toString());
    }

    /**
     * 智能体会话列表
     */
    public void requestConversationList(int pageNum, int pageSize) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        Map<String, Object> jsonMap = new HashMap<>();
        // The stored phone number serves as appUserId, as it does in sendSmartVoiceRequest.
        jsonMap.put("appUserId", phone);
        jsonMap.put("pageNum", pageNum);
        jsonMap.put("pageSize", pageSize);
        model.requestConversationList(token, new JSONObject(jsonMap).toString());
    }

    /**
     * 获取智能体聊天默认内容
     */
    public void requestDefaultQuestions() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // The stored phone is passed as both the first and the third argument.
        model.requestDefaultQuestionList(phone, token, phone);
    }

    /**
     * Each override below hands the model's bean to the matching view method without checks or
     * changes.
     */
    @Override
    public void onDefaultQuestionList(DefaultQuestionListCallbackBean defaultQuestionListCallbackBean) {
        view.onDefaultQuestionsLoaded(defaultQuestionListCallbackBean);
    }

    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean) {
        view.onOssParameterLoaded(ossParameterCallbackBean);
    }

    @Override
    public void onConversationDetail(ConversationDetailCallbackBean conversationDetailCallbackBean) {
        view.onConversationDetailLoaded(conversationDetailCallbackBean);
    }

    @Override
    public void onConversationList(ConversationListCallbackBean conversationListCallbackBean) {
        view.onConversationListLoaded(conversationListCallbackBean);
    }

    @Override
    public void onSmartVoiceChunk(AgentSmartVoiceChunkBean agentSmartVoiceChunkBean) {
        view.onSmartVoiceChunk(agentSmartVoiceChunkBean);
    }

}
