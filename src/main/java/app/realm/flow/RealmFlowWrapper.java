/*
 * Holds one flow factory, created in the constructor and shared by all fourteen interface methods.
 * No method keeps state of its own, and each returns the factory's Flow as it is. Any threading or
 * lifecycle behavior of the returned flows therefore comes from that factory.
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

/**
 * Implements RealmFlowApi by forwarding every call unchanged to Realm's InternalFlowFactory. The
 * plain observe methods go to its from overloads and the WithChanges methods to its changesetFrom
 * overloads; the overload is chosen by the argument types.
 */
public class RealmFlowWrapper implements RealmFlowApi {
    /**
     * Final and assigned only in the constructor, so the same factory serves every call for the
     * wrapper's lifetime.
     */
    private final io.realm.internal.coroutines.InternalFlowFactory delegate;

    /**
     * The Boolean is handed to InternalFlowFactory as it is, with no null check or default here.
     */
    public RealmFlowWrapper(Boolean bool) {
        this.delegate = new io.realm.internal.coroutines.InternalFlowFactory(bool);
    }

    @Override
    public <T> Flow<RealmList<T>> observeDynamicList(@Nonnull DynamicRealm dynamicRealm, @Nonnull RealmList<T> list) {
        // The realm comes first and the collection second, matching the interface's parameter
        // order.
        return delegate.from(dynamicRealm,list);
    }

    @Override
    public <T> Flow<RealmResults<T>> observeDynamicResults(@Nonnull DynamicRealm dynamicRealm, @Nonnull RealmResults<T> results) {
        return delegate.from(dynamicRealm,results);
    }

    @Override
    public Flow<DynamicRealmObject> observeDynamicObject(@Nonnull DynamicRealm dynamicRealm, @Nonnull DynamicRealmObject object) {
        return delegate.from(dynamicRealm,object);
    }

    @Override
    public <T> Flow<RealmList<T>> observeList(@Nonnull Realm realm, @Nonnull RealmList<T> list) {
        return delegate.from(realm,list);
    }

    @Override
    public Flow<DynamicRealm> observeDynamicRealm(@Nonnull DynamicRealm dynamicRealm) {
        // The one-argument from overloads observe the whole realm. The DynamicRealm and Realm
        // versions differ only in the realm type.
        return delegate.from(dynamicRealm);
    }

    @Override
    public Flow<Realm> observeRealm(@Nonnull Realm realm) {
        return delegate.from(realm);
    }

    @Override
    public <T> Flow<RealmResults<T>> observeResults(@Nonnull Realm realm, @Nonnull RealmResults<T> results) {
        return delegate.from(realm,results);
    }

    @Override
    public <T extends RealmModel> Flow<T> observeObject(@Nonnull Realm realm, @Nonnull T t) {
        // The RealmModel bound on T sends this call to the object overload, not a list or results
        // one.
        return delegate.from(realm,t);
    }

    @Override
    public <T> Flow<CollectionChange<RealmList<T>>> observeListWithChanges(@Nonnull Realm realm, @Nonnull RealmList<T> list) {
        // As the return types show, changesetFrom yields CollectionChange or ObjectChange values
        // instead of the bare collection or object.
        return delegate.changesetFrom(realm,list);
    }

    @Override
    public <T extends RealmModel> Flow<ObjectChange<T>> observeObjectWithChanges(@Nonnull Realm realm, @Nonnull T t) {
        return delegate.changesetFrom(realm,t);
    }

    @Override
    public <T> Flow<CollectionChange<RealmResults<T>>> observeResultsWithChanges(@Nonnull Realm realm, @Nonnull RealmResults<T> results) {
        return delegate.changesetFrom(realm,results);
    }

    @Override
    public Flow<ObjectChange<DynamicRealmObject>> observeDynamicObjectWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull DynamicRealmObject object) {
        // Dynamic objects use the DynamicRealmObject overload, which keeps the ObjectChange typed
        // to that class.
        return delegate.changesetFrom(dynamicRealm,object);
    }

    @Override
    public <T> Flow<CollectionChange<RealmResults<T>>> observeDynamicResultsWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull RealmResults<T> results) {
        return delegate.changesetFrom(dynamicRealm,results);
    }

    @Override
    public <T> Flow<CollectionChange<RealmList<T>>> observeDynamicListWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull RealmList<T> list) {
        // The last dynamic change variant: a RealmList argument selects the list overload of
        // changesetFrom.
        return delegate.changesetFrom(dynamicRealm,list);
    }
}
