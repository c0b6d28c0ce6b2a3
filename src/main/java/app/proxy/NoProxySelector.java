/*
 * A ProxySelector that sends connections directly: select answers Proxy.NO_PROXY for every
 * non-null URI, and connection failures are ignored. A private constructor leaves INSTANCE as the
 * one shared object.
 */
package app.proxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    private NoProxySelector() {
        // Prevent instantiation
    }

    @Override
    public void connectFailed(@Nullable URI uri, @Nullable SocketAddress sa, @Nullable IOException ioe) {
        // no-op
    }

    @Override
    @NotNull
    public List<Proxy> select(@Nullable URI uri) {
        // A null URI is rejected with IllegalArgumentException instead of being given a list.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }

        // A one-element list holding NO_PROXY tells the caller to connect without a proxy.
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
