/*
 * Wraps an AgentChatActivity as a Runnable; each run only calls that activity's scrollToLatest
 * method.
 */
package com.solrato.safe.mvp_view.activity.agent;

class ActivityTask implements Runnable {
    final AgentChatActivity activity;

    ActivityTask(final AgentChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollToLatest();
    }
}
