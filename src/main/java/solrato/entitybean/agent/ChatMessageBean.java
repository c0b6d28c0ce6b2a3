/*
 * Describes one chat entry: an int type code, whose named values are the TYPE_ constants, sits
 * beside content fields such as a question list, text, image URL, report metadata and inspection
 * id. Nothing in the class ties a field to a type, so callers choose which fields to read for each
 * code. The constructor fills the type and four content fields, and the rest is set afterwards by
 * setters.
 */
package solrato.entitybean.agent;

import java.util.List;

/**
 * Does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public class ChatMessageBean {
    /** 问题列表 */
    public static final int TYPE_QUESTIONS = 0;
    /** AI 文本回复 */
    public static final int TYPE_AI_TEXT = 1;
    /** AI 图片回复 */
    public static final int TYPE_AI_IMAGE = 2;
    /** 用户文本问题 */
    public static final int TYPE_USER_TEXT = 3;
    /** 用户图片问题 */
    public static final int TYPE_USER_IMAGE = 4;
    /** AI 就诊卡片 */
    public static final int TYPE_AI_CLINIC_CARD = 5;
    /** AI 报告卡片 */
    public static final int TYPE_AI_REPORT_CARD = 6;
    /**
     * Codes run from 0 to 7 without gaps, but neither the constructor nor setMessageType rejects a
     * value outside that range.
     */
    public static final int TYPE_COMPLAINT_START = 7;

    private int messageType;
    private List<String> questionList;
    private String textContent;
    private String imageUrl;
    private String timestamp;
    private String consultUserName;
    /**
     * Starts false and changes only through setShowLoading; the constructor leaves it alone.
     */
    private boolean showLoading;
    /** 就诊卡按钮是否可点 */
    private boolean clinicCardActive = true;
    /** 报告卡元数据 */
    private ReportCardMetadataBean reportMetadata;
    /** 就诊卡对应的检测编号 */
    private String inspectionId;

    /**
     * Stores the passed list as given, without a copy. consultUserName, reportMetadata and
     * inspectionId stay null, showLoading stays false and clinicCardActive stays true until their
     * setters run.
     */
    public ChatMessageBean(int messageType,
                           List<String> questionList,
                           String textContent,
                           String imageUrl,
                           String timestamp) {
        this.messageType = messageType;
        this.questionList = questionList;
        this.textContent = textContent;
        this.imageUrl = imageUrl;
        this.timestamp = timestamp;
    }

    public boolean isClinicCardActive() {
        return clinicCardActive;
    }

    public void setClinicCardActive(boolean clinicCardActive) {
        this.clinicCardActive = clinicCardActive;
    }

    public String getConsultUserName() {
        return consultUserName;
    }

    public void setConsultUserName(String consultUserName) {
        this.consultUserName = consultUserName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMessageType() {
        return messageType;
    }

    public List<String> getQuestionList() {
        return questionList;
    }

    public ReportCardMetadataBean getReportMetadata() {
        return reportMetadata;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setQuestionList(List<String> questionList) {
        this.questionList = questionList;
    }

    public void setReportMetadata(ReportCardMetadataBean reportMetadata) {
        this.reportMetadata = reportMetadata;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
