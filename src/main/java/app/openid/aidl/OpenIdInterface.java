/*
 * Binder client for a remote open ID service. asInterface turns an IBinder into an
 * OpenIdInterface, and the proxy sends getOpenId calls across the binder under a fixed interface
 * descriptor.
 */
package app.openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {
    abstract class OpenIdStub extends Binder implements OpenIdInterface {

        public static OpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // If the binder is in this process and already implements the interface, it is
            // returned directly instead of being wrapped.
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface != null && (localInterface instanceof OpenIdInterface)) {
                return (OpenIdInterface) localInterface;
            }
            return new OpenIdProxy(iBinder);
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public OpenIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor token must match the service's. The three strings are written
                    // in argument order, and the remote side reads them back in that order.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote, before the result string is
                    // read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
