/*
 * Callbacks through which agent and conversation results reach the view: default questions or
 * greetings, OSS parameters, one conversation's detail, the conversation list and smart voice
 * chunks.
 */
package app.callback.agent;

import solrato.entitybean.agent.AgentSmartVoiceChunkBean;
import solrato.entitybean.agent.ConversationDetailCallbackBean;
import solrato.entitybean.agent.ConversationListCallbackBean;
import solrato.entitybean.agent.DefaultQuestionListCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;

/**
 * 智能体/会话相关 Presenter → View 回调合集。
 *
 * <p>包含：智能体欢迎语/常用问、会话列表/阅读会话、以及 OSS 参数等。</p>
 */
public interface AgentCallbackListener {

    /**
     * 欢迎语或常用问回调结果
     */
    void onDefaultQuestionsLoaded(DefaultQuestionListCallbackBean defaultQuestionListBean);


    /**
     * Receives OSS parameters, whose bean type lives in the personal entity package rather than
     * the agent one.
     */
    void onOssParameterLoaded(OSSParameterCallbackBean ossParameterCallbackBean);

    /**
     * 阅读会话回调结果
     */
    void onConversationDetailLoaded(ConversationDetailCallbackBean defaultQuestionListBean);


    /**
     * 智能体会话列表回调结果
     */
    void onConversationListLoaded(ConversationListCallbackBean defaultQuestionListBean);


    /**
     * 智能体智慧语音合成回调结果
     */
    void onSmartVoiceChunk(AgentSmartVoiceChunkBean data);

}
