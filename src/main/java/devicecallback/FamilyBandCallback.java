/*
 * Callbacks for a watch family-relation request, with a separate path for empty-data responses.
 */
package devicecallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;

public interface FamilyBandCallback {

    //判空接口回调
    void onBandNotData(NotDataResponseBean notDataResponseBean);

    //手表亲情关联回调
    void onFamilyBandRelation(FamilyBandRelationCallbackBean familyBandRelationCallbackBean);
}
