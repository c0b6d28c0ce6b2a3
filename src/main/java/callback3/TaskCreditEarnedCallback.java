/*
 * Single-method callback whose signature matches onTaskCreditEarned in two other callback
 * interfaces of this package.
 */
package callback3;

import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;

/**
 * des:任务赚 孕期日记 取消测量 补测设备赚积分
 */

public interface TaskCreditEarnedCallback {
    void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean);
}
