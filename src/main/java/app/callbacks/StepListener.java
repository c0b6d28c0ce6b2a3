/*
 * Callbacks marking the start and the finish of a numbered flow step.
 */
package app.callbacks;

/**
 * 流程步骤回调。
 */
public interface StepListener {
    void onStepStarted(int step);
    void onStepFinished(int step);
}
