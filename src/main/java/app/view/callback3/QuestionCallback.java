/*
 * Implemented by QuestionPresenter, which forwards the loaded question bean to its view.
 */
package app.view.callback3;

import solrato.entitybean.diagnosis.QuestionCallBackBean;

public interface QuestionCallback {
    void onQuestionLoaded(QuestionCallBackBean bean);
}
