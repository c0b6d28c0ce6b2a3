/*
 * Single callback delivering a QuestionCallBackBean response to the implementer.
 */
package app.view.diagnosis;

import solrato.entitybean.diagnosis.QuestionCallBackBean;

/**
 * 智能问诊-----问题列表
 */

public interface QuestionListener {

    void onQuestion(QuestionCallBackBean bean);


}
