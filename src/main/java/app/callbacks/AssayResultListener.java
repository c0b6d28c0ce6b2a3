/*
 * Callback that hands the loaded list of assay result beans to its implementer.
 */
package app.callbacks;

import java.util.List;

import solrato.entitybean.help.ChoiceTypeofassayBean;

public interface AssayResultListener {
    void onAssayResultsLoaded(List<ChoiceTypeofassayBean.DataBean.ResultBean> resultBeanList);
}
