/*
 * Declares coroutine Flow factories over Realm instances, objects, lists and query results. Each
 * plain method yields a Flow of the observed item itself, while each WithChanges method wraps it
 * in a CollectionChange or ObjectChange. The Dynamic variants take a DynamicRealm instead of a
 * typed Realm, and every parameter is marked @Nonnull.
 */
package app.realm.flow;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.rx.CollectionChange;
import io.realm.rx.ObjectChange;

import javax.annotation.Nonnull;

import kotlinx.coroutines.flow.Flow;

public interface RealmFlowApi {
    <T> Flow<RealmList<T>> observeDynamicList(@Nonnull DynamicRealm dynamicRealm, @Nonnull RealmList<T> list);

    <T> Flow<RealmResults<T>> observeDynamicResults(@Nonnull DynamicRealm dynamicRealm, @Nonnull RealmResults<T> results);

    Flow<DynamicRealmObject> observeDynamicObject(@Nonnull DynamicRealm dynamicRealm, @Nonnull DynamicRealmObject object);

    <T> Flow<RealmList<T>> observeList(@Nonnull Realm realm, @Nonnull RealmList<T> list);

    /**
     * This method and observeRealm take only the realm and observe it as a whole, not one object
     * or collection.
     */
    Flow<DynamicRealm> observeDynamicRealm(@Nonnull DynamicRealm dynamicRealm);

    Flow<Realm> observeRealm(@Nonnull Realm realm);

    <T> Flow<RealmResults<T>> observeResults(@Nonnull Realm realm, @Nonnull RealmResults<T> results);

    <T extends RealmModel> Flow<T> observeObject(@Nonnull Realm realm, @Nonnull T object);

    <T> Flow<CollectionChange<RealmList<T>>> observeListWithChanges(@Nonnull Realm realm, @Nonnull RealmList<T> list);

    <T extends RealmModel> Flow<ObjectChange<T>> observeObjectWithChanges(@Nonnull Realm realm, @Nonnull T object);

    <T> Flow<CollectionChange<RealmResults<T>>> observeResultsWithChanges(@Nonnull Realm realm, @Nonnull RealmResults<T> results);

    /**
     * Dynamic objects are typed as DynamicRealmObject here rather than as a RealmModel subtype.
     */
    Flow<ObjectChange<DynamicRealmObject>> observeDynamicObjectWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull DynamicRealmObject object);

    <T> Flow<CollectionChange<RealmResults<T>>> observeDynamicResultsWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull RealmResults<T> results);

    <T> Flow<CollectionChange<RealmList<T>>> observeDynamicListWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull RealmList<T> list);
}
