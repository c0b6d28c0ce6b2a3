/*
 * One callback for a family operation's no-data response bean.
 */
package family.callback;

import solrato.entitybean.base.NotDataResponseBean;

public interface FamilyResultView {


    void onFamilyResult(NotDataResponseBean bean);
}
