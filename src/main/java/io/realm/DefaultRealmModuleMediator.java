/*
 * Routes each storage operation, from copies, JSON import and row inserts to schema lookups and
 * proxy construction, to the proxy class of one model in solrato.realm.bean. Methods given an
 * object take its model class from its runtime type, using the superclass when the object is
 * already a proxy. Methods given a Class use it as passed, most of them after checkClass. The only
 * shared state is the read-only modelClasses set, built once at class load. Bulk inserts let the
 * first element choose the proxy and pass the rest on through the same iterator and one cache,
 * while newInstance fills the object context before building a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for the 48 model classes of solrato.realm.bean. Each operation finds the proxy
 * class for a model by exact Class equality and forwards the call to it. Adding or removing a
 * model means editing the modelClasses set and every if-chain in this file in the same way,
 * including the name strings in getClazzImpl, getSimpleClassNameImpl and updateEmbeddedObject. A
 * class left out of one chain fails only when that one operation is used, with the missing-proxy
 * exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Set of the 48 model classes this module serves, built once when the class loads and shared
     * by every instance of the mediator. getModelClasses returns this same object to all callers.
     * The read-only wrapper applied at the end of the static block is what keeps any caller from
     * changing the module's class list.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // A capacity of 48 fits all adds without a rehash. HashSet passes it to a HashMap, which
        // rounds 48 up to a 64-slot table with a resize threshold of 64 × 0.75 = 48. The 48th add
        // brings the size to exactly 48, which does not exceed that threshold.
        Set<Class<? extends RealmModel>> modelClasseList = new HashSet<Class<? extends RealmModel>>(48);
        // Classes are added in descending order of simple name, from XnAlarmSharePojoBean down to
        // AddressEntity. The set itself keeps no order, but the if-chains and the schema map below
        // list the classes in this same sequence, so one list can be checked against another line
        // by line when a model is added or removed.
        modelClasseList.add(solrato.realm.bean.XnAlarmSharePojoBean.class);
        modelClasseList.add(solrato.realm.bean.XnAlarm.class);
        modelClasseList.add(solrato.realm.bean.WearService.class);
        modelClasseList.add(solrato.realm.bean.VisceralGeneral.class);
        // UricAcidSharePojoBean and the UricAcid entry below are two distinct classes. The set and
        // every test in this file compare whole Class objects, so a shared name prefix has no
        // effect on any lookup.
        modelClasseList.add(solrato.realm.bean.UricAcidSharePojoBean.class);
        modelClasseList.add(solrato.realm.bean.UricAcid.class);
        modelClasseList.add(solrato.realm.bean.UrgentReminderVoBean.class);
        modelClasseList.add(solrato.realm.bean.TotalHealth.class);
        modelClasseList.add(solrato.realm.bean.TemperatureVo.class);
        modelClasseList.add(solrato.realm.bean.SystemMessageTypeBean.class);
        // The three SystemMessageBean entries differ only by a trailing digit or its absence. Each
        // is its own set member, and each chain tests them as three separate branches.
        modelClasseList.add(solrato.realm.bean.SystemMessageBean2.class);
        modelClasseList.add(solrato.realm.bean.SystemMessageBean1.class);
        modelClasseList.add(solrato.realm.bean.SystemMessageBean.class);
        modelClasseList.add(solrato.realm.bean.Sugar.class);
        modelClasseList.add(solrato.realm.bean.StepBean.class);
        modelClasseList.add(solrato.realm.bean.SlideshowListBean.class);
        modelClasseList.add(solrato.realm.bean.SleepSharePojoBean.class);
        modelClasseList.add(solrato.realm.bean.ShufflingBean1.class);
        modelClasseList.add(solrato.realm.bean.ShoppingGoodsBean.class);
        modelClasseList.add(solrato.realm.bean.ShoppingData.class);
        modelClasseList.add(solrato.realm.bean.ShoppingCallBackBean.class);
        modelClasseList.add(solrato.realm.bean.ShoppingAdvertBean.class);
        // PsychologicalInsightSharePojoBean and PsychologicalInsight are separate entries with
        // separate proxies. The same pairing of a SharePojoBean class with a shorter-named class
        // recurs for XnAlarm, UricAcid, BloodFat and Angiosclerosis.
        modelClasseList.add(solrato.realm.bean.PsychologicalInsightSharePojoBean.class);
        modelClasseList.add(solrato.realm.bean.PsychologicalInsight.class);
        modelClasseList.add(solrato.realm.bean.LocalTelephone.class);
        modelClasseList.add(solrato.realm.bean.LocalRoleRelationshipEntity.class);
        modelClasseList.add(solrato.realm.bean.LocalRoleInfoEntity.class);
        modelClasseList.add(solrato.realm.bean.LocalHealthStateInfoEntity.class);
        modelClasseList.add(solrato.realm.bean.LocalDeviceInfoEntity.class);
        modelClasseList.add(solrato.realm.bean.InformationTypesBean.class);
        modelClasseList.add(solrato.realm.bean.InformationMessageBean.class);
        modelClasseList.add(solrato.realm.bean.InformationBean.class);
        modelClasseList.add(solrato.realm.bean.HeartRate.class);
        modelClasseList.add(solrato.realm.bean.HealthVo.class);
        modelClasseList.add(solrato.realm.bean.HealthDays.class);
        modelClasseList.add(solrato.realm.bean.HealthData.class);
        modelClasseList.add(solrato.realm.bean.DiseaseBean.class);
        modelClasseList.add(solrato.realm.bean.DataBean.class);
        modelClasseList.add(solrato.realm.bean.CounseListBean.class);
        modelClasseList.add(solrato.realm.bean.ConditionTypesBean.class);
        modelClasseList.add(solrato.realm.bean.CancerProBean.class);
        modelClasseList.add(solrato.realm.bean.BloodFatSharePojoBean.class);
        modelClasseList.add(solrato.realm.bean.BloodFat.class);
        modelClasseList.add(solrato.realm.bean.AngiosclerosisSharePojoBean.class);
        modelClasseList.add(solrato.realm.bean.Angiosclerosis.class);
        modelClasseList.add(solrato.realm.bean.AerobicStepSharePojoBean.class);
        modelClasseList.add(solrato.realm.bean.AerobicBean.class);
        // AddressEntity is the last entry and the last branch of every chain. A lookup for it runs
        // 47 failed comparisons before it matches, and an unknown class runs all 48 before
        // reaching the throw.
        modelClasseList.add(solrato.realm.bean.AddressEntity.class);
        // Wrapping after all 48 adds leaves the filled local set reachable only through this
        // read-only view. An add or remove on modelClasses throws UnsupportedOperationException
        // instead of changing what the module reports.
        modelClasses = Collections.unmodifiableSet(modelClasseList);
    }

    /**
     * Copies an object into the realm, or updates it when update is true, through the proxy of its
     * model class. For a proxy instance its superclass is taken as the model class; any other
     * instance is taken to be the model class itself. Each branch passes to the proxy the realm,
     * that class's column info read from the realm schema, the object, the update flag, the cache
     * and the import flags, all unchanged. A null obj never reaches the chain, because
     * obj.getClass() throws NullPointerException first.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // Branch order does not affect which proxy is chosen, because each test is exact Class
        // equality and the 48 classes are distinct. Order only sets how many comparisons run
        // before a match: one for XnAlarmSharePojoBean here.
        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            // The column info from the schema is cast to the proxy's own column-info type, so a
            // schema entry of another type would fail here with ClassCastException before the
            // proxy is called. The object cast cannot fail, because clazz equals
            // XnAlarmSharePojoBean and obj is either of that class or a subclass of it.
            return clazz.cast(solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.XnAlarmSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.XnAlarmSharePojoBean.class), (solrato.realm.bean.XnAlarmSharePojoBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            // XnAlarm is tested separately from XnAlarmSharePojoBean above. Exact equality means
            // an XnAlarm never matches the earlier branch, despite the shared name prefix.
            return clazz.cast(solrato_realm_bean_XnAlarmRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_XnAlarmRealmProxy.XnAlarmColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.XnAlarm.class), (solrato.realm.bean.XnAlarm) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            // This proxy is named WearServiceRealmProxy, without the solrato_realm_bean_ prefix
            // that most proxies carry. Nine of the 48 proxies use the shorter form, so an edit to
            // any branch must use the name the proxy class actually has. These proxies are
            // referenced without an import, so they live in package io.realm alongside this class.
            return clazz.cast(WearServiceRealmProxy.copyOrUpdate(realm, (WearServiceRealmProxy.WearServiceColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.WearService.class), (solrato.realm.bean.WearService) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            // VisceralGeneral also uses the unprefixed proxy name, paired with
            // VisceralGeneralColumnInfo as its column-info type.
            return clazz.cast(VisceralGeneralRealmProxy.copyOrUpdate(realm, (VisceralGeneralRealmProxy.VisceralGeneralColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.VisceralGeneral.class), (solrato.realm.bean.VisceralGeneral) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.UricAcidSharePojoBean.class), (solrato.realm.bean.UricAcidSharePojoBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            // UricAcid uses the unprefixed proxy, while UricAcidSharePojoBean two branches earlier
            // uses the prefixed form. The two names must not be swapped when either branch is
            // edited.
            return clazz.cast(UricAcidRealmProxy.copyOrUpdate(realm, (UricAcidRealmProxy.UricAcidColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.UricAcid.class), (solrato.realm.bean.UricAcid) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return clazz.cast(solrato_realm_bean_UrgentReminderVoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_UrgentReminderVoBeanRealmProxy.UrgentReminderVoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.UrgentReminderVoBean.class), (solrato.realm.bean.UrgentReminderVoBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return clazz.cast(solrato_realm_bean_TotalHealthRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_TotalHealthRealmProxy.TotalHealthColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.TotalHealth.class), (solrato.realm.bean.TotalHealth) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return clazz.cast(solrato_realm_bean_TemperatureVoRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_TemperatureVoRealmProxy.TemperatureVoColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.TemperatureVo.class), (solrato.realm.bean.TemperatureVo) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageTypeBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SystemMessageTypeBeanRealmProxy.SystemMessageTypeBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SystemMessageTypeBean.class), (solrato.realm.bean.SystemMessageTypeBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            // SystemMessageBean2, SystemMessageBean1 and SystemMessageBean each have their own
            // proxy and column-info type. Class equality keeps them apart, so the order of these
            // three branches does not affect the result.
            return clazz.cast(solrato_realm_bean_SystemMessageBean2RealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SystemMessageBean2.class), (solrato.realm.bean.SystemMessageBean2) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageBean1RealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SystemMessageBean1RealmProxy.SystemMessageBean1ColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SystemMessageBean1.class), (solrato.realm.bean.SystemMessageBean1) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SystemMessageBeanRealmProxy.SystemMessageBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SystemMessageBean.class), (solrato.realm.bean.SystemMessageBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            // For a Sugar proxy instance, getSuperclass yields Sugar, and this 14th branch matches
            // after 13 failed comparisons. A plain Sugar instance skips getSuperclass and matches
            // the same branch.
            return clazz.cast(solrato_realm_bean_SugarRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SugarRealmProxy.SugarColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.Sugar.class), (solrato.realm.bean.Sugar) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return clazz.cast(solrato_realm_bean_StepBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_StepBeanRealmProxy.StepBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.StepBean.class), (solrato.realm.bean.StepBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return clazz.cast(solrato_realm_bean_SlideshowListBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SlideshowListBeanRealmProxy.SlideshowListBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SlideshowListBean.class), (solrato.realm.bean.SlideshowListBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_SleepSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SleepSharePojoBeanRealmProxy.SleepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SleepSharePojoBean.class), (solrato.realm.bean.SleepSharePojoBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return clazz.cast(solrato_realm_bean_ShufflingBean1RealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ShufflingBean1RealmProxy.ShufflingBean1ColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.ShufflingBean1.class), (solrato.realm.bean.ShufflingBean1) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingGoodsBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ShoppingGoodsBeanRealmProxy.ShoppingGoodsBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.ShoppingGoodsBean.class), (solrato.realm.bean.ShoppingGoodsBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingDataRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ShoppingDataRealmProxy.ShoppingDataColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.ShoppingData.class), (solrato.realm.bean.ShoppingData) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingCallBackBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.ShoppingCallBackBean.class), (solrato.realm.bean.ShoppingCallBackBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingAdvertBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ShoppingAdvertBeanRealmProxy.ShoppingAdvertBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.ShoppingAdvertBean.class), (solrato.realm.bean.ShoppingAdvertBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            // PsychologicalInsightSharePojoBean is tested before PsychologicalInsight. Because the
            // tests are exact, swapping the two branches would change only the comparison count,
            // not which proxy is called.
            return clazz.cast(solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.PsychologicalInsightSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.PsychologicalInsightSharePojoBean.class), (solrato.realm.bean.PsychologicalInsightSharePojoBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return clazz.cast(solrato_realm_bean_PsychologicalInsightRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_PsychologicalInsightRealmProxy.PsychologicalInsightColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.PsychologicalInsight.class), (solrato.realm.bean.PsychologicalInsight) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return clazz.cast(solrato_realm_bean_LocalTelephoneRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_LocalTelephoneRealmProxy.LocalTelephoneColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.LocalTelephone.class), (solrato.realm.bean.LocalTelephone) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.LocalRoleRelationshipEntityColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.LocalRoleRelationshipEntity.class), (solrato.realm.bean.LocalRoleRelationshipEntity) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalRoleInfoEntityRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_LocalRoleInfoEntityRealmProxy.LocalRoleInfoEntityColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.LocalRoleInfoEntity.class), (solrato.realm.bean.LocalRoleInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            // LocalHealthStateInfoEntity uses the unprefixed proxy name, although it sits between
            // LocalRoleInfoEntity and LocalDeviceInfoEntity, whose proxies are both prefixed.
            return clazz.cast(LocalHealthStateInfoEntityRealmProxy.copyOrUpdate(realm, (LocalHealthStateInfoEntityRealmProxy.LocalHealthStateInfoEntityColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.LocalHealthStateInfoEntity.class), (solrato.realm.bean.LocalHealthStateInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.LocalDeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.LocalDeviceInfoEntity.class), (solrato.realm.bean.LocalDeviceInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return clazz.cast(solrato_realm_bean_InformationTypesBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_InformationTypesBeanRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.InformationTypesBean.class), (solrato.realm.bean.InformationTypesBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return clazz.cast(solrato_realm_bean_InformationMessageBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.InformationMessageBean.class), (solrato.realm.bean.InformationMessageBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            // InformationBean is the 32nd test, after InformationTypesBean and
            // InformationMessageBean. All three use prefixed proxies.
            return clazz.cast(solrato_realm_bean_InformationBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_InformationBeanRealmProxy.InformationBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.InformationBean.class), (solrato.realm.bean.InformationBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            // HeartRate and HealthVo, in the next branch, are consecutive models with unprefixed
            // proxies: HeartRateRealmProxy and HealthVoRealmProxy.
            return clazz.cast(HeartRateRealmProxy.copyOrUpdate(realm, (HeartRateRealmProxy.HeartRateColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.HeartRate.class), (solrato.realm.bean.HeartRate) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return clazz.cast(HealthVoRealmProxy.copyOrUpdate(realm, (HealthVoRealmProxy.HealthVoColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.HealthVo.class), (solrato.realm.bean.HealthVo) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return clazz.cast(solrato_realm_bean_HealthDaysRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_HealthDaysRealmProxy.HealthDaysColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.HealthDays.class), (solrato.realm.bean.HealthDays) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            // HealthDays and HealthData differ only near the end of their names, but here they are
            // unrelated Class objects. HealthData is the 36th test.
            return clazz.cast(solrato_realm_bean_HealthDataRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_HealthDataRealmProxy.HealthDataColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.HealthData.class), (solrato.realm.bean.HealthData) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return clazz.cast(solrato_realm_bean_DiseaseBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_DiseaseBeanRealmProxy.DiseaseBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.DiseaseBean.class), (solrato.realm.bean.DiseaseBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return clazz.cast(solrato_realm_bean_DataBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_DataBeanRealmProxy.DataBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.DataBean.class), (solrato.realm.bean.DataBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return clazz.cast(solrato_realm_bean_CounseListBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_CounseListBeanRealmProxy.CounseListBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.CounseListBean.class), (solrato.realm.bean.CounseListBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return clazz.cast(solrato_realm_bean_ConditionTypesBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ConditionTypesBeanRealmProxy.ConditionTypesBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.ConditionTypesBean.class), (solrato.realm.bean.ConditionTypesBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            // CancerProBean uses the unprefixed CancerProBeanRealmProxy, together with its nested
            // CancerProBeanColumnInfo type.
            return clazz.cast(CancerProBeanRealmProxy.copyOrUpdate(realm, (CancerProBeanRealmProxy.CancerProBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.CancerProBean.class), (solrato.realm.bean.CancerProBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.BloodFatSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.BloodFatSharePojoBean.class), (solrato.realm.bean.BloodFatSharePojoBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            // BloodFat uses the unprefixed BloodFatRealmProxy, while BloodFatSharePojoBean just
            // before it uses the prefixed form.
            return clazz.cast(BloodFatRealmProxy.copyOrUpdate(realm, (BloodFatRealmProxy.BloodFatColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.BloodFat.class), (solrato.realm.bean.BloodFat) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.AngiosclerosisSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.AngiosclerosisSharePojoBean.class), (solrato.realm.bean.AngiosclerosisSharePojoBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return clazz.cast(solrato_realm_bean_AngiosclerosisRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_AngiosclerosisRealmProxy.AngiosclerosisColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.Angiosclerosis.class), (solrato.realm.bean.Angiosclerosis) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.AerobicStepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.AerobicStepSharePojoBean.class), (solrato.realm.bean.AerobicStepSharePojoBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            // AerobicBean uses the unprefixed AerobicBeanRealmProxy. It is the ninth and last such
            // proxy in the chain.
            return clazz.cast(AerobicBeanRealmProxy.copyOrUpdate(realm, (AerobicBeanRealmProxy.AerobicBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.AerobicBean.class), (solrato.realm.bean.AerobicBean) obj, update, cache, flags));
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            return clazz.cast(solrato_realm_bean_AddressEntityRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_AddressEntityRealmProxy.AddressEntityColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.AddressEntity.class), (solrato.realm.bean.AddressEntity) obj, update, cache, flags));
        } else {
            // Reached by an object whose derived class is none of the 48. This includes an
            // instance of a subclass of a model that is not itself a proxy, because its own
            // runtime class is then tested rather than the model's.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the native schema description by calling the
     * proxy's static createColumnInfo. The class arrives as a parameter, so there is no
     * proxy-to-model step. The result is returned as the base ColumnInfo type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison. What it rejects is decided in the parent class,
        // and a class it lets through that matches no branch still ends at the throw after the
        // chain.
        checkClass(clazz);

        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            // schemaInfo goes to the proxy exactly as received. This method reads nothing from it
            // and keeps no reference to the returned column info, so each call depends only on its
            // arguments.
            return solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            return solrato_realm_bean_XnAlarmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            // This chain names the same proxy classes as copyOrUpdate, including the unprefixed
            // WearServiceRealmProxy. Column info and copies for one model therefore come from one
            // proxy class.
            return WearServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            return VisceralGeneralRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            return UricAcidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return solrato_realm_bean_UrgentReminderVoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return solrato_realm_bean_TotalHealthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return solrato_realm_bean_TemperatureVoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return solrato_realm_bean_SystemMessageTypeBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            return solrato_realm_bean_SystemMessageBean2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return solrato_realm_bean_SystemMessageBean1RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            return solrato_realm_bean_SystemMessageBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            // Sugar matches at the 14th comparison here too, since every chain keeps the same
            // order.
            return solrato_realm_bean_SugarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return solrato_realm_bean_StepBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return solrato_realm_bean_SlideshowListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return solrato_realm_bean_SleepSharePojoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return solrato_realm_bean_ShufflingBean1RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return solrato_realm_bean_ShoppingGoodsBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return solrato_realm_bean_ShoppingDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return solrato_realm_bean_ShoppingCallBackBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return solrato_realm_bean_ShoppingAdvertBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            return solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return solrato_realm_bean_PsychologicalInsightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return solrato_realm_bean_LocalTelephoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return solrato_realm_bean_LocalRoleInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            return LocalHealthStateInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return solrato_realm_bean_InformationTypesBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return solrato_realm_bean_InformationMessageBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            return solrato_realm_bean_InformationBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            // HeartRate is the 33rd test. Its column info comes from the unprefixed
            // HeartRateRealmProxy.
            return HeartRateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return HealthVoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return solrato_realm_bean_HealthDaysRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            return solrato_realm_bean_HealthDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return solrato_realm_bean_DiseaseBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return solrato_realm_bean_DataBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return solrato_realm_bean_CounseListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return solrato_realm_bean_ConditionTypesBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            return CancerProBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            return BloodFatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return solrato_realm_bean_AngiosclerosisRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            return AerobicBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            // AddressEntity, tested last, takes 48 comparisons to reach; each unknown class also
            // runs all 48 before the throw below.
            return solrato_realm_bean_AddressEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only by a class that checkClass accepted but that is none of the 48 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of a realm object through the proxy of its class, bounded by maxDepth. The
     * model class is always taken as the runtime class's superclass, with no instanceof test as in
     * copyOrUpdate, so the argument is expected to be a proxy instance. A plain model instance
     * would be looked up by its parent type instead of its own. The caller's cache map goes to the
     * proxy unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Every branch passes 0 as the starting depth alongside the caller's maxDepth. A call with
        // maxDepth 2 reaches the proxy as the pair 0 and 2, and this method never changes either
        // value.
        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            // clazz.cast checks the proxy's result against the model class at run time and throws
            // ClassCastException on a mismatch. The outer (E) cast only adjusts the static type.
            return (E) clazz.cast(solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.createDetachedCopy((solrato.realm.bean.XnAlarmSharePojoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            return (E) clazz.cast(solrato_realm_bean_XnAlarmRealmProxy.createDetachedCopy((solrato.realm.bean.XnAlarm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            // WearService is again served by the unprefixed WearServiceRealmProxy, here through
            // its static createDetachedCopy.
            return (E) clazz.cast(WearServiceRealmProxy.createDetachedCopy((solrato.realm.bean.WearService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            return (E) clazz.cast(VisceralGeneralRealmProxy.createDetachedCopy((solrato.realm.bean.VisceralGeneral) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.createDetachedCopy((solrato.realm.bean.UricAcidSharePojoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            return (E) clazz.cast(UricAcidRealmProxy.createDetachedCopy((solrato.realm.bean.UricAcid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_UrgentReminderVoBeanRealmProxy.createDetachedCopy((solrato.realm.bean.UrgentReminderVoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return (E) clazz.cast(solrato_realm_bean_TotalHealthRealmProxy.createDetachedCopy((solrato.realm.bean.TotalHealth) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return (E) clazz.cast(solrato_realm_bean_TemperatureVoRealmProxy.createDetachedCopy((solrato.realm.bean.TemperatureVo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_SystemMessageTypeBeanRealmProxy.createDetachedCopy((solrato.realm.bean.SystemMessageTypeBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            return (E) clazz.cast(solrato_realm_bean_SystemMessageBean2RealmProxy.createDetachedCopy((solrato.realm.bean.SystemMessageBean2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return (E) clazz.cast(solrato_realm_bean_SystemMessageBean1RealmProxy.createDetachedCopy((solrato.realm.bean.SystemMessageBean1) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_SystemMessageBeanRealmProxy.createDetachedCopy((solrato.realm.bean.SystemMessageBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            // A Sugar proxy instance has Sugar as its superclass and matches here. A plain Sugar
            // object would instead yield Sugar's parent class and miss this branch.
            return (E) clazz.cast(solrato_realm_bean_SugarRealmProxy.createDetachedCopy((solrato.realm.bean.Sugar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_StepBeanRealmProxy.createDetachedCopy((solrato.realm.bean.StepBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_SlideshowListBeanRealmProxy.createDetachedCopy((solrato.realm.bean.SlideshowListBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_SleepSharePojoBeanRealmProxy.createDetachedCopy((solrato.realm.bean.SleepSharePojoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return (E) clazz.cast(solrato_realm_bean_ShufflingBean1RealmProxy.createDetachedCopy((solrato.realm.bean.ShufflingBean1) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_ShoppingGoodsBeanRealmProxy.createDetachedCopy((solrato.realm.bean.ShoppingGoodsBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return (E) clazz.cast(solrato_realm_bean_ShoppingDataRealmProxy.createDetachedCopy((solrato.realm.bean.ShoppingData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_ShoppingCallBackBeanRealmProxy.createDetachedCopy((solrato.realm.bean.ShoppingCallBackBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_ShoppingAdvertBeanRealmProxy.createDetachedCopy((solrato.realm.bean.ShoppingAdvertBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.createDetachedCopy((solrato.realm.bean.PsychologicalInsightSharePojoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return (E) clazz.cast(solrato_realm_bean_PsychologicalInsightRealmProxy.createDetachedCopy((solrato.realm.bean.PsychologicalInsight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return (E) clazz.cast(solrato_realm_bean_LocalTelephoneRealmProxy.createDetachedCopy((solrato.realm.bean.LocalTelephone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return (E) clazz.cast(solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.createDetachedCopy((solrato.realm.bean.LocalRoleRelationshipEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return (E) clazz.cast(solrato_realm_bean_LocalRoleInfoEntityRealmProxy.createDetachedCopy((solrato.realm.bean.LocalRoleInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            // LocalHealthStateInfoEntity uses its unprefixed proxy in this chain as well. It is
            // the 28th branch.
            return (E) clazz.cast(LocalHealthStateInfoEntityRealmProxy.createDetachedCopy((solrato.realm.bean.LocalHealthStateInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return (E) clazz.cast(solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.createDetachedCopy((solrato.realm.bean.LocalDeviceInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_InformationTypesBeanRealmProxy.createDetachedCopy((solrato.realm.bean.InformationTypesBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_InformationMessageBeanRealmProxy.createDetachedCopy((solrato.realm.bean.InformationMessageBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_InformationBeanRealmProxy.createDetachedCopy((solrato.realm.bean.InformationBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            return (E) clazz.cast(HeartRateRealmProxy.createDetachedCopy((solrato.realm.bean.HeartRate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return (E) clazz.cast(HealthVoRealmProxy.createDetachedCopy((solrato.realm.bean.HealthVo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return (E) clazz.cast(solrato_realm_bean_HealthDaysRealmProxy.createDetachedCopy((solrato.realm.bean.HealthDays) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            return (E) clazz.cast(solrato_realm_bean_HealthDataRealmProxy.createDetachedCopy((solrato.realm.bean.HealthData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_DiseaseBeanRealmProxy.createDetachedCopy((solrato.realm.bean.DiseaseBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_DataBeanRealmProxy.createDetachedCopy((solrato.realm.bean.DataBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_CounseListBeanRealmProxy.createDetachedCopy((solrato.realm.bean.CounseListBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_ConditionTypesBeanRealmProxy.createDetachedCopy((solrato.realm.bean.ConditionTypesBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            return (E) clazz.cast(CancerProBeanRealmProxy.createDetachedCopy((solrato.realm.bean.CancerProBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.createDetachedCopy((solrato.realm.bean.BloodFatSharePojoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            return (E) clazz.cast(BloodFatRealmProxy.createDetachedCopy((solrato.realm.bean.BloodFat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.createDetachedCopy((solrato.realm.bean.AngiosclerosisSharePojoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return (E) clazz.cast(solrato_realm_bean_AngiosclerosisRealmProxy.createDetachedCopy((solrato.realm.bean.Angiosclerosis) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return (E) clazz.cast(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createDetachedCopy((solrato.realm.bean.AerobicStepSharePojoBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            return (E) clazz.cast(AerobicBeanRealmProxy.createDetachedCopy((solrato.realm.bean.AerobicBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            // AddressEntity, as the last branch, is compared only after the 47 other classes have
            // failed.
            return (E) clazz.cast(solrato_realm_bean_AddressEntityRealmProxy.createDetachedCopy((solrato.realm.bean.AddressEntity) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached when realmObject is not a proxy and its superclass is none of the 48
            // models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of the given class from a JSONObject, or updates one when update is true,
     * by passing the realm, json and the flag to the proxy. A JSONException raised in the proxy is
     * not caught here and passes through unchanged. Unlike copyOrUpdate, there is no cache or
     * import-flag argument to forward.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is screened before any comparison, so a rejected class throws before the JSON
        // object is handed to any proxy.
        checkClass(clazz);

        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            return clazz.cast(solrato_realm_bean_XnAlarmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            return clazz.cast(WearServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            return clazz.cast(VisceralGeneralRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            return clazz.cast(UricAcidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return clazz.cast(solrato_realm_bean_UrgentReminderVoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return clazz.cast(solrato_realm_bean_TotalHealthRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return clazz.cast(solrato_realm_bean_TemperatureVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageTypeBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageBean2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageBean1RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            // The JSON object is passed as is. Which keys are read, and how absent or null keys
            // are treated, is decided in the proxy, not here.
            return clazz.cast(solrato_realm_bean_SugarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return clazz.cast(solrato_realm_bean_StepBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return clazz.cast(solrato_realm_bean_SlideshowListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_SleepSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return clazz.cast(solrato_realm_bean_ShufflingBean1RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingGoodsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingCallBackBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingAdvertBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return clazz.cast(solrato_realm_bean_PsychologicalInsightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return clazz.cast(solrato_realm_bean_LocalTelephoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalRoleInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            // LocalHealthStateInfoEntity appears under the same unprefixed proxy name as in the
            // chains above.
            return clazz.cast(LocalHealthStateInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return clazz.cast(solrato_realm_bean_InformationTypesBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return clazz.cast(solrato_realm_bean_InformationMessageBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            return clazz.cast(solrato_realm_bean_InformationBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            return clazz.cast(HeartRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return clazz.cast(HealthVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return clazz.cast(solrato_realm_bean_HealthDaysRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            return clazz.cast(solrato_realm_bean_HealthDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return clazz.cast(solrato_realm_bean_DiseaseBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return clazz.cast(solrato_realm_bean_DataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return clazz.cast(solrato_realm_bean_CounseListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return clazz.cast(solrato_realm_bean_ConditionTypesBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            return clazz.cast(CancerProBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            return clazz.cast(BloodFatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return clazz.cast(solrato_realm_bean_AngiosclerosisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            return clazz.cast(AerobicBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            return clazz.cast(solrato_realm_bean_AddressEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown before any proxy sees the JSON, so an unknown class leaves the realm
            // untouched by this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object of the given class by reading it from an android.util.JsonReader through
     * the proxy. The same reader object the caller holds is given to the proxy, so whatever the
     * proxy reads also advances the caller's reader. An IOException from reading passes straight
     * up, because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject path, the class is checked first. No update flag exists in this
        // signature.
        checkClass(clazz);

        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            return clazz.cast(solrato_realm_bean_XnAlarmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            return clazz.cast(WearServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            return clazz.cast(VisceralGeneralRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            return clazz.cast(UricAcidRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return clazz.cast(solrato_realm_bean_UrgentReminderVoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return clazz.cast(solrato_realm_bean_TotalHealthRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return clazz.cast(solrato_realm_bean_TemperatureVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageTypeBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageBean2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageBean1RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            return clazz.cast(solrato_realm_bean_SystemMessageBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            // For Sugar this is the 14th test. The reader is not touched by the 13 comparisons
            // before it, because no branch reads from it until one matches.
            return clazz.cast(solrato_realm_bean_SugarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return clazz.cast(solrato_realm_bean_StepBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return clazz.cast(solrato_realm_bean_SlideshowListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_SleepSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return clazz.cast(solrato_realm_bean_ShufflingBean1RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingGoodsBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingCallBackBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return clazz.cast(solrato_realm_bean_ShoppingAdvertBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return clazz.cast(solrato_realm_bean_PsychologicalInsightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return clazz.cast(solrato_realm_bean_LocalTelephoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalRoleInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            return clazz.cast(LocalHealthStateInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return clazz.cast(solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return clazz.cast(solrato_realm_bean_InformationTypesBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return clazz.cast(solrato_realm_bean_InformationMessageBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            return clazz.cast(solrato_realm_bean_InformationBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            return clazz.cast(HeartRateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return clazz.cast(HealthVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return clazz.cast(solrato_realm_bean_HealthDaysRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            return clazz.cast(solrato_realm_bean_HealthDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return clazz.cast(solrato_realm_bean_DiseaseBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return clazz.cast(solrato_realm_bean_DataBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return clazz.cast(solrato_realm_bean_CounseListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return clazz.cast(solrato_realm_bean_ConditionTypesBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            return clazz.cast(CancerProBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            return clazz.cast(BloodFatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return clazz.cast(solrato_realm_bean_AngiosclerosisRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return clazz.cast(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            return clazz.cast(AerobicBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            return clazz.cast(solrato_realm_bean_AddressEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws before the reader is touched, so its position stays where
            // the caller left it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name to its model class, the reverse of getSimpleClassNameImpl. Each
     * (Class<T>) cast is unchecked: it does not verify that T matches the named class, so a
     * mismatch shows up only where the caller later uses the result as a Class<T>.
     */
    @Override
    protected <T extends RealmModel> Class<T> getClazzImpl(String className) {
        // The string is screened by checkClassName, whose rules are in the parent class, before
        // any comparison.
        checkClassName(className);

        // Names here are simple class names without the package. Each one must equal the string
        // getSimpleClassName returns for the same class, so that a name-to-class-to-name round
        // trip is exact. For example, "Sugar" maps to solrato.realm.bean.Sugar and back.
        if (className.equals("XnAlarmSharePojoBean")) {
            // Matching is exact and case-sensitive. A name in another case, or one with the
            // package prefix, matches no branch and ends at the throw.
            return (Class<T>) solrato.realm.bean.XnAlarmSharePojoBean.class;
        } else if (className.equals("XnAlarm")) {
            // The earlier "XnAlarmSharePojoBean" test does not shadow this branch. String.equals
            // requires the whole string to match, so "XnAlarm" fails that test and lands here.
            return (Class<T>) solrato.realm.bean.XnAlarm.class;
        } else if (className.equals("WearService")) {
            return (Class<T>) solrato.realm.bean.WearService.class;
        } else if (className.equals("VisceralGeneral")) {
            return (Class<T>) solrato.realm.bean.VisceralGeneral.class;
        } else if (className.equals("UricAcidSharePojoBean")) {
            return (Class<T>) solrato.realm.bean.UricAcidSharePojoBean.class;
        } else if (className.equals("UricAcid")) {
            return (Class<T>) solrato.realm.bean.UricAcid.class;
        } else if (className.equals("UrgentReminderVoBean")) {
            return (Class<T>) solrato.realm.bean.UrgentReminderVoBean.class;
        } else if (className.equals("TotalHealth")) {
            return (Class<T>) solrato.realm.bean.TotalHealth.class;
        } else if (className.equals("TemperatureVo")) {
            return (Class<T>) solrato.realm.bean.TemperatureVo.class;
        } else if (className.equals("SystemMessageTypeBean")) {
            return (Class<T>) solrato.realm.bean.SystemMessageTypeBean.class;
        } else if (className.equals("SystemMessageBean2")) {
            return (Class<T>) solrato.realm.bean.SystemMessageBean2.class;
        } else if (className.equals("SystemMessageBean1")) {
            return (Class<T>) solrato.realm.bean.SystemMessageBean1.class;
        } else if (className.equals("SystemMessageBean")) {
            // Reached only for the exact string "SystemMessageBean". "SystemMessageBean1" and
            // "SystemMessageBean2" matched their own branches above, and this shorter name cannot
            // match them.
            return (Class<T>) solrato.realm.bean.SystemMessageBean.class;
        } else if (className.equals("Sugar")) {
            return (Class<T>) solrato.realm.bean.Sugar.class;
        } else if (className.equals("StepBean")) {
            return (Class<T>) solrato.realm.bean.StepBean.class;
        } else if (className.equals("SlideshowListBean")) {
            return (Class<T>) solrato.realm.bean.SlideshowListBean.class;
        } else if (className.equals("SleepSharePojoBean")) {
            return (Class<T>) solrato.realm.bean.SleepSharePojoBean.class;
        } else if (className.equals("ShufflingBean1")) {
            return (Class<T>) solrato.realm.bean.ShufflingBean1.class;
        } else if (className.equals("ShoppingGoodsBean")) {
            return (Class<T>) solrato.realm.bean.ShoppingGoodsBean.class;
        } else if (className.equals("ShoppingData")) {
            return (Class<T>) solrato.realm.bean.ShoppingData.class;
        } else if (className.equals("ShoppingCallBackBean")) {
            return (Class<T>) solrato.realm.bean.ShoppingCallBackBean.class;
        } else if (className.equals("ShoppingAdvertBean")) {
            return (Class<T>) solrato.realm.bean.ShoppingAdvertBean.class;
        } else if (className.equals("PsychologicalInsightSharePojoBean")) {
            return (Class<T>) solrato.realm.bean.PsychologicalInsightSharePojoBean.class;
        } else if (className.equals("PsychologicalInsight")) {
            return (Class<T>) solrato.realm.bean.PsychologicalInsight.class;
        } else if (className.equals("LocalTelephone")) {
            return (Class<T>) solrato.realm.bean.LocalTelephone.class;
        } else if (className.equals("LocalRoleRelationshipEntity")) {
            return (Class<T>) solrato.realm.bean.LocalRoleRelationshipEntity.class;
        } else if (className.equals("LocalRoleInfoEntity")) {
            return (Class<T>) solrato.realm.bean.LocalRoleInfoEntity.class;
        } else if (className.equals("LocalHealthStateInfoEntity")) {
            // "LocalHealthStateInfoEntity" maps to its model class just like the prefixed-proxy
            // classes; proxy naming plays no part in this name-to-class chain.
            return (Class<T>) solrato.realm.bean.LocalHealthStateInfoEntity.class;
        } else if (className.equals("LocalDeviceInfoEntity")) {
            return (Class<T>) solrato.realm.bean.LocalDeviceInfoEntity.class;
        } else if (className.equals("InformationTypesBean")) {
            return (Class<T>) solrato.realm.bean.InformationTypesBean.class;
        } else if (className.equals("InformationMessageBean")) {
            return (Class<T>) solrato.realm.bean.InformationMessageBean.class;
        } else if (className.equals("InformationBean")) {
            return (Class<T>) solrato.realm.bean.InformationBean.class;
        } else if (className.equals("HeartRate")) {
            return (Class<T>) solrato.realm.bean.HeartRate.class;
        } else if (className.equals("HealthVo")) {
            return (Class<T>) solrato.realm.bean.HealthVo.class;
        } else if (className.equals("HealthDays")) {
            return (Class<T>) solrato.realm.bean.HealthDays.class;
        } else if (className.equals("HealthData")) {
            return (Class<T>) solrato.realm.bean.HealthData.class;
        } else if (className.equals("DiseaseBean")) {
            return (Class<T>) solrato.realm.bean.DiseaseBean.class;
        } else if (className.equals("DataBean")) {
            return (Class<T>) solrato.realm.bean.DataBean.class;
        } else if (className.equals("CounseListBean")) {
            return (Class<T>) solrato.realm.bean.CounseListBean.class;
        } else if (className.equals("ConditionTypesBean")) {
            return (Class<T>) solrato.realm.bean.ConditionTypesBean.class;
        } else if (className.equals("CancerProBean")) {
            return (Class<T>) solrato.realm.bean.CancerProBean.class;
        } else if (className.equals("BloodFatSharePojoBean")) {
            return (Class<T>) solrato.realm.bean.BloodFatSharePojoBean.class;
        } else if (className.equals("BloodFat")) {
            return (Class<T>) solrato.realm.bean.BloodFat.class;
        } else if (className.equals("AngiosclerosisSharePojoBean")) {
            return (Class<T>) solrato.realm.bean.AngiosclerosisSharePojoBean.class;
        } else if (className.equals("Angiosclerosis")) {
            return (Class<T>) solrato.realm.bean.Angiosclerosis.class;
        } else if (className.equals("AerobicStepSharePojoBean")) {
            return (Class<T>) solrato.realm.bean.AerobicStepSharePojoBean.class;
        } else if (className.equals("AerobicBean")) {
            return (Class<T>) solrato.realm.bean.AerobicBean.class;
        } else if (className.equals("AddressEntity")) {
            return (Class<T>) solrato.realm.bean.AddressEntity.class;
        } else {
            // Unlike the other chains, which pass a Class, this one passes the requested name
            // string itself to getMissingProxyClassException.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Collects the schema description each proxy expects for its model, keyed by model class, in a
     * new mutable HashMap on every call. Nothing is cached, so a caller may change its map without
     * affecting later calls. All 48 classes are put unconditionally, and a model left out here
     * would have no expected schema in the result.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Uses the same sizing as the static set: 48 entries fit the 64-slot table with no resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(48);
        // Keys are the model classes, not the proxies, so lookups in the returned map use the same
        // Class objects as modelClasses.
        infoMap.put(solrato.realm.bean.XnAlarmSharePojoBean.class, solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.XnAlarm.class, solrato_realm_bean_XnAlarmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.WearService.class, WearServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.VisceralGeneral.class, VisceralGeneralRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.UricAcidSharePojoBean.class, solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.UricAcid.class, UricAcidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.UrgentReminderVoBean.class, solrato_realm_bean_UrgentReminderVoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.TotalHealth.class, solrato_realm_bean_TotalHealthRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.TemperatureVo.class, solrato_realm_bean_TemperatureVoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.SystemMessageTypeBean.class, solrato_realm_bean_SystemMessageTypeBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.SystemMessageBean2.class, solrato_realm_bean_SystemMessageBean2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.SystemMessageBean1.class, solrato_realm_bean_SystemMessageBean1RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.SystemMessageBean.class, solrato_realm_bean_SystemMessageBeanRealmProxy.getExpectedObjectSchemaInfo());
        // Each entry is computed by a fresh proxy call, so one call of this method makes 48
        // getExpectedObjectSchemaInfo calls.
        infoMap.put(solrato.realm.bean.Sugar.class, solrato_realm_bean_SugarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.StepBean.class, solrato_realm_bean_StepBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.SlideshowListBean.class, solrato_realm_bean_SlideshowListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.SleepSharePojoBean.class, solrato_realm_bean_SleepSharePojoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.ShufflingBean1.class, solrato_realm_bean_ShufflingBean1RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.ShoppingGoodsBean.class, solrato_realm_bean_ShoppingGoodsBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.ShoppingData.class, solrato_realm_bean_ShoppingDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.ShoppingCallBackBean.class, solrato_realm_bean_ShoppingCallBackBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.ShoppingAdvertBean.class, solrato_realm_bean_ShoppingAdvertBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.PsychologicalInsightSharePojoBean.class, solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.PsychologicalInsight.class, solrato_realm_bean_PsychologicalInsightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.LocalTelephone.class, solrato_realm_bean_LocalTelephoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.LocalRoleRelationshipEntity.class, solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.LocalRoleInfoEntity.class, solrato_realm_bean_LocalRoleInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.LocalHealthStateInfoEntity.class, LocalHealthStateInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.LocalDeviceInfoEntity.class, solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.InformationTypesBean.class, solrato_realm_bean_InformationTypesBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.InformationMessageBean.class, solrato_realm_bean_InformationMessageBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.InformationBean.class, solrato_realm_bean_InformationBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.HeartRate.class, HeartRateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.HealthVo.class, HealthVoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.HealthDays.class, solrato_realm_bean_HealthDaysRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.HealthData.class, solrato_realm_bean_HealthDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.DiseaseBean.class, solrato_realm_bean_DiseaseBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.DataBean.class, solrato_realm_bean_DataBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.CounseListBean.class, solrato_realm_bean_CounseListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.ConditionTypesBean.class, solrato_realm_bean_ConditionTypesBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.CancerProBean.class, CancerProBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.BloodFatSharePojoBean.class, solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.BloodFat.class, BloodFatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.AngiosclerosisSharePojoBean.class, solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.Angiosclerosis.class, solrato_realm_bean_AngiosclerosisRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.AerobicStepSharePojoBean.class, solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.AerobicBean.class, AerobicBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(solrato.realm.bean.AddressEntity.class, solrato_realm_bean_AddressEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds 48 entries because every key is a distinct class. A duplicate key would
        // replace the earlier value and leave the size below the number of put lines.
        return infoMap;
    }

    /**
     * Returns the shared read-only set itself, not a copy, so repeated calls hand back the same
     * object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Maps a model class to the simple name that getClazzImpl accepts for it, after checkClass.
     * The names are string literals, so renaming a model class leaves its string here unchanged
     * until it is edited by hand.
     */
    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Exact Class equality is used with no superclass step. A proxy class passed here, instead
        // of its model class, matches nothing.
        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            return "XnAlarmSharePojoBean";
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            return "XnAlarm";
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            return "WearService";
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            return "VisceralGeneral";
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return "UricAcidSharePojoBean";
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            return "UricAcid";
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return "UrgentReminderVoBean";
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return "TotalHealth";
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return "TemperatureVo";
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return "SystemMessageTypeBean";
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            return "SystemMessageBean2";
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return "SystemMessageBean1";
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            // The three SystemMessageBean classes return three distinct strings, so a round trip
            // through getClazzImpl keeps them apart.
            return "SystemMessageBean";
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            return "Sugar";
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return "StepBean";
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return "SlideshowListBean";
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return "SleepSharePojoBean";
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return "ShufflingBean1";
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return "ShoppingGoodsBean";
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return "ShoppingData";
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return "ShoppingCallBackBean";
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return "ShoppingAdvertBean";
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            return "PsychologicalInsightSharePojoBean";
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return "PsychologicalInsight";
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return "LocalTelephone";
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return "LocalRoleRelationshipEntity";
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return "LocalRoleInfoEntity";
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            return "LocalHealthStateInfoEntity";
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return "LocalDeviceInfoEntity";
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return "InformationTypesBean";
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return "InformationMessageBean";
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            return "InformationBean";
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            return "HeartRate";
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return "HealthVo";
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return "HealthDays";
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            return "HealthData";
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return "DiseaseBean";
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return "DataBean";
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return "CounseListBean";
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return "ConditionTypesBean";
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            return "CancerProBean";
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return "BloodFatSharePojoBean";
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            return "BloodFat";
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return "AngiosclerosisSharePojoBean";
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return "Angiosclerosis";
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return "AerobicStepSharePojoBean";
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            return "AerobicBean";
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            return "AddressEntity";
        } else {
            // Reached by a class that passed checkClass but is none of the 48.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for any class without checking it, so even a class outside this module gets
     * false here rather than the exception that the other lookups throw.
     */
    @Override
    protected boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return false;
    }

    /**
     * Writes one object into the realm through its proxy's static insert and returns the long that
     * call produces. The class is found as in copyOrUpdate, but no column info is fetched: the
     * proxy receives only the realm, the object and the caller's cache. This cache maps models to
     * Long, unlike the proxy-valued cache that copyOrUpdate takes.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
            ? (Class<RealmModel>) object.getClass().getSuperclass()
            : (Class<RealmModel>) object.getClass();

        // The object cast in each branch cannot fail, since clazz is the object's own class or its
        // direct superclass.
        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            return solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.XnAlarmSharePojoBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            return solrato_realm_bean_XnAlarmRealmProxy.insert(realm, (solrato.realm.bean.XnAlarm) object, cache);
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            return WearServiceRealmProxy.insert(realm, (solrato.realm.bean.WearService) object, cache);
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            return VisceralGeneralRealmProxy.insert(realm, (solrato.realm.bean.VisceralGeneral) object, cache);
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.UricAcidSharePojoBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            return UricAcidRealmProxy.insert(realm, (solrato.realm.bean.UricAcid) object, cache);
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insert(realm, (solrato.realm.bean.UrgentReminderVoBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return solrato_realm_bean_TotalHealthRealmProxy.insert(realm, (solrato.realm.bean.TotalHealth) object, cache);
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return solrato_realm_bean_TemperatureVoRealmProxy.insert(realm, (solrato.realm.bean.TemperatureVo) object, cache);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return solrato_realm_bean_SystemMessageTypeBeanRealmProxy.insert(realm, (solrato.realm.bean.SystemMessageTypeBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            return solrato_realm_bean_SystemMessageBean2RealmProxy.insert(realm, (solrato.realm.bean.SystemMessageBean2) object, cache);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return solrato_realm_bean_SystemMessageBean1RealmProxy.insert(realm, (solrato.realm.bean.SystemMessageBean1) object, cache);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            return solrato_realm_bean_SystemMessageBeanRealmProxy.insert(realm, (solrato.realm.bean.SystemMessageBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            // A single Sugar insert returns the Sugar proxy's result directly. Unlike the
            // collection form below, this method walks no further elements.
            return solrato_realm_bean_SugarRealmProxy.insert(realm, (solrato.realm.bean.Sugar) object, cache);
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return solrato_realm_bean_StepBeanRealmProxy.insert(realm, (solrato.realm.bean.StepBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return solrato_realm_bean_SlideshowListBeanRealmProxy.insert(realm, (solrato.realm.bean.SlideshowListBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return solrato_realm_bean_SleepSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.SleepSharePojoBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return solrato_realm_bean_ShufflingBean1RealmProxy.insert(realm, (solrato.realm.bean.ShufflingBean1) object, cache);
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return solrato_realm_bean_ShoppingGoodsBeanRealmProxy.insert(realm, (solrato.realm.bean.ShoppingGoodsBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return solrato_realm_bean_ShoppingDataRealmProxy.insert(realm, (solrato.realm.bean.ShoppingData) object, cache);
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return solrato_realm_bean_ShoppingCallBackBeanRealmProxy.insert(realm, (solrato.realm.bean.ShoppingCallBackBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insert(realm, (solrato.realm.bean.ShoppingAdvertBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            return solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.PsychologicalInsightSharePojoBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return solrato_realm_bean_PsychologicalInsightRealmProxy.insert(realm, (solrato.realm.bean.PsychologicalInsight) object, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return solrato_realm_bean_LocalTelephoneRealmProxy.insert(realm, (solrato.realm.bean.LocalTelephone) object, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insert(realm, (solrato.realm.bean.LocalRoleRelationshipEntity) object, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return solrato_realm_bean_LocalRoleInfoEntityRealmProxy.insert(realm, (solrato.realm.bean.LocalRoleInfoEntity) object, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            return LocalHealthStateInfoEntityRealmProxy.insert(realm, (solrato.realm.bean.LocalHealthStateInfoEntity) object, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.insert(realm, (solrato.realm.bean.LocalDeviceInfoEntity) object, cache);
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return solrato_realm_bean_InformationTypesBeanRealmProxy.insert(realm, (solrato.realm.bean.InformationTypesBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return solrato_realm_bean_InformationMessageBeanRealmProxy.insert(realm, (solrato.realm.bean.InformationMessageBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            return solrato_realm_bean_InformationBeanRealmProxy.insert(realm, (solrato.realm.bean.InformationBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            return HeartRateRealmProxy.insert(realm, (solrato.realm.bean.HeartRate) object, cache);
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return HealthVoRealmProxy.insert(realm, (solrato.realm.bean.HealthVo) object, cache);
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return solrato_realm_bean_HealthDaysRealmProxy.insert(realm, (solrato.realm.bean.HealthDays) object, cache);
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            return solrato_realm_bean_HealthDataRealmProxy.insert(realm, (solrato.realm.bean.HealthData) object, cache);
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return solrato_realm_bean_DiseaseBeanRealmProxy.insert(realm, (solrato.realm.bean.DiseaseBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return solrato_realm_bean_DataBeanRealmProxy.insert(realm, (solrato.realm.bean.DataBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return solrato_realm_bean_CounseListBeanRealmProxy.insert(realm, (solrato.realm.bean.CounseListBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return solrato_realm_bean_ConditionTypesBeanRealmProxy.insert(realm, (solrato.realm.bean.ConditionTypesBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            return CancerProBeanRealmProxy.insert(realm, (solrato.realm.bean.CancerProBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.BloodFatSharePojoBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            return BloodFatRealmProxy.insert(realm, (solrato.realm.bean.BloodFat) object, cache);
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.AngiosclerosisSharePojoBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return solrato_realm_bean_AngiosclerosisRealmProxy.insert(realm, (solrato.realm.bean.Angiosclerosis) object, cache);
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.AerobicStepSharePojoBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            return AerobicBeanRealmProxy.insert(realm, (solrato.realm.bean.AerobicBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            return solrato_realm_bean_AddressEntityRealmProxy.insert(realm, (solrato.realm.bean.AddressEntity) object, cache);
        } else {
            // A null object never gets here, because object.getClass() throws NullPointerException
            // first.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection in one call. The first element's class decides the proxy. That
     * element is inserted alone, and then, if more remain, the same iterator, already past the
     * first element, goes to the proxy's iterator-taking insert with the cache the first insert
     * used. For a list of three Sugar objects, the first goes to the single-object insert and the
     * iterator insert receives the other two.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with NullPointerException before anything is written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, spans the whole call and is shared by the first
        // element's insert and the bulk insert of the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the body is skipped, and the method returns after only creating the
        // cache.
        if (iterator.hasNext()) {
            //  the first element determines the table for rest of the elements
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

            if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
                // Later elements' classes are not examined here. Only this first element's class
                // chooses the proxy that receives all of them.
                solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.XnAlarmSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
                solrato_realm_bean_XnAlarmRealmProxy.insert(realm, (solrato.realm.bean.XnAlarm) object, cache);
            } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
                WearServiceRealmProxy.insert(realm, (solrato.realm.bean.WearService) object, cache);
            } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
                VisceralGeneralRealmProxy.insert(realm, (solrato.realm.bean.VisceralGeneral) object, cache);
            } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
                solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.UricAcidSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
                UricAcidRealmProxy.insert(realm, (solrato.realm.bean.UricAcid) object, cache);
            } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
                solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insert(realm, (solrato.realm.bean.UrgentReminderVoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
                solrato_realm_bean_TotalHealthRealmProxy.insert(realm, (solrato.realm.bean.TotalHealth) object, cache);
            } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
                solrato_realm_bean_TemperatureVoRealmProxy.insert(realm, (solrato.realm.bean.TemperatureVo) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
                solrato_realm_bean_SystemMessageTypeBeanRealmProxy.insert(realm, (solrato.realm.bean.SystemMessageTypeBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
                solrato_realm_bean_SystemMessageBean2RealmProxy.insert(realm, (solrato.realm.bean.SystemMessageBean2) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
                solrato_realm_bean_SystemMessageBean1RealmProxy.insert(realm, (solrato.realm.bean.SystemMessageBean1) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
                solrato_realm_bean_SystemMessageBeanRealmProxy.insert(realm, (solrato.realm.bean.SystemMessageBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
                solrato_realm_bean_SugarRealmProxy.insert(realm, (solrato.realm.bean.Sugar) object, cache);
            } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
                solrato_realm_bean_StepBeanRealmProxy.insert(realm, (solrato.realm.bean.StepBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
                solrato_realm_bean_SlideshowListBeanRealmProxy.insert(realm, (solrato.realm.bean.SlideshowListBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
                solrato_realm_bean_SleepSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.SleepSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
                solrato_realm_bean_ShufflingBean1RealmProxy.insert(realm, (solrato.realm.bean.ShufflingBean1) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
                solrato_realm_bean_ShoppingGoodsBeanRealmProxy.insert(realm, (solrato.realm.bean.ShoppingGoodsBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
                solrato_realm_bean_ShoppingDataRealmProxy.insert(realm, (solrato.realm.bean.ShoppingData) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
                solrato_realm_bean_ShoppingCallBackBeanRealmProxy.insert(realm, (solrato.realm.bean.ShoppingCallBackBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
                solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insert(realm, (solrato.realm.bean.ShoppingAdvertBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
                solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.PsychologicalInsightSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
                solrato_realm_bean_PsychologicalInsightRealmProxy.insert(realm, (solrato.realm.bean.PsychologicalInsight) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
                solrato_realm_bean_LocalTelephoneRealmProxy.insert(realm, (solrato.realm.bean.LocalTelephone) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
                solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insert(realm, (solrato.realm.bean.LocalRoleRelationshipEntity) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
                solrato_realm_bean_LocalRoleInfoEntityRealmProxy.insert(realm, (solrato.realm.bean.LocalRoleInfoEntity) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
                LocalHealthStateInfoEntityRealmProxy.insert(realm, (solrato.realm.bean.LocalHealthStateInfoEntity) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
                solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.insert(realm, (solrato.realm.bean.LocalDeviceInfoEntity) object, cache);
            } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
                solrato_realm_bean_InformationTypesBeanRealmProxy.insert(realm, (solrato.realm.bean.InformationTypesBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
                solrato_realm_bean_InformationMessageBeanRealmProxy.insert(realm, (solrato.realm.bean.InformationMessageBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
                solrato_realm_bean_InformationBeanRealmProxy.insert(realm, (solrato.realm.bean.InformationBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
                HeartRateRealmProxy.insert(realm, (solrato.realm.bean.HeartRate) object, cache);
            } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
                HealthVoRealmProxy.insert(realm, (solrato.realm.bean.HealthVo) object, cache);
            } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
                solrato_realm_bean_HealthDaysRealmProxy.insert(realm, (solrato.realm.bean.HealthDays) object, cache);
            } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
                solrato_realm_bean_HealthDataRealmProxy.insert(realm, (solrato.realm.bean.HealthData) object, cache);
            } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
                solrato_realm_bean_DiseaseBeanRealmProxy.insert(realm, (solrato.realm.bean.DiseaseBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
                solrato_realm_bean_DataBeanRealmProxy.insert(realm, (solrato.realm.bean.DataBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
                solrato_realm_bean_CounseListBeanRealmProxy.insert(realm, (solrato.realm.bean.CounseListBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
                solrato_realm_bean_ConditionTypesBeanRealmProxy.insert(realm, (solrato.realm.bean.ConditionTypesBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
                CancerProBeanRealmProxy.insert(realm, (solrato.realm.bean.CancerProBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
                solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.BloodFatSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
                BloodFatRealmProxy.insert(realm, (solrato.realm.bean.BloodFat) object, cache);
            } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
                solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.AngiosclerosisSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
                solrato_realm_bean_AngiosclerosisRealmProxy.insert(realm, (solrato.realm.bean.Angiosclerosis) object, cache);
            } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
                solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insert(realm, (solrato.realm.bean.AerobicStepSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
                AerobicBeanRealmProxy.insert(realm, (solrato.realm.bean.AerobicBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
                solrato_realm_bean_AddressEntityRealmProxy.insert(realm, (solrato.realm.bean.AddressEntity) object, cache);
            } else {
                // Thrown before the bulk step, so when the first element's class is unknown this
                // method inserts nothing from the collection.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, because after next() the iterator has nothing
            // left and only the single-object insert above runs.
            if (iterator.hasNext()) {
                // The same clazz is tested again against the same 48 classes, so whichever branch
                // matched above matches here too. The throw at the end of this chain is reached
                // only if the two chains list different classes.
                if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
                    // The proxy receives the iterator rather than a collection, so it continues
                    // from the second element onward.
                    solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
                    solrato_realm_bean_XnAlarmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
                    WearServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
                    VisceralGeneralRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
                    solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
                    UricAcidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
                    solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
                    solrato_realm_bean_TotalHealthRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
                    solrato_realm_bean_TemperatureVoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
                    solrato_realm_bean_SystemMessageTypeBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
                    solrato_realm_bean_SystemMessageBean2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
                    solrato_realm_bean_SystemMessageBean1RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
                    solrato_realm_bean_SystemMessageBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
                    // For Sugar, the iterator handed over here starts at the second Sugar of the
                    // collection.
                    solrato_realm_bean_SugarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
                    solrato_realm_bean_StepBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
                    solrato_realm_bean_SlideshowListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
                    solrato_realm_bean_SleepSharePojoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
                    solrato_realm_bean_ShufflingBean1RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
                    solrato_realm_bean_ShoppingGoodsBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
                    solrato_realm_bean_ShoppingDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
                    solrato_realm_bean_ShoppingCallBackBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
                    solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
                    solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
                    solrato_realm_bean_PsychologicalInsightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
                    solrato_realm_bean_LocalTelephoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
                    solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
                    solrato_realm_bean_LocalRoleInfoEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
                    LocalHealthStateInfoEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
                    solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
                    solrato_realm_bean_InformationTypesBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
                    solrato_realm_bean_InformationMessageBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
                    solrato_realm_bean_InformationBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
                    HeartRateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
                    HealthVoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
                    solrato_realm_bean_HealthDaysRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
                    solrato_realm_bean_HealthDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
                    solrato_realm_bean_DiseaseBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
                    solrato_realm_bean_DataBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
                    solrato_realm_bean_CounseListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
                    solrato_realm_bean_ConditionTypesBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
                    CancerProBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
                    solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
                    BloodFatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
                    solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
                    solrato_realm_bean_AngiosclerosisRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
                    solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
                    AerobicBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
                    solrato_realm_bean_AddressEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Like insert, but it calls each proxy's insertOrUpdate, so whether a row is added or an
     * existing one changed is decided in the proxy. This method only picks which proxy to call.
     * The class derivation and casts match those of insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<RealmModel>) obj.getClass().getSuperclass()
            : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            return solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.XnAlarmSharePojoBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            return solrato_realm_bean_XnAlarmRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.XnAlarm) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            return WearServiceRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.WearService) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            return VisceralGeneralRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.VisceralGeneral) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.UricAcidSharePojoBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            return UricAcidRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.UricAcid) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.UrgentReminderVoBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return solrato_realm_bean_TotalHealthRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.TotalHealth) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return solrato_realm_bean_TemperatureVoRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.TemperatureVo) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return solrato_realm_bean_SystemMessageTypeBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SystemMessageTypeBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            return solrato_realm_bean_SystemMessageBean2RealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SystemMessageBean2) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return solrato_realm_bean_SystemMessageBean1RealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SystemMessageBean1) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            return solrato_realm_bean_SystemMessageBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SystemMessageBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            // Sugar resolves at the 14th comparison, as in every other chain.
            return solrato_realm_bean_SugarRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.Sugar) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return solrato_realm_bean_StepBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.StepBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return solrato_realm_bean_SlideshowListBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SlideshowListBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return solrato_realm_bean_SleepSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SleepSharePojoBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return solrato_realm_bean_ShufflingBean1RealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShufflingBean1) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return solrato_realm_bean_ShoppingGoodsBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShoppingGoodsBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return solrato_realm_bean_ShoppingDataRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShoppingData) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return solrato_realm_bean_ShoppingCallBackBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShoppingCallBackBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShoppingAdvertBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            return solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.PsychologicalInsightSharePojoBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return solrato_realm_bean_PsychologicalInsightRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.PsychologicalInsight) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return solrato_realm_bean_LocalTelephoneRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalTelephone) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalRoleRelationshipEntity) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return solrato_realm_bean_LocalRoleInfoEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalRoleInfoEntity) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            return LocalHealthStateInfoEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalHealthStateInfoEntity) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalDeviceInfoEntity) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return solrato_realm_bean_InformationTypesBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.InformationTypesBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return solrato_realm_bean_InformationMessageBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.InformationMessageBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            return solrato_realm_bean_InformationBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.InformationBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            return HeartRateRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.HeartRate) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return HealthVoRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.HealthVo) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return solrato_realm_bean_HealthDaysRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.HealthDays) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            return solrato_realm_bean_HealthDataRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.HealthData) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return solrato_realm_bean_DiseaseBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.DiseaseBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return solrato_realm_bean_DataBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.DataBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return solrato_realm_bean_CounseListBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.CounseListBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return solrato_realm_bean_ConditionTypesBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ConditionTypesBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            return CancerProBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.CancerProBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.BloodFatSharePojoBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            return BloodFatRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.BloodFat) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.AngiosclerosisSharePojoBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return solrato_realm_bean_AngiosclerosisRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.Angiosclerosis) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.AerobicStepSharePojoBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            return AerobicBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.AerobicBean) obj, cache);
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            return solrato_realm_bean_AddressEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.AddressEntity) obj, cache);
        } else {
            // As in insert, a null obj fails at getClass() before this throw could be reached.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the bulk insert above, using insertOrUpdate calls. The first element picks the proxy
     * and is handled alone, and then the advanced iterator and the shared cache go to that proxy
     * for the rest. The two bulk methods share this structure but no code, so an edit to one must
     * be repeated in the other.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection, as in insert, and shared by both steps below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, so nothing is inserted or updated.
        if (iterator.hasNext()) {
            //  the first element determines the table for rest of the elements
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

            if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
                solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.XnAlarmSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
                solrato_realm_bean_XnAlarmRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.XnAlarm) object, cache);
            } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
                WearServiceRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.WearService) object, cache);
            } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
                VisceralGeneralRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.VisceralGeneral) object, cache);
            } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
                solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.UricAcidSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
                UricAcidRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.UricAcid) object, cache);
            } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
                solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.UrgentReminderVoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
                solrato_realm_bean_TotalHealthRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.TotalHealth) object, cache);
            } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
                solrato_realm_bean_TemperatureVoRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.TemperatureVo) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
                solrato_realm_bean_SystemMessageTypeBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SystemMessageTypeBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
                solrato_realm_bean_SystemMessageBean2RealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SystemMessageBean2) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
                solrato_realm_bean_SystemMessageBean1RealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SystemMessageBean1) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
                solrato_realm_bean_SystemMessageBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SystemMessageBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
                solrato_realm_bean_SugarRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.Sugar) object, cache);
            } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
                solrato_realm_bean_StepBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.StepBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
                solrato_realm_bean_SlideshowListBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SlideshowListBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
                solrato_realm_bean_SleepSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.SleepSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
                solrato_realm_bean_ShufflingBean1RealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShufflingBean1) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
                solrato_realm_bean_ShoppingGoodsBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShoppingGoodsBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
                solrato_realm_bean_ShoppingDataRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShoppingData) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
                solrato_realm_bean_ShoppingCallBackBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShoppingCallBackBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
                solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ShoppingAdvertBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
                solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.PsychologicalInsightSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
                solrato_realm_bean_PsychologicalInsightRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.PsychologicalInsight) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
                solrato_realm_bean_LocalTelephoneRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalTelephone) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
                solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalRoleRelationshipEntity) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
                solrato_realm_bean_LocalRoleInfoEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalRoleInfoEntity) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
                LocalHealthStateInfoEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalHealthStateInfoEntity) object, cache);
            } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
                solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.LocalDeviceInfoEntity) object, cache);
            } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
                solrato_realm_bean_InformationTypesBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.InformationTypesBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
                solrato_realm_bean_InformationMessageBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.InformationMessageBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
                solrato_realm_bean_InformationBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.InformationBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
                HeartRateRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.HeartRate) object, cache);
            } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
                HealthVoRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.HealthVo) object, cache);
            } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
                solrato_realm_bean_HealthDaysRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.HealthDays) object, cache);
            } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
                solrato_realm_bean_HealthDataRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.HealthData) object, cache);
            } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
                solrato_realm_bean_DiseaseBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.DiseaseBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
                solrato_realm_bean_DataBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.DataBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
                solrato_realm_bean_CounseListBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.CounseListBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
                solrato_realm_bean_ConditionTypesBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ConditionTypesBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
                CancerProBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.CancerProBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
                solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.BloodFatSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
                BloodFatRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.BloodFat) object, cache);
            } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
                solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.AngiosclerosisSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
                solrato_realm_bean_AngiosclerosisRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.Angiosclerosis) object, cache);
            } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
                solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.AerobicStepSharePojoBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
                AerobicBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.AerobicBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
                solrato_realm_bean_AddressEntityRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.AddressEntity) object, cache);
            } else {
                // Thrown before any bulk call, so an unknown first element stops the whole
                // collection.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, because next() has consumed its only element.
            if (iterator.hasNext()) {
                // This repeats the tests above on the same clazz, so it matches the same branch
                // again.
                if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
                    solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
                    solrato_realm_bean_XnAlarmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
                    WearServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
                    VisceralGeneralRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
                    solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
                    UricAcidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
                    solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
                    solrato_realm_bean_TotalHealthRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
                    solrato_realm_bean_TemperatureVoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
                    solrato_realm_bean_SystemMessageTypeBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
                    solrato_realm_bean_SystemMessageBean2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
                    solrato_realm_bean_SystemMessageBean1RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
                    solrato_realm_bean_SystemMessageBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
                    solrato_realm_bean_SugarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
                    solrato_realm_bean_StepBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
                    solrato_realm_bean_SlideshowListBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
                    solrato_realm_bean_SleepSharePojoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
                    solrato_realm_bean_ShufflingBean1RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
                    solrato_realm_bean_ShoppingGoodsBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
                    solrato_realm_bean_ShoppingDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
                    solrato_realm_bean_ShoppingCallBackBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
                    solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
                    solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
                    solrato_realm_bean_PsychologicalInsightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
                    solrato_realm_bean_LocalTelephoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
                    solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
                    solrato_realm_bean_LocalRoleInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
                    LocalHealthStateInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
                    solrato_realm_bean_LocalDeviceInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
                    solrato_realm_bean_InformationTypesBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
                    solrato_realm_bean_InformationMessageBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
                    solrato_realm_bean_InformationBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
                    HeartRateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
                    HealthVoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
                    solrato_realm_bean_HealthDaysRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
                    solrato_realm_bean_HealthDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
                    solrato_realm_bean_DiseaseBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
                    solrato_realm_bean_DataBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
                    solrato_realm_bean_CounseListBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
                    solrato_realm_bean_ConditionTypesBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
                    CancerProBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
                    solrato_realm_bean_BloodFatSharePojoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
                    BloodFatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
                    solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
                    solrato_realm_bean_AngiosclerosisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
                    solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
                    AerobicBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
                    solrato_realm_bean_AddressEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Reports whether a model class is embedded. All 48 answer false, which matches
     * updateEmbeddedObject throwing for each of them. There is no checkClass call here, so a null
     * class fails at its first equals call with NullPointerException.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each branch answers a constant. Only an unknown class leaves the chain, through the
        // throw at the end.
        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            return false;
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            return false;
        } else {
            // A class outside the module throws instead of getting false, which separates unknown
            // classes from known non-embedded ones.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for a model class. The realm, row, column info, default-value flag
     * and excluded fields are not passed to the proxy constructor, since all 48 constructors here
     * take no arguments; they are placed in the object context first. The finally block clears the
     * context on every exit: when a proxy is returned, when checkClass rejects the class and when
     * no branch matches.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched outside the try block, so if this call itself fails there is nothing yet to
        // clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and cast to BaseRealm here. A non-BaseRealm argument
            // throws ClassCastException inside the try, so the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so a rejected class still passes through
            // the finally block and leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
                // clazz.cast checks that the new proxy is an instance of the requested model
                // class, and throws ClassCastException if it is not.
                return clazz.cast(new solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
                return clazz.cast(new solrato_realm_bean_XnAlarmRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
                return clazz.cast(new WearServiceRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
                return clazz.cast(new VisceralGeneralRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
                return clazz.cast(new solrato_realm_bean_UricAcidSharePojoBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
                return clazz.cast(new UricAcidRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
                return clazz.cast(new solrato_realm_bean_UrgentReminderVoBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
                return clazz.cast(new solrato_realm_bean_TotalHealthRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
                return clazz.cast(new solrato_realm_bean_TemperatureVoRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
                return clazz.cast(new solrato_realm_bean_SystemMessageTypeBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
                return clazz.cast(new solrato_realm_bean_SystemMessageBean2RealmProxy());
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
                return clazz.cast(new solrato_realm_bean_SystemMessageBean1RealmProxy());
            } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
                return clazz.cast(new solrato_realm_bean_SystemMessageBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
                // Each call builds a new Sugar proxy and reuses no instance, so two calls with the
                // same row give two distinct objects.
                return clazz.cast(new solrato_realm_bean_SugarRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
                return clazz.cast(new solrato_realm_bean_StepBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
                return clazz.cast(new solrato_realm_bean_SlideshowListBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
                return clazz.cast(new solrato_realm_bean_SleepSharePojoBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
                return clazz.cast(new solrato_realm_bean_ShufflingBean1RealmProxy());
            } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
                return clazz.cast(new solrato_realm_bean_ShoppingGoodsBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
                return clazz.cast(new solrato_realm_bean_ShoppingDataRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
                return clazz.cast(new solrato_realm_bean_ShoppingCallBackBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
                return clazz.cast(new solrato_realm_bean_ShoppingAdvertBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
                return clazz.cast(new solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
                return clazz.cast(new solrato_realm_bean_PsychologicalInsightRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
                return clazz.cast(new solrato_realm_bean_LocalTelephoneRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
                return clazz.cast(new solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
                return clazz.cast(new solrato_realm_bean_LocalRoleInfoEntityRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
                return clazz.cast(new LocalHealthStateInfoEntityRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
                return clazz.cast(new solrato_realm_bean_LocalDeviceInfoEntityRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
                return clazz.cast(new solrato_realm_bean_InformationTypesBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
                return clazz.cast(new solrato_realm_bean_InformationMessageBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
                return clazz.cast(new solrato_realm_bean_InformationBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
                return clazz.cast(new HeartRateRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
                return clazz.cast(new HealthVoRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
                return clazz.cast(new solrato_realm_bean_HealthDaysRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
                return clazz.cast(new solrato_realm_bean_HealthDataRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
                return clazz.cast(new solrato_realm_bean_DiseaseBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
                return clazz.cast(new solrato_realm_bean_DataBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
                return clazz.cast(new solrato_realm_bean_CounseListBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
                return clazz.cast(new solrato_realm_bean_ConditionTypesBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
                return clazz.cast(new CancerProBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
                return clazz.cast(new solrato_realm_bean_BloodFatSharePojoBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
                return clazz.cast(new BloodFatRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
                return clazz.cast(new solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
                return clazz.cast(new solrato_realm_bean_AngiosclerosisRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
                return clazz.cast(new solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
                return clazz.cast(new AerobicBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
                return clazz.cast(new solrato_realm_bean_AddressEntityRealmProxy());
            } else {
                // Reached inside the try block, so even this throw leaves the context cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps this call's values out of any later newInstance that uses
            // the same context, including after an exception.
            objectContext.clear();
        }
    }

    /**
     * Answers true unconditionally, with no class check.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Every model in this module is non-embedded, so for each of the 48 classes this method throws
     * instead of updating, naming the class in the exception; no path returns normally. The class
     * is taken from managedObject's superclass, so managedObject is expected to be a proxy
     * instance.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // There is no instanceof test here: the superclass is used whatever managedObject is, as
        // in createDetachedCopy.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(solrato.realm.bean.XnAlarmSharePojoBean.class)) {
            // Unlike getSimpleClassNameImpl, the names given to getNotEmbeddedClassException carry
            // the full package, such as "solrato.realm.bean.XnAlarmSharePojoBean".
            throw getNotEmbeddedClassException("solrato.realm.bean.XnAlarmSharePojoBean");
        } else if (clazz.equals(solrato.realm.bean.XnAlarm.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.XnAlarm");
        } else if (clazz.equals(solrato.realm.bean.WearService.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.WearService");
        } else if (clazz.equals(solrato.realm.bean.VisceralGeneral.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.VisceralGeneral");
        } else if (clazz.equals(solrato.realm.bean.UricAcidSharePojoBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.UricAcidSharePojoBean");
        } else if (clazz.equals(solrato.realm.bean.UricAcid.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.UricAcid");
        } else if (clazz.equals(solrato.realm.bean.UrgentReminderVoBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.UrgentReminderVoBean");
        } else if (clazz.equals(solrato.realm.bean.TotalHealth.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.TotalHealth");
        } else if (clazz.equals(solrato.realm.bean.TemperatureVo.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.TemperatureVo");
        } else if (clazz.equals(solrato.realm.bean.SystemMessageTypeBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.SystemMessageTypeBean");
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean2.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.SystemMessageBean2");
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean1.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.SystemMessageBean1");
        } else if (clazz.equals(solrato.realm.bean.SystemMessageBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.SystemMessageBean");
        } else if (clazz.equals(solrato.realm.bean.Sugar.class)) {
            // The string for Sugar is "solrato.realm.bean.Sugar", not the bare "Sugar" that
            // getSimpleClassNameImpl returns.
            throw getNotEmbeddedClassException("solrato.realm.bean.Sugar");
        } else if (clazz.equals(solrato.realm.bean.StepBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.StepBean");
        } else if (clazz.equals(solrato.realm.bean.SlideshowListBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.SlideshowListBean");
        } else if (clazz.equals(solrato.realm.bean.SleepSharePojoBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.SleepSharePojoBean");
        } else if (clazz.equals(solrato.realm.bean.ShufflingBean1.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.ShufflingBean1");
        } else if (clazz.equals(solrato.realm.bean.ShoppingGoodsBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.ShoppingGoodsBean");
        } else if (clazz.equals(solrato.realm.bean.ShoppingData.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.ShoppingData");
        } else if (clazz.equals(solrato.realm.bean.ShoppingCallBackBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.ShoppingCallBackBean");
        } else if (clazz.equals(solrato.realm.bean.ShoppingAdvertBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.ShoppingAdvertBean");
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsightSharePojoBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.PsychologicalInsightSharePojoBean");
        } else if (clazz.equals(solrato.realm.bean.PsychologicalInsight.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.PsychologicalInsight");
        } else if (clazz.equals(solrato.realm.bean.LocalTelephone.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.LocalTelephone");
        } else if (clazz.equals(solrato.realm.bean.LocalRoleRelationshipEntity.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.LocalRoleRelationshipEntity");
        } else if (clazz.equals(solrato.realm.bean.LocalRoleInfoEntity.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.LocalRoleInfoEntity");
        } else if (clazz.equals(solrato.realm.bean.LocalHealthStateInfoEntity.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.LocalHealthStateInfoEntity");
        } else if (clazz.equals(solrato.realm.bean.LocalDeviceInfoEntity.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.LocalDeviceInfoEntity");
        } else if (clazz.equals(solrato.realm.bean.InformationTypesBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.InformationTypesBean");
        } else if (clazz.equals(solrato.realm.bean.InformationMessageBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.InformationMessageBean");
        } else if (clazz.equals(solrato.realm.bean.InformationBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.InformationBean");
        } else if (clazz.equals(solrato.realm.bean.HeartRate.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.HeartRate");
        } else if (clazz.equals(solrato.realm.bean.HealthVo.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.HealthVo");
        } else if (clazz.equals(solrato.realm.bean.HealthDays.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.HealthDays");
        } else if (clazz.equals(solrato.realm.bean.HealthData.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.HealthData");
        } else if (clazz.equals(solrato.realm.bean.DiseaseBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.DiseaseBean");
        } else if (clazz.equals(solrato.realm.bean.DataBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.DataBean");
        } else if (clazz.equals(solrato.realm.bean.CounseListBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.CounseListBean");
        } else if (clazz.equals(solrato.realm.bean.ConditionTypesBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.ConditionTypesBean");
        } else if (clazz.equals(solrato.realm.bean.CancerProBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.CancerProBean");
        } else if (clazz.equals(solrato.realm.bean.BloodFatSharePojoBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.BloodFatSharePojoBean");
        } else if (clazz.equals(solrato.realm.bean.BloodFat.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.BloodFat");
        } else if (clazz.equals(solrato.realm.bean.AngiosclerosisSharePojoBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.AngiosclerosisSharePojoBean");
        } else if (clazz.equals(solrato.realm.bean.Angiosclerosis.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.Angiosclerosis");
        } else if (clazz.equals(solrato.realm.bean.AerobicStepSharePojoBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.AerobicStepSharePojoBean");
        } else if (clazz.equals(solrato.realm.bean.AerobicBean.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.AerobicBean");
        } else if (clazz.equals(solrato.realm.bean.AddressEntity.class)) {
            throw getNotEmbeddedClassException("solrato.realm.bean.AddressEntity");
        } else {
            // A class outside the module gets the getMissingProxyClassException error instead of
            // the not-embedded one. The two exceptions therefore tell an unknown class apart from
            // a known, non-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
