/*
 * One abstract callback receiving a response code, a message string and the goods-list bean.
 */
package core.mvp.view.callback;

import solrato.realm.bean.ValueaddedServicebean;

public interface GoodsListCallback {
    void inviteGoodsListCallback(int responseCode, String responseString, ValueaddedServicebean servicebean);
}
