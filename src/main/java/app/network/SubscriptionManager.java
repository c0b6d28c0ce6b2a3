/*
 * A single process-wide registry maps a string tag to one RxJava Subscription, so it can be
 * unsubscribed later by tag or all at once. Only creation of the instance is synchronized; the map
 * is a plain HashMap.
 */
package app.network;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;

/**
 * 集中统一管理Rxjava生成的 subscribe订阅对象
 */

public class SubscriptionManager implements SubscriptionRegistry<String> {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SubscriptionManager instance;
    //key: tag   --value:  subscribe对象
    private HashMap<String, Subscription> subscriptions = new HashMap<>();

    private SubscriptionManager() {
    }

    public static SubscriptionManager getInstance() {
        if (instance == null) {
            synchronized (SubscriptionManager.class) {
                if (instance == null) {
                    instance = new SubscriptionManager();
                }
            }
        }
        return instance;
    }


    //取消所有的订阅
    @Override
    public void cancelAll() {
        if (subscriptions.isEmpty()) {
            return;
        }
        //遍历键的副本，cancel 会从集合中移除元素
        for (String keys : new ArrayList<>(subscriptions.keySet())) {
            // Iterating keySet directly would throw ConcurrentModificationException.
            cancel(keys);
        }
    }
    //按 tag 保存订阅
    @Override
    public void add(String tag, Subscription mSubscribe) {
        // A second put under the same tag replaces the earlier subscription and unsubscribes
        // it.
        Subscription old = subscriptions.put(tag, mSubscribe);
        // Re-adding the same object under its tag leaves it subscribed, and an old entry already
        // unsubscribed is simply dropped.
        if (old != null && old != mSubscribe && !old.isUnsubscribed()) {
            old.unsubscribe();
        }
    }

    //取消 tag 对应的订阅
    @Override
    public void cancel(String tag) {
        if (subscriptions.isEmpty()) {
            return;
        }

        if (subscriptions.get(tag) == null) {
            return;
        }

        // An entry already unsubscribed is not removed here, so it stays until remove, clear or a
        // new add under its tag.
        if (!subscriptions.get(tag).isUnsubscribed()) {
            //取消订阅
            subscriptions.get(tag).unsubscribe();
            //移除该任务
            subscriptions.remove(tag);
        }
    }

    //移除 tag 对应的订阅
    @Override
    public void remove(String tag) {
        if (!subscriptions.isEmpty()) {
            subscriptions.remove(tag);
        }
    }

    public void clear() {
        if (!subscriptions.isEmpty()) {
            subscriptions.clear();
        }
    }

}
