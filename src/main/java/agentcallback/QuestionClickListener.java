/*
 * Listener that is told the int position of a clicked question.
 */
package agentcallback;

public interface QuestionClickListener {
    void onQuestionClick(int position);
}
