package app.realm.flow;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.m2_2;
import io.realm.y2_2;
import io.realm.rx.CollectionChange;
import io.realm.rx.ObjectChange;

import javax.annotation.Nonnull;

import kotlinx.coroutines.flow.Flow;

/**
 * Each method turns a Realm, list, results or object into a Flow of updates. The WithChanges
 * variants emit CollectionChange or ObjectChange wrappers instead of the bare value. The Dynamic
 * variants take a DynamicRealm and DynamicRealmObject in place of a typed Realm and RealmModel.
 */
public interface RealmFlowApi {
    <T> Flow<m2_2<T>> observeDynamicList(@Nonnull DynamicRealm dynamicRealm, @Nonnull m2_2<T> list);

    <T> Flow<y2_2<T>> observeDynamicResults(@Nonnull DynamicRealm dynamicRealm, @Nonnull y2_2<T> results);

    /**
     * Unlike observeObject, this takes no type parameter, so it always emits DynamicRealmObject.
     */
    Flow<DynamicRealmObject> observeDynamicObject(@Nonnull DynamicRealm dynamicRealm, @Nonnull DynamicRealmObject object);

    <T> Flow<m2_2<T>> observeList(@Nonnull Realm realm, @Nonnull m2_2<T> list);

    /**
     * Observes the whole DynamicRealm, not one collection or object inside it.
     */
    Flow<DynamicRealm> observeDynamicRealm(@Nonnull DynamicRealm dynamicRealm);

    Flow<Realm> observeRealm(@Nonnull Realm realm);

    <T> Flow<y2_2<T>> observeResults(@Nonnull Realm realm, @Nonnull y2_2<T> results);

    <T extends RealmModel> Flow<T> observeObject(@Nonnull Realm realm, @Nonnull T object);

    <T> Flow<CollectionChange<m2_2<T>>> observeListWithChanges(@Nonnull Realm realm, @Nonnull m2_2<T> list);

    <T extends RealmModel> Flow<ObjectChange<T>> observeObjectWithChanges(@Nonnull Realm realm, @Nonnull T object);

    <T> Flow<CollectionChange<y2_2<T>>> observeResultsWithChanges(@Nonnull Realm realm, @Nonnull y2_2<T> results);

    /**
     * Dynamic counterpart of observeObjectWithChanges.
     */
    Flow<ObjectChange<DynamicRealmObject>> observeDynamicObjectWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull DynamicRealmObject object);

    <T> Flow<CollectionChange<y2_2<T>>> observeDynamicResultsWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull y2_2<T> results);

    <T> Flow<CollectionChange<m2_2<T>>> observeDynamicListWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull m2_2<T> list);
}
