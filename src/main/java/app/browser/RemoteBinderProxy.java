/*
 * Client-side wrapper around an IBinder that builds request parcels tagged with the interface
 * descriptor. It sends them as blocking calls and rethrows any exception the remote side wrote
 * into the reply.
 */
package app.browser;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The reply is read only for an exception, and both parcels are recycled whether or not
     * transact throws, so callers must not touch data afterwards.
     */
    public final void transact(int transactCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * The caller owns the returned reply and must recycle it. data is always recycled, while the
     * reply is recycled here only when a RuntimeException escapes.
     */
    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            }
        } finally {
            data.recycle();
        }
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }
}
