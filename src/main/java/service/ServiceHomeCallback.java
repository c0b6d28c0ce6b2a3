/*
 * Default no-op callbacks for the service home reply and for the content of a condition tab.
 */
package service;

import solrato.entitybean.service.ConditionLabelContentCallbackbean;
import solrato.entitybean.service.ServiceHomeCallbackbean;

public interface ServiceHomeCallback {
    default void onServiceHomeResult(ServiceHomeCallbackbean serviceHomeCallbackbean) { }

    default void onConditionTabContentResult(ConditionLabelContentCallbackbean conditionLabelContentCallbackbean) { }
}
