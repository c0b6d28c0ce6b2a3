package com.solrato.safe;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's (StartApp's) system part for the app's own services, those its manifest declares: a start
 * creates the service once and hands it the intent (onStartCommand); a bind creates it, binds it once and hands each
 * connection its binder; a stop, an unbind or the service's stopSelf that leaves it neither started nor bound destroys
 * it. Each runs on the main thread, posted as the system posts it, and is printed. Other services (another app's) go to
 * Robolectric's own record.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class HostServices extends ShadowContextImpl {
    private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
    private static final List<ComponentName> started = new ArrayList<>();
    private static final Map<ComponentName, IBinder> binders = new HashMap<>();
    private static final Map<ServiceConnection, ComponentName> connections = new HashMap<>();
    private static int startId;

    @Implementation
    protected ComponentName startService(Intent service) {
        ComponentName component = own(service);
        if (component == null) {
            return super.startService(service);
        }
        post(() -> {
            Service running = run(component, service);
            if (!started.contains(component)) {
                started.add(component);
            }
            System.out.println("== service started " + component.getClassName()
                    + (service.getExtras() == null ? "" : " " + service.getExtras()));
            running.onStartCommand(service, 0, ++startId);
        });
        return component;
    }

    @Implementation
    protected ComponentName startForegroundService(Intent service) {
        return startService(service);
    }

    @Implementation
    protected boolean stopService(Intent service) {
        ComponentName component = own(service);
        if (component == null) {
            return super.stopService(service);
        }
        boolean wasRunning = running.containsKey(component);
        post(() -> {
            started.remove(component);
            endIfIdle(component);
        });
        return wasRunning;
    }

    @Implementation
    protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
        ComponentName component = own(service);
        if (component == null) {
            return super.bindService(service, connection, flags);
        }
        post(() -> {
            Service running = run(component, service);
            if (!binders.containsKey(component)) {
                binders.put(component, running.onBind(service));
            }
            connections.put(connection, component);
            System.out.println("== service bound " + component.getClassName());
            if (binders.get(component) != null) {
                connection.onServiceConnected(component, binders.get(component));
            } else {
                connection.onNullBinding(component);
            }
        });
        return true;
    }

    @Implementation
    protected void unbindService(ServiceConnection connection) {
        ComponentName component = connections.remove(connection);
        if (component == null) {
            super.unbindService(connection);
            return;
        }
        post(() -> endIfIdle(component));
    }

    /** Destroys the services that stopped themselves (stopSelf) and that nothing binds; called as each step settles. */
    static void endSelfStopped() {
        for (ComponentName component : new ArrayList<>(running.keySet())) {
            if (shadowOf(running.get(component).get()).isStoppedBySelf()) {
                started.remove(component);
                endIfIdle(component);
            }
        }
    }

    /** The app's running service of the component, else null. */
    static Service running(ComponentName component) {
        return running.containsKey(component) ? running.get(component).get() : null;
    }

    /** The app's service the intent names (explicitly or by its filter), else null. */
    private static ComponentName own(Intent service) {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        if (service.getComponent() != null) {
            return service.getComponent().getPackageName().equals(app) ? service.getComponent() : null;
        }
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveService(service, 0);
        return found == null || !app.equals(found.serviceInfo.packageName) ? null
                : new ComponentName(app, found.serviceInfo.name);
    }

    /**
     * The running service, created (onCreate) first when it isn't. It counts as running from its creation on: the
     * controller's create runs the main looper after onCreate, so a start or bind posted meanwhile finds it created.
     */
    private static Service run(ComponentName component, Intent intent) {
        if (!running.containsKey(component)) {
            try {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                running.put(component, Robolectric.buildService(type, intent));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service class " + component.getClassName(), e);
            }
            System.out.println("== service created " + component.getClassName());
            running.get(component).create();
        }
        return running.get(component).get();
    }

    /** Unbinds (onUnbind) and destroys the service once it is neither started nor bound. */
    private static void endIfIdle(ComponentName component) {
        if (!running.containsKey(component) || started.contains(component) || connections.containsValue(component)) {
            return;
        }
        if (binders.containsKey(component)) {
            binders.remove(component);
            running.get(component).get().onUnbind(new Intent().setComponent(component));
        }
        running.remove(component).destroy();
        System.out.println("== service destroyed " + component.getClassName());
    }

    private static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
