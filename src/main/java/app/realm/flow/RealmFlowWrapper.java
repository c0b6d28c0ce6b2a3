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
 * Implements RealmFlowApi by forwarding every call unchanged to b_2. The interface methods map to
 * the delegate letters a through n in the order they are declared. observeDynamicList goes to a,
 * and observeDynamicListWithChanges goes to n. Reordering either side without remapping sends
 * calls to the wrong method.
 */
public class RealmFlowWrapper implements RealmFlowApi {
    /**
     * This is the only state. Every Flow comes from this one instance, so all of them share the
     * flag passed to the constructor.
     */
    private final io.realm.internal.coroutines.b_2 delegate;

    /**
     * The Boolean is handed to b_2 as it is, with no null check or default here.
     */
    public RealmFlowWrapper(Boolean bool) {
        this.delegate = new io.realm.internal.coroutines.b_2(bool);
    }

    @Override
    public <T> Flow<m2_2<T>> observeDynamicList(@Nonnull DynamicRealm dynamicRealm, @Nonnull m2_2<T> list) {
        return delegate.a(dynamicRealm,list);
    }

    @Override
    public <T> Flow<y2_2<T>> observeDynamicResults(@Nonnull DynamicRealm dynamicRealm, @Nonnull y2_2<T> results) {
        return delegate.b(dynamicRealm,results);
    }

    @Override
    public Flow<DynamicRealmObject> observeDynamicObject(@Nonnull DynamicRealm dynamicRealm, @Nonnull DynamicRealmObject object) {
        return delegate.c(dynamicRealm,object);
    }

    @Override
    public <T> Flow<m2_2<T>> observeList(@Nonnull Realm realm, @Nonnull m2_2<T> list) {
        return delegate.d(realm,list);
    }

    @Override
    public Flow<DynamicRealm> observeDynamicRealm(@Nonnull DynamicRealm dynamicRealm) {
        return delegate.e(dynamicRealm);
    }

    @Override
    public Flow<Realm> observeRealm(@Nonnull Realm realm) {
        return delegate.f(realm);
    }

    @Override
    public <T> Flow<y2_2<T>> observeResults(@Nonnull Realm realm, @Nonnull y2_2<T> results) {
        return delegate.g(realm,results);
    }

    @Override
    public <T extends RealmModel> Flow<T> observeObject(@Nonnull Realm realm, @Nonnull T t) {
        return delegate.h(realm,t);
    }

    @Override
    public <T> Flow<CollectionChange<m2_2<T>>> observeListWithChanges(@Nonnull Realm realm, @Nonnull m2_2<T> list) {
        return delegate.i(realm,list);
    }

    @Override
    public <T extends RealmModel> Flow<ObjectChange<T>> observeObjectWithChanges(@Nonnull Realm realm, @Nonnull T t) {
        return delegate.j(realm,t);
    }

    @Override
    public <T> Flow<CollectionChange<y2_2<T>>> observeResultsWithChanges(@Nonnull Realm realm, @Nonnull y2_2<T> results) {
        return delegate.k(realm,results);
    }

    @Override
    public Flow<ObjectChange<DynamicRealmObject>> observeDynamicObjectWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull DynamicRealmObject object) {
        return delegate.l(dynamicRealm,object);
    }

    @Override
    public <T> Flow<CollectionChange<y2_2<T>>> observeDynamicResultsWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull y2_2<T> results) {
        return delegate.m(dynamicRealm,results);
    }

    @Override
    public <T> Flow<CollectionChange<m2_2<T>>> observeDynamicListWithChanges(@Nonnull DynamicRealm dynamicRealm, @Nonnull m2_2<T> list) {
        return delegate.n(dynamicRealm,list);
    }
}
