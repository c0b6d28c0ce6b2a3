/*
 * Binds a chat conversation to RecyclerView rows, choosing one layout per message type from
 * ChatMessageBean.getMessageType and filling it from that bean. Streamed AI replies reach the
 * screen through appendStreamText, which appends straight into a visible row or falls back to a
 * payload rebind handled by the three-argument onBindViewHolder. The loading dots of an AI text
 * row are animators stored on the holder; they are cancelled on every AI text bind and on recycle.
 * A user image is loaded twice: first as a bitmap to read its shape, then resized into a box
 * matching that shape, and only the second load notifies ImageLoadListener. Clicks on questions,
 * clinic card buttons and report details go to the listeners given to the constructor.
 */
package com.solrato.safe.mvp_view.adapter.agent;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import listener.ClinicCardListener;
import listener.ImageLoadListener;
import agentcallback.QuestionClickListener;
import listener.ReportCardListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.GPreviewBuilder;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import io.noties.markwon.Markwon;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog2;
import solrato.entitybean.agent.ChatMessageBean;
import solrato.entitybean.agent.ReportCardMetadataBean;
import solrato.glide.ImageLoader;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.roundCorner.RoundCornerImageView;
import solrato.view.zoom.UserViewInfo;

/**
 * 描述：智能体聊天内容布局适配器
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as given, so later changes the owner makes to it are seen on the
     * next bind, and adapter positions index straight into it.
     */
    private List<ChatMessageBean> messages;
    /**
     * Used for inflating, image loading and string resources; it is also cast to Activity when a
     * user image is clicked, so it must be an Activity for the preview to open.
     */
    private Context context;
    /**
     * Handed to each question row holder when it is created, so every question row reports to this
     * listener.
     */
    private QuestionClickListener questionListener;
    /**
     * May be null; the clinic card button handlers check it before calling.
     */
    private ClinicCardListener clinicCardListener;
    /**
     * May be null; the report detail click checks it before calling.
     */
    private ReportCardListener reportCardListener;
    /**
     * Told when the second, resized user image load succeeds; if it is null, only an error is
     * logged.
     */
    private ImageLoadListener imageLoadListener;
    /**
     * Built once and reused for every full AI text bind; the streaming and payload paths set plain
     * text instead.
     */
    private Markwon markwon;

    public ChatMessageAdapter(Context context, List<ChatMessageBean> messages,
                              QuestionClickListener questionListener
                              , ClinicCardListener clinicCardListener
                              , ReportCardListener reportCardListener
                              , ImageLoadListener imageInterface) {
        this.context = context;
        this.messages = messages;
        this.questionListener = questionListener;
        this.clinicCardListener = clinicCardListener;
        this.reportCardListener = reportCardListener;
        this.imageLoadListener = imageInterface;
        // Single newlines in the Markdown become real line breaks rather than being joined into
        // one paragraph.
        markwon = Markwon.builder(context).usePlugin(SoftBreakAddsNewLinePlugin.create()).build();
    }

    // Payload marking a partial rebind of the AI text content only
    private static final Object PAYLOAD_LOADING = new Object();

    /**
     * The view type is the message type itself, so onCreateViewHolder and onBindViewHolder switch
     * on the same constants and their casts line up.
     */
    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getMessageType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case ChatMessageBean.TYPE_QUESTIONS:
                view = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_default_question, parent, false);
                // The question listener is fixed when the holder is created, not at bind time.
                return new DefaultQuestionViewHolder(context, questionListener, view);
            case ChatMessageBean.TYPE_AI_TEXT:
                view = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_ai_text, parent, false);
                return new AiTextViewHolder(view);
            case ChatMessageBean.TYPE_AI_IMAGE:
                view = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_ai_image, parent, false);
                return new AiImageViewHolder(view);
            case ChatMessageBean.TYPE_AI_CLINIC_CARD:
                view = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_ai_clinic_card, parent, false);
                return new ClinicCardViewHolder(view);
            case ChatMessageBean.TYPE_USER_TEXT:
                view = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_user_text, parent, false);
                return new UserTextViewHolder(view);
            case ChatMessageBean.TYPE_USER_IMAGE:
                AppLog2.debug("========== 开始绑定用户图片 ViewHolder ==========");
                view = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_user_image, parent, false);
                return new UserImageViewHolder(view);
            case ChatMessageBean.TYPE_AI_REPORT_CARD:
                view = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_report_card, parent, false);
                return new ReportCardViewHolder(view);
            case ChatMessageBean.TYPE_COMPLAINT_START:
                view = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_complaint_start, parent, false);
                return new ComplaintStartViewHolder(view);
            // Unknown types reuse the user text layout, but the bind switch has no case for them,
            // so the row keeps the text the layout was inflated with.
            default:
                View defaultView = LayoutInflater.from(context).inflate(R.layout.item_agent_chat_user_text, parent, false);
                return new UserTextViewHolder(defaultView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessageBean message = messages.get(position);
        AppLog2.debug("========== onBindViewHolder 被调用 ==========");
        AppLog2.debug("位置: " + position);
        AppLog2.debug("消息类型: " + message.getMessageType());
        AppLog2.debug("Holder类型: " + holder.getClass().getSimpleName());
        // The casts below rely on the holder having been created for this same message type, which
        // holds because getItemViewType reads the same value.
        switch (message.getMessageType()) {
            case ChatMessageBean.TYPE_QUESTIONS:
                DefaultQuestionViewHolder questionViewHolder = (DefaultQuestionViewHolder) holder;
                List<String> questions = message.getQuestionList();
                // The holder's list is the same object given to AgentQuestionAdapter in its
                // constructor, so it is refilled in place rather than replaced, and
                // notifyDataSetChanged redraws the nested list.
                questionViewHolder.questions.clear();
                questionViewHolder.questions.addAll(questions);
                questionViewHolder.adapter.notifyDataSetChanged();
                break;
            case ChatMessageBean.TYPE_AI_TEXT:
                AiTextViewHolder aiTextViewHolder = (AiTextViewHolder) holder;
                bindAiText(aiTextViewHolder, message);
                break;
            case ChatMessageBean.TYPE_AI_IMAGE:
                AiImageViewHolder aiImageViewHolder = (AiImageViewHolder) holder;
                AppLog2.debug( "加载AI回复的图片地址：" + message.getImageUrl() );
                String aiImageUrl = message.getImageUrl();
                // A path such as img/a.png gets the media host prepended, while anything starting
                // with http, https included, is used as is.
                if (!message.getImageUrl().startsWith("http")) {
                    aiImageUrl = "https://media.example/" + message.getImageUrl();
                }
                // The placeholder shows until the image arrives or if loading fails.
                ImageLoader.with(context).load(aiImageUrl).placeholder(R.mipmap.no_picture_consulting_image).into(aiImageViewHolder.image);
                break;
            case ChatMessageBean.TYPE_USER_TEXT:
                UserTextViewHolder userTextViewHolder = (UserTextViewHolder) holder;
                userTextViewHolder.text.setText(message.getTextContent());
                break;
            case ChatMessageBean.TYPE_USER_IMAGE:
                AppLog2.debug("========== 开始绑定用户图片 ==========");
                AppLog2.debug("图片URL: " + message.getImageUrl());
                AppLog2.debug("Holder是否为UserImageHolder: " + (holder instanceof UserImageViewHolder));

                if (!(holder instanceof UserImageViewHolder)) {
                    AppLog2.error("错误：Holder类型不匹配！");
                    return;
                }

                UserImageViewHolder userImageViewHolder = (UserImageViewHolder) holder;
                AppLog2.debug("加载用户上传的图片地址：" + message.getImageUrl());
                String imageUrl;
                // A path that does not start with "http" gets the media host prefix, as in the AI
                // image case. getImageUrl must not be null here.
                if (!message.getImageUrl().startsWith("http")) {
                    imageUrl = "https://media.example/" + message.getImageUrl();
                } else {
                    imageUrl = message.getImageUrl();
                }
                String finalImageUrl = imageUrl;
                // Records which URL this holder now shows, so the asynchronous bitmap callback can
                // tell whether the holder has since been bound to another message.
                userImageViewHolder.boundUrl = finalImageUrl;

                // The listener is replaced on every bind, so a recycled holder always previews the
                // URL of its current message.
                userImageViewHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppLog2.debug("点击图片查看大图: " + finalImageUrl);
                        UserViewInfo userViewInfo = new UserViewInfo(finalImageUrl);
                        // The on-screen bounds of the thumbnail are stored in the preview data
                        // before the preview starts.
                        updateImageRect(userImageViewHolder.image, userViewInfo);

                        GPreviewBuilder.from((Activity) context)
                                .setSingleData(userViewInfo)
                                .setDrag(false)
                                .start();
                    }
                });

                // This first load decodes the bitmap only to learn its width and height; what the
                // user finally sees comes from the second load in loadOssImage.
                ImageLoader.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // If the holder was bound to image A, then recycled and bound to
                                // image B, the late bitmap for A finds boundUrl equal to B and is
                                // dropped.
                                if (!finalImageUrl.equals(userImageViewHolder.boundUrl)) {
                                    return;
                                }
                                int bitmapWidth = resource.getWidth();
                                int bitmapHeight = resource.getHeight();

                                AppLog2.debug("图片宽：" + bitmapWidth + "---高：" + bitmapHeight);
                                // Exactly one of the three branches runs, since the sizes are
                                // equal, wider or taller; LayoutParams sizes are in pixels.
                                if (bitmapWidth == bitmapHeight) {
                                    final ViewGroup.LayoutParams layoutParams = userImageViewHolder.image.getLayoutParams();
                                    layoutParams.width = 270;
                                    layoutParams.height = 270;
                                    userImageViewHolder.image.setLayoutParams(layoutParams);
                                    AppLog2.debug("正方形加载的图片地址：" + finalImageUrl + "?x-oss-process=image/resize,m_fill,h_135,w_135");
                                    // A second request, with resize parameters added to the URL as
                                    // a query string, loads into the same view and reports success
                                    // to imageLoadListener.
                                    loadOssImage(finalImageUrl + "?x-oss-process=image/resize,m_fill,h_135,w_135", userImageViewHolder.image);
                                } else if (bitmapWidth > bitmapHeight) {
                                    final ViewGroup.LayoutParams layoutParams = userImageViewHolder.image.getLayoutParams();
                                    layoutParams.width = 270;
                                    layoutParams.height = 200;
                                    userImageViewHolder.image.setLayoutParams(layoutParams);

                                    AppLog2.debug("横向图片，加载地址：" + finalImageUrl + "?x-oss-process=image/resize,m_fill,h_200,w_270");
                                    loadOssImage(finalImageUrl + "?x-oss-process=image/resize,m_fill,h_200,w_270", userImageViewHolder.image);
                                } else if (bitmapWidth < bitmapHeight) {
                                    final ViewGroup.LayoutParams layoutParams = userImageViewHolder.image.getLayoutParams();
                                    layoutParams.width = 200;
                                    layoutParams.height = 270;
                                    userImageViewHolder.image.setLayoutParams(layoutParams);

                                    AppLog2.debug("竖向图片加载地址：" + finalImageUrl + "?x-oss-process=image/resize,m_fill,h_270,w_200");
                                    loadOssImage(finalImageUrl + "?x-oss-process=image/resize,m_fill,h_270,w_200", userImageViewHolder.image);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                AppLog2.error("========== 图片加载失败 ==========");
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                AppLog2.debug("图片资源被清理");
                            }
                        });
                break;
            case ChatMessageBean.TYPE_AI_CLINIC_CARD:
                bindClinicCard((ClinicCardViewHolder) holder, message);
                break;
            case ChatMessageBean.TYPE_AI_REPORT_CARD:
                bindReportCard((ReportCardViewHolder) holder, message);
                break;
            case ChatMessageBean.TYPE_COMPLAINT_START:
                bindComplaintStart((ComplaintStartViewHolder) holder, message);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return messages != null ? messages.size() : 0;
    }

    /**
     * The holder is itself the nested adapter's click listener, so it can log the clicked question
     * before passing the position on.
     */
    static class DefaultQuestionViewHolder extends RecyclerView.ViewHolder implements QuestionClickListener {
        RecyclerView recyclerView;
        ArrayList<String> questions = new ArrayList<>();
        AgentQuestionAdapter adapter;
        private QuestionClickListener listener;

        public DefaultQuestionViewHolder(Context context, QuestionClickListener listener, @NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.lv_question_list);
            this.listener = listener;
            // The layout manager and decoration are added only once, in the constructor, so
            // rebinding the row does not stack decorations.
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
            recyclerView.addItemDecoration(new MarginItemDecoration(30, 0, 0, 0));
            adapter = new AgentQuestionAdapter(context, questions, this);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onQuestionClick(int position) {
            AppLog2.debug("点击了问题：" + questions.get(position));
            listener.onQuestionClick(position);
        }
    }

    static class AiTextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout loadingLayout;
        View dot1;
        View dot2;
        View dot3;
        TextView messageText;
        /**
         * Non-null only while the loading dots are animating; stopLoadingAnimation uses null to
         * mean nothing is running.
         */
        ObjectAnimator[] dotAnimators;

        public AiTextViewHolder(@NonNull View itemView) {
            super(itemView);
            loadingLayout = itemView.findViewById(R.id.ll_ai_loading);
            dot1 = itemView.findViewById(R.id.view_ai_loading_dot1);
            dot2 = itemView.findViewById(R.id.view_ai_loading_dot2);
            dot3 = itemView.findViewById(R.id.view_ai_loading_dot3);
            messageText = itemView.findViewById(R.id.tv_ai_message);
        }
    }

    static class AiImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public AiImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_ai_image);
        }
    }

    static class UserTextViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public UserTextViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_user_message);
        }
    }

    static class UserImageViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView image;
        /**
         * URL of the message last bound to this holder, compared in the bitmap callback to drop
         * late results.
         */
        String boundUrl;

        public UserImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_user_image);
        }
    }

    static class ClinicCardViewHolder extends RecyclerView.ViewHolder {
        TextView consultUserText;
        View exitButton;
        View uploadButton;

        ClinicCardViewHolder(@NonNull View itemView) {
            super(itemView);
            consultUserText = itemView.findViewById(R.id.tv_clinic_consult_user);
            exitButton = itemView.findViewById(R.id.btn_clinic_exit);
            uploadButton = itemView.findViewById(R.id.btn_clinic_upload);
        }
    }

    static class ReportCardViewHolder extends RecyclerView.ViewHolder {
        TextView consultUser;
        TextView time;
        LinearLayout tcmDiseaseLayout;
        TextView tcmDisease;
        TextView tcmSyndrome;
        TextView constitution;
        TextView viewDetail;

        ReportCardViewHolder(@NonNull View itemView) {
            super(itemView);
            consultUser = itemView.findViewById(R.id.tv_report_consult_user);
            time = itemView.findViewById(R.id.tv_report_time);
            tcmDiseaseLayout = itemView.findViewById(R.id.ll_report_tcm_disease);
            tcmDisease = itemView.findViewById(R.id.tv_report_tcm_disease);
            tcmSyndrome = itemView.findViewById(R.id.tv_report_tcm_syndrome);
            constitution = itemView.findViewById(R.id.tv_report_constitution);
            viewDetail = itemView.findViewById(R.id.tv_report_view_detail);
        }
    }

    static class ComplaintStartViewHolder extends RecyclerView.ViewHolder {
        TextView complaintStart;

        public ComplaintStartViewHolder(@NonNull View itemView) {
            super(itemView);
            complaintStart = itemView.findViewById(R.id.tv_complaint_start);
        }
    }

    /**
     * Triggers the payload bind, which for an AI text row resets only its text from the bean
     * rather than running the full bind.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position, PAYLOAD_LOADING);
    }

    /**
     * While a reply streams, the delta is appended straight into the visible TextView as plain
     * text; a row that is not on screen is instead reset from the bean's text through the payload
     * path, so the bean must already hold the full text received so far.
     */
    public void appendStreamText(RecyclerView recyclerView, int position, String deltaText) {
        // Returns null when no holder is laid out at that position, which sends the call to the
        // fallback.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof AiTextViewHolder) {
            AiTextViewHolder aiTextViewHolder = (AiTextViewHolder) holder;
            // The dots are stopped before they are hidden, so no infinite animator keeps running
            // behind the text.
            stopLoadingAnimation(aiTextViewHolder);
            aiTextViewHolder.loadingLayout.setVisibility(View.GONE);
            aiTextViewHolder.messageText.setVisibility(View.VISIBLE);
            aiTextViewHolder.messageText.append(deltaText);
        } else {
            refreshItem(position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof AiTextViewHolder) {
            stopLoadingAnimation((AiTextViewHolder) holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty() && payloads.contains(PAYLOAD_LOADING) && holder instanceof AiTextViewHolder) {
            AiTextViewHolder aiTextViewHolder = (AiTextViewHolder) holder;
            ChatMessageBean message = messages.get(position);
            // The text is set without Markdown rendering, so any Markdown syntax shows as written
            // until the next full bind.
            bindAiTextContent(aiTextViewHolder, message);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void bindClinicCard(ClinicCardViewHolder holder, ChatMessageBean bean) {
        holder.consultUserText.setText(bean.getConsultUserName());

        // The position is read when a button is clicked, and clicks are ignored when it is
        // NO_POSITION.
        boolean active = bean.isClinicCardActive();
        int visibility = active ? View.VISIBLE : View.GONE;
        holder.exitButton.setVisibility(visibility);
        holder.uploadButton.setVisibility(visibility);

        if (active) {
            // The position is read at click time, so a card that has moved since binding still
            // reports its current position.
            holder.exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int current = holder.getAdapterPosition();
                    if (clinicCardListener != null && current != RecyclerView.NO_POSITION) {
                        clinicCardListener.onClinicExitClick(current);
                    }
                }
            });
            holder.uploadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int current = holder.getAdapterPosition();
                    if (clinicCardListener != null && current != RecyclerView.NO_POSITION) {
                        clinicCardListener.onClinicUploadClick(current);
                    }
                }
            });
        } else {
            // An inactive card drops its click handlers, so a recycled holder from an active card
            // cannot fire them.
            holder.exitButton.setOnClickListener(null);
            holder.uploadButton.setOnClickListener(null);
        }
    }

    /**
     * The loading dots show only when loading is flagged and there is no text yet; once any text
     * is present it is shown, even if the loading flag is still set.
     */
    private void bindAiText(AiTextViewHolder aiTextViewHolder, ChatMessageBean message) {
        // Stops any dots left running from this holder's previous bind before deciding what to
        // show.
        stopLoadingAnimation(aiTextViewHolder);
        String textContent = message.getTextContent();
        if (message.isShowLoading() && TextUtils.isEmpty(textContent)) {
            aiTextViewHolder.loadingLayout.setVisibility(View.VISIBLE);
            aiTextViewHolder.messageText.setVisibility(View.GONE);
            // Clears text left over from a recycled holder while the dots are showing.
            aiTextViewHolder.messageText.setText("");
            startLoadingAnimation(aiTextViewHolder);
        } else {
            aiTextViewHolder.loadingLayout.setVisibility(View.GONE);
            aiTextViewHolder.messageText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(textContent)) {
                // Renders the whole text as Markdown, so text appended earlier by the stream is
                // replaced with its formatted form.
                markwon.setMarkdown(aiTextViewHolder.messageText, textContent);
            } else {
                aiTextViewHolder.messageText.setText("");
            }
        }
    }

    /**
     * Used by the payload path; it always hides the dots and shows the bean's text as plain text,
     * whatever the loading flag says.
     */
    private void bindAiTextContent(AiTextViewHolder aiTextViewHolder, ChatMessageBean message) {
        stopLoadingAnimation(aiTextViewHolder);
        aiTextViewHolder.loadingLayout.setVisibility(View.GONE);
        aiTextViewHolder.messageText.setVisibility(View.VISIBLE);
        aiTextViewHolder.messageText.setText(message.getTextContent());
    }

    /**
     * Wraps the text in dashes, so Start becomes "— Start —"; empty or null text leaves the view
     * blank.
     */
    private void bindComplaintStart(ComplaintStartViewHolder holder, ChatMessageBean bean) {
        String text = bean.getTextContent();
        if (TextUtils.isEmpty(text)) {
            holder.complaintStart.setText("");
            return;
        }
        holder.complaintStart.setText("— " + text + " —");
    }

    private void bindReportCard(ReportCardViewHolder holder, ChatMessageBean bean) {
        ReportCardMetadataBean metadata = bean.getReportMetadata();
        // With no metadata, the reused views are cleared and the detail click is removed.
        if (metadata == null) {
            holder.consultUser.setText("");
            holder.time.setText("");
            holder.tcmDiseaseLayout.setVisibility(View.GONE);
            holder.tcmDisease.setText("");
            holder.tcmSyndrome.setText("");
            holder.constitution.setText("");
            holder.viewDetail.setOnClickListener(null);
            return;
        }
        // A null or empty wearer name becomes an empty string before it is formatted into the
        // consult user line.
        String target = TextUtils.isEmpty(metadata.getWearUserName()) ? "" : metadata.getWearUserName();
        holder.consultUser.setText(context.getString(R.string.agent_report_consult_user, target));
        // The report's create time is shown if present; otherwise the message timestamp is used.
        holder.time.setText(TextUtils.isEmpty(metadata.getCreateTime()) ? bean.getTimestamp() : metadata.getCreateTime());

        // Only the value 1 shows the disease row; its text is still set either way, so a later
        // bind that shows the row has no stale text.
        if (metadata.getExistComplaint() == 1) {
            holder.tcmDiseaseLayout.setVisibility(View.VISIBLE);
        } else {
            holder.tcmDiseaseLayout.setVisibility(View.GONE);
        }
        holder.tcmDisease.setText(displayOrDash(metadata.getDiseasePattern()));
        holder.tcmSyndrome.setText(displayOrDash(metadata.getSyndromePattern()));
        holder.constitution.setText(displayOrDash(metadata.getConstitutionType()));
        // The handler keeps the metadata from this bind, so a click always reports the report this
        // row last showed.
        holder.viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportCardListener != null) {
                    reportCardListener.onReportDetailClick(metadata);
                }
            }
        });
    }

    /**
     * Null, empty or a lone dash with spaces, such as " - ", all become "--"; other values are
     * returned untrimmed.
     */
    private String displayOrDash(String value) {
        if (TextUtils.isEmpty(value) || "-".equals(value.trim())) {
            return "--";
        }
        return value;
    }

    private void startLoadingAnimation(AiTextViewHolder holder) {
        // Stopping first prevents a second set of animators from running alongside the first on
        // the same dots.
        stopLoadingAnimation(holder);
        ObjectAnimator loading1 = createDotAnimator(holder.dot1, 0L);
        // Start delays of 0, 200 and 400 ms make the three dots pulse one after another.
        ObjectAnimator loading2 = createDotAnimator(holder.dot2, 200L);
        ObjectAnimator loading3 = createDotAnimator(holder.dot3, 400L);
        holder.dotAnimators = new ObjectAnimator[]{loading1, loading2, loading3};
        for (ObjectAnimator animator : holder.dotAnimators) {
            animator.start();
        }
    }

    private ObjectAnimator createDotAnimator(View dot, long startDelay) {
        // Each dot fades from alpha 0.25 to 1 and back over 900 ms, forever; the start delay
        // applies only before the first cycle, so the offset between the dots stays the same on
        // every repeat.
        ObjectAnimator animator = ObjectAnimator.ofFloat(dot, View.ALPHA, 0.25f, 1f, 0.25f);
        animator.setDuration(900L);
        animator.setStartDelay(startDelay);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Returns at once when nothing is running, so it can be called on any bind or recycle.
     */
    private void stopLoadingAnimation(AiTextViewHolder holder) {
        if (holder.dotAnimators == null) {
            return;
        }
        for (ObjectAnimator animator : holder.dotAnimators) {
            if (animator != null) {
                animator.cancel();
            }
        }
        holder.dotAnimators = null;
        // Cancelling can leave a dot part-faded, so every dot is set back to full alpha.
        holder.dot1.setAlpha(1f);
        holder.dot2.setAlpha(1f);
        holder.dot3.setAlpha(1f);
    }

    /**
     * getGlobalVisibleRect fills the rect with only the visible part of the view, so a thumbnail
     * partly scrolled off screen gives clipped bounds; a null view leaves the bounds unset.
     */
    private void updateImageRect(ImageView imageView, UserViewInfo userViewInfo) {
        Rect rect = new Rect();

        if (imageView != null) {
            imageView.getGlobalVisibleRect(rect);
            userViewInfo.setBounds(rect);
        }
    }

    /**
     * Loads the resized user image into the view and, on success, calls
     * imageLoadListener.onImageLoadFinish.
     */
    private void loadOssImage(String imageUrl, ImageView imageView) {
        AppLog2.debug("========== loadOssImageWithListener 被调用 ==========");
        AppLog2.debug("加载URL: " + imageUrl);
        AppLog2.debug("ImageView是否为null: " + (imageView == null));

        ImageLoader.with(context)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        AppLog2.error("========== OSS图片加载失败 ==========");
                        AppLog2.error("错误信息: " + (e != null ? e.getMessage() : "未知错误"));
                        // Returning false lets Glide go on with its usual failure handling for the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        AppLog2.debug("========== OSS图片加载成功 ==========");
                        AppLog2.debug("DataSource: " + dataSource);

                        if (imageLoadListener != null) {
                            AppLog2.debug("调用图片加载完成回调");
                            imageLoadListener.onImageLoadFinish();
                        } else {
                            AppLog2.error("imageLoadFinishInterface 为 null！");
                        }
                        // Returning false lets Glide still put the drawable into the view after
                        // this callback.
                        return false;
                    }
                })
                .into(imageView);
    }
}
