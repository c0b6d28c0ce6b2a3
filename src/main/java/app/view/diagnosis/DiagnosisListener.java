package app.view.diagnosis;

import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.VoiceInteractionParam;

// 绑定视图接口类
public interface DiagnosisListener {

	/**
	 * 场景语音交互
	 * 
	 * @param voiceInteractionParam
	 */
	void onVoiceInteraction(VoiceInteractionParam voiceInteractionParam);

    /**
     * 语音交互
     *
     * @param bean
     */
    void onDiagnosisVoice(DiagnosisVoiceBean bean);

	/**
	 * 智能问诊数据
	 * 
	 * @param diagnosisDataCallBackBean
	 */
	void onDiagnosisData(DiagnosisDataCallBackBean diagnosisDataCallBackBean);

	/**
	 * 智能问诊图片
	 * 
	 * @param diagnosisImageCallBackBean
	 */
	void onDiagnosisImage(DiagnosisImageCallBackBean diagnosisImageCallBackBean);

}
