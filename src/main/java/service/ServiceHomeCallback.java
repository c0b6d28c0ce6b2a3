package service;

public interface ServiceHomeCallback {
    default void onServiceHomeResult(solrato.entitybean.service.ServiceHomeCallbackbean p0) { }

    default void onConditionTabContentResult(solrato.entitybean.service.ConditionLabelContentCallbackbean p0) { }
}
