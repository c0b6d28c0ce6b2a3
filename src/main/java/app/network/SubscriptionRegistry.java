package app.network;

import rx.Subscription;

/**
 * Tag-keyed registry of RxJava subscriptions. T is the tag type.
 */
public interface SubscriptionRegistry<T> {
    //按 tag 添加一个订阅
    void add(T tag, Subscription mSubscribe);
    //取消 tag 对应的订阅
    void cancel(T tag);
    //移除 tag 对应的订阅
    void remove(T tag);
    //取消所有的订阅
    void cancelAll();


}
