// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks.OnCompleteListener), which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
