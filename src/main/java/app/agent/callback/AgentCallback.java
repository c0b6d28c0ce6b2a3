package app.agent.callback;

import solrato.entitybean.agent.AgentSmartVoiceChunkBean;
import solrato.entitybean.agent.ConversationDetailCallbackBean;
import solrato.entitybean.agent.ConversationListCallbackBean;
import solrato.entitybean.agent.DefaultQuestionListCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;

/**
 * 智能体相关接口
 */
public interface AgentCallback {

    /**
     * 后台返回默认问题列表接口
     *
     * @param defaultQuestionListCallbackBean 后台返回默认问题列表接口
     */
    void onDefaultQuestionList(DefaultQuestionListCallbackBean defaultQuestionListCallbackBean);

    /**
     * 后台返回OSS参数接口
     *
     * @param ossParameterCallbackBean 后台返回OSS参数接口
     */
    void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean);

    /**
     * 后台返回智能体返回智能体会话详情列表接口
     *
     * @param conversationDetailCallbackBean 智能体返回会话详情列表接口
     */
    void onConversationDetail(ConversationDetailCallbackBean conversationDetailCallbackBean);

    /**
     * 后台返回智能体会话列表接口
     *
     * @param conversationListCallbackBean 智能体会话列表接口
     */
    void onConversationList(ConversationListCallbackBean conversationListCallbackBean);

    /**
     * 智能对话SSE流式语音回复
     */
    void onSmartVoiceChunk(AgentSmartVoiceChunkBean bean);
}
