/*
 * Runs a chat screen with an AI agent: a list whose first row holds suggested questions, followed
 * by user questions and AI replies, above an input bar built in code. A question, typed or picked
 * from the suggestions, adds a user row and an empty loading AI row, then asks the presenter for a
 * streamed answer. Each chunk that arrives in onSmartVoiceChunk is appended to the row at
 * replyingIndex. The presenter also delivers the suggestion list and, when a conversationId is
 * known, the conversation history, which replaces every row after the first. The conversationId
 * comes from the launching intent, later intents or reply chunks, and is passed to the next
 * question and to the diagnosis flow started from a clinic card.
 */
package com.solrato.safe.mvp_view.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.diagnosis.NewFaceDiagnosisActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.agent.ChatMessageAdapter;

import java.util.ArrayList;
import java.util.List;

import agentcallback.QuestionClickListener;
import app.agent.presenter.AgentPresenter;
import app.callback.agent.AgentCallbackListener;
import app.log.AppLog2;
import app.network.AppServiceFactory;
import listener.ClinicCardListener;
import listener.ImageLoadListener;
import listener.ReportCardListener;
import solrato.entitybean.agent.AgentSmartVoiceChunkBean;
import solrato.entitybean.agent.ChatMessageBean;
import solrato.entitybean.agent.ConversationDetailCallbackBean;
import solrato.entitybean.agent.ConversationListCallbackBean;
import solrato.entitybean.agent.DefaultQuestionListCallbackBean;
import solrato.entitybean.agent.ReportCardMetadataBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.view.dialog.DialogType;

/**
 * 智能体对话页：常用问、用户提问与流式回复。
 * <p>Extras: wearUserId, conversationId（续聊）；四诊流程结束后以 clinic_flow_finished 回到本页。</p>
 */
public class AgentChatActivity extends BaseActivity implements AgentCallbackListener, QuestionClickListener,
        ClinicCardListener, ReportCardListener, ImageLoadListener {

    private RecyclerView messageList;
    private EditText inputText;
    private Button sendButton;

    /**
     * The adapter uses this list as its backing list, so rows are changed here and then announced
     * with a notify call. Index 0 is always the suggested-questions row: it is added first in
     * onCreate, and history loads clear only from index 1 on.
     */
    private final List<ChatMessageBean> messages = new ArrayList<>();
    private ChatMessageAdapter adapter;
    private AgentPresenter presenter;

    /**
     * Read once from the launch intent and forwarded unchanged with every question and to the
     * diagnosis screen.
     */
    private String wearUserId;
    /**
     * Null or empty means a new conversation. It is filled from an intent or from the first reply
     * chunk that carries one, and is sent with the next question so that question continues the
     * same conversation.
     */
    private String conversationId;
    /** 正在接收流式回复的 AI 消息（-1 表示没有） */
    private int replyingIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built first because buildContentView assigns messageList, inputText and
        // sendButton, which the next lines use.
        setContentView(buildContentView());
        wearUserId = getIntent().getStringExtra("wearUserId");
        conversationId = getIntent().getStringExtra("conversationId");
        presenter = new AgentPresenter(this, this);

        // Placeholder questions row with an empty list; onDefaultQuestionsLoaded fills it once the
        // presenter answers.
        messages.add(new ChatMessageBean(ChatMessageBean.TYPE_QUESTIONS, new ArrayList<String>(), null, null, null));
        adapter = new ChatMessageAdapter(this, messages, this, this, this, this);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);

        sendButton.setOnClickListener(v -> {
            String question = inputText.getText().toString().trim();
            // Whitespace-only input trims to empty and is rejected with a prompt, so an empty
            // question is never sent.
            if (TextUtils.isEmpty(question)) {
                showToast("请输入问题");
                return;
            }
            inputText.setText("");
            sendQuestion(question);
        });

        presenter.requestDefaultQuestions();
        // History is fetched only for a resumed conversation: page 1 with 20 entries, replacing
        // the rows after the questions row.
        if (!TextUtils.isEmpty(conversationId)) {
            presenter.requestConversationHistory(conversationId, 1, 20);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        String newConversationId = intent.getStringExtra("conversationId");
        // An intent without a conversationId keeps the current one, so a return from the diagnosis
        // flow still refreshes the conversation it left.
        if (!TextUtils.isEmpty(newConversationId)) {
            conversationId = newConversationId;
        }
        // 四诊完成回到本页：刷新当前会话
        if (intent.getBooleanExtra("clinic_flow_finished", false) && !TextUtils.isEmpty(conversationId)) {
            presenter.requestConversationHistory(conversationId, 1, 20);
        }
        messageList.post(new ActivityTask(this));
    }

    private LinearLayout buildContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new RecyclerView(this);
        // Height 0 with weight 1 lets the list take all the space the input bar leaves. The input
        // field is sized the same way horizontally beside the button.
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputBar = new LinearLayout(this);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputText = new EditText(this);
        inputText.setHint("请输入您想咨询的问题");
        inputBar.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(this);
        sendButton.setText("发送");
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** 用户提问：加用户消息与等待中的 AI 消息，再发流式请求 */
    private void sendQuestion(String question) {
        messages.add(new ChatMessageBean(ChatMessageBean.TYPE_USER_TEXT, null, question, null, null));
        ChatMessageBean reply = new ChatMessageBean(ChatMessageBean.TYPE_AI_TEXT, null, "", null, null);
        reply.setShowLoading(true);
        messages.add(reply);
        // Example: with only the questions row present, the size goes from 1 to 3, replyingIndex
        // becomes 2, and positions 1 and 2 are announced as inserted.
        replyingIndex = messages.size() - 1;
        adapter.notifyItemRangeInserted(messages.size() - 2, 2);
        scrollToLatest();
        presenter.sendSmartVoiceRequest(wearUserId, conversationId, question, null, "dialogue", null);
    }

    /** 滚动到最新一条消息 */
    public void scrollToLatest() {
        // Guards against a missing adapter and an empty list, where the target position would be
        // -1.
        if (adapter != null && adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onSmartVoiceChunk(AgentSmartVoiceChunkBean data) {
        // 空分块为失败：回复结束等待，同完成
        if (data != null && !TextUtils.isEmpty(data.getConversationId())) {
            // The id is taken even when no reply row is pending, so later questions join the
            // server's conversation.
            conversationId = data.getConversationId();
        }
        // replyingIndex is -1 before any question and after a history load; in those cases, and if
        // it points past the end, a chunk changes nothing on screen.
        if (replyingIndex < 0 || replyingIndex >= messages.size()) {
            return;
        }
        ChatMessageBean reply = messages.get(replyingIndex);
        // Each chunk's text is appended to what has arrived so far: a row holding "Hel" that
        // receives "lo" shows "Hello".
        String text = reply.getTextContent() == null ? "" : reply.getTextContent();
        if (data != null && !TextUtils.isEmpty(data.getMessages())) {
            reply.setTextContent(text + data.getMessages());
        }
        // replyingIndex is not reset here, so further chunks keep appending to the same row until
        // the next question or a history load moves it.
        reply.setShowLoading(false);
        adapter.notifyItemChanged(replyingIndex);
        messageList.post(this::scrollToLatest); // 长高的回复排好之后再滚到底
    }

    @Override
    public void onDefaultQuestionsLoaded(DefaultQuestionListCallbackBean bean) {
        // Only a 200 response with data replaces the suggestions. A null bean, or a 200 with null
        // data, leaves the row unchanged.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            List<String> questions = new ArrayList<>();
            for (DefaultQuestionListCallbackBean.QuestionBean question : bean.getData()) {
                questions.add(question.getQuestion());
            }
            messages.get(0).setQuestionList(questions);
            adapter.notifyItemChanged(0);
        } else if (bean != null && bean.getCode() != 200) {
            AppLog2.debug("常用问加载失败：" + bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onOssParameterLoaded(OSSParameterCallbackBean ossParameterCallbackBean) {
    }

    @Override
    public void onConversationDetailLoaded(ConversationDetailCallbackBean bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            // 常用问之后换成会话的消息
            messages.subList(1, messages.size()).clear();
            // The pending reply row is gone, so late chunks from an earlier request only update
            // conversationId.
            replyingIndex = -1;
            for (ConversationDetailCallbackBean.MessageBean message : bean.getData()) {
                // The server's message type is used directly as the row type.
                ChatMessageBean row = new ChatMessageBean(message.getMessageType(), null, message.getContent(),
                        message.getImageUrl(), message.getCreateTime());
                row.setConsultUserName(message.getConsultUserName());
                row.setInspectionId(message.getInspectionId());
                row.setReportMetadata(message.getReportMetadata());
                messages.add(row);
            }
            adapter.notifyDataSetChanged();
            scrollToLatest();
        } else if (bean != null && bean.getCode() != 200) {
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onConversationListLoaded(ConversationListCallbackBean bean) {
    }

    /** 点击常用问：以该问题提问 */
    @Override
    public void onQuestionClick(int position) {
        // position indexes the suggestion list inside row 0, not the message list. Out-of-range
        // positions and a missing list are ignored.
        List<String> questions = messages.isEmpty() ? null : messages.get(0).getQuestionList();
        if (questions != null && position >= 0 && position < questions.size()) {
            sendQuestion(questions.get(position));
        }
    }

    @Override
    public void onReportDetailClick(ReportCardMetadataBean reportCardMetadataBean) {
        if (reportCardMetadataBean == null || TextUtils.isEmpty(reportCardMetadataBean.getReportId())) {
            return;
        }
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        // The report id is appended as-is as the reportId query parameter.
        intent.putExtra("url", AppServiceFactory.NEW_REPORT_URL + "?reportId=" + reportCardMetadataBean.getReportId());
        startActivity(intent);
    }

    /** 就诊卡退出：卡片不再可点 */
    @Override
    public void onClinicExitClick(int position) {
        // The row stays in the list; only its active flag changes, and that single item is
        // redrawn.
        messages.get(position).setClinicCardActive(false);
        adapter.notifyItemChanged(position);
    }

    /** 就诊卡上传：从面诊开始四诊 */
    @Override
    public void onClinicUploadClick(int position) {
        Intent intent = new Intent(this, NewFaceDiagnosisActivity.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("inspectionId", messages.get(position).getInspectionId());
        // Passing the conversation on lets this same conversation be refreshed when the flow comes
        // back here.
        intent.putExtra("conversationId", conversationId);
        startActivity(intent);
    }

    @Override
    public void onImageLoadFinish() {
        // Loaded images change row heights, so the list scrolls to the end again.
        scrollToLatest();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {
    }
}
