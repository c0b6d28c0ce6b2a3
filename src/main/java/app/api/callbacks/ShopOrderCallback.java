/*
 * Optional hooks for an added inquiry order and for its pay parameters; both do nothing unless
 * overridden.
 */
package app.api.callbacks;

import solrato.entitybean.shop.AddInquiriesOrderCallBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;

public interface ShopOrderCallback {
    default void onInquiryOrderAdded(AddInquiriesOrderCallBean addInquiriesOrderCallBean) { }

    default void onWxPayParameterLoaded(HospitalGetwxPayParameterCallBean wxPayParameterCallBean) { }
}
