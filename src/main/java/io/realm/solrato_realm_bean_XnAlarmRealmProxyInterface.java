/*
 * Declares the accessor pair for the sharePojo property, an XnAlarmSharePojoBean value.
 */
package io.realm;

import solrato.realm.bean.XnAlarmSharePojoBean;

public interface solrato_realm_bean_XnAlarmRealmProxyInterface {
    public XnAlarmSharePojoBean realmGet$sharePojo();
    public void realmSet$sharePojo(XnAlarmSharePojoBean value);
}
