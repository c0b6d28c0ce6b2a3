package app.view.device;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;

/**
 * 获取关联列表接口
 */
public interface FamilyBandRelationListener {

    /**
     * 无数据时，回调状态
     *
     * @param bean
     */
    void onNotDataResult(NotDataResponseBean bean);

    /**
     * 获取关联列表
     *
     * @param bean
     */
    void onFamilyBandRelation(FamilyBandRelationCallbackBean bean);
}
