/*
 * Shows a loaded related-app bean, or reports an error or a failure as a code and a message.
 */
package family.callback;

import solrato.entitybean.family.RelevanlyAppCallBackBean;

public interface RelevantAppView {

    void showRelevantApp(RelevanlyAppCallBackBean relevanlyAppCallBackBean);
    void onRelevantAppError(int code, String msg);
    void onRelevantAppFailed(int code, String msg);

}
