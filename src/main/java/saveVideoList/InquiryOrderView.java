/*
 * Default no-op callbacks for an added inquiry order and for its wx pay parameters.
 */
package saveVideoList;

import solrato.entitybean.shop.AddInquiriesOrderCallBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;

public interface InquiryOrderView {
    default void showInquiryOrderAdded(AddInquiriesOrderCallBean callBack) { }

    default void showWxPayParameter(HospitalGetwxPayParameterCallBean callBack) { }
}
