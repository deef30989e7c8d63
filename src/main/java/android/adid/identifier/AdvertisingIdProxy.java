/*
 * Client side of a Binder interface. Each call builds a request parcel headed by the interface
 * token and sends it with a transaction code through transactAndReadException. It then reads one
 * value from the reply and recycles the reply. getId uses code 1 and reads a string.
 * isLimitAdTrackingEnabled uses code 6 and setLimitAdTrackingEnabled uses code 2, and both read an
 * int reply.
 */
package android.adid.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Every request must start with this token, so each call obtains its request parcel here
     * before writing any arguments.
     */
    public final Parcel obtainInterfaceParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.adl.identifier.internal.IAdvertisingIdService");
        return obtain;
    }

    public final String getId() throws RemoteException {
        // The reply holds only the id string; it is read before recycling because recycled parcels
        // must not be read.
        Parcel transactAndReadException = transactAndReadException(1, obtainInterfaceParcel());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel transactAndReadException = transactAndReadException(6, obtainInterfaceParcel());
        int marker = ParcelUtils.initMarker;
        boolean result = true;
        // Any nonzero reply reads as true; for example a reply of 1 gives true and 0 gives false.
        if (transactAndReadException.readInt() == 0) {
            result = false;
        }
        transactAndReadException.recycle();
        return result;
    }

    public final boolean setLimitAdTrackingEnabled(boolean enabled) throws RemoteException {
        Parcel obtainInterfaceParcel = obtainInterfaceParcel();
        int marker = ParcelUtils.initMarker;
        // The request carries 1 when enabled and 0 otherwise
        obtainInterfaceParcel.writeInt(enabled ? 1 : 0);
        // The boolean argument must be written after the token and before the transaction, in the
        // order the remote side reads it.
        Parcel transactAndReadException = transactAndReadException(2, obtainInterfaceParcel);
        boolean result = true;
        if (transactAndReadException.readInt() == 0) {
            result = false;
        }
        transactAndReadException.recycle();
        return result;
    }

    /**
     * Sends the request with flag 0, so the call waits for the reply, then rethrows any exception
     * the remote side wrote into the reply. The request parcel is recycled on every path, so
     * callers must not touch it afterwards. On a RuntimeException the reply is recycled here
     * before rethrowing; otherwise the returned reply belongs to the caller, who must recycle it.
     */
    public final Parcel transactAndReadException(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }
}
