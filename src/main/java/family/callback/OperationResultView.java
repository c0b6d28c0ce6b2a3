/*
 * Three callbacks that all take the same no-data bean: success, failure and a general result.
 */
package family.callback;

import solrato.entitybean.base.NotDataResponseBean;

public interface OperationResultView {


    void onOperationSuccess(NotDataResponseBean bean);
    void onOperationFailed(NotDataResponseBean bean);
    void onOperationResult(NotDataResponseBean bean);
}
