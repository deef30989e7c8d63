/*
 * Answers Binder transactions for a native content ad by reading and changing the fields of the
 * NativeContentAd it casts itself to. Most codes return one field or getter result each. Code 10
 * tears the ad down by posting a deferred call and nulling most fields. Codes 12 to 14 unmarshal a
 * Bundle and pass it to the engine while holding the ad's lock. Codes with no case, including 1,
 * return false.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeContentAdStub extends BinderBase implements NativeContentAdInterface {

    public NativeContentAdStub() {
        super("com.google.android.gms.adl.internal.formats.client.INativeContentAd");
    }

    /**
     * Every handled case casts this to NativeContentAd, so an instance of any other subclass
     * throws ClassCastException on those codes; only the default branch runs without the cast.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IInterface o = null;
        String toWrite = null;

        switch (code) {
            case 2:
                // Unlike the other read codes, code 2 calls a method rather than reading a field.
                o = ((NativeContentAd) this).getAttribution();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, o);
                return true;
            case 3:
                toWrite = ((NativeContentAd) this).headline;
                reply.writeNoException();
                reply.writeString(toWrite);
                return true;
            case 4:
                List images = ((NativeContentAd) this).images;
                reply.writeNoException();
                // After code 10 the list is null; Parcel.writeList then writes a length of -1, so
                // the reader sees a null list rather than an empty one.
                reply.writeList(images);
                return true;
            case 5:
                toWrite = ((NativeContentAd) this).body;
                reply.writeNoException();
                reply.writeString(toWrite);
                return true;
            case 6:
                o = ((NativeContentAd) this).logo;
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, o);
                return true;
            case 7:
                toWrite = ((NativeContentAd) this).callToAction;
                reply.writeNoException();
                reply.writeString(toWrite);
                return true;
            case 8:
                toWrite = ((NativeContentAd) this).advertiser;
                reply.writeNoException();
                reply.writeString(toWrite);
                return true;
            case 9:
                Bundle b = ((NativeContentAd) this).extras;
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, b);
                return true;
            case 10:
                // The deferred call is posted before the fields are cleared. The cleared fields
                // include lock, and codes 12 to 14 synchronize on it, or on the ad itself once
                // it is null.
                NativeContentAd self10 = (NativeContentAd) this;
                UiThreadUtils.mainHandler.post(new DeferredCall(self10, 1));
                self10.headline = null;
                self10.images = null;
                self10.body = null;
                self10.logo = null;
                self10.callToAction = null;
                self10.advertiser = null;
                self10.choicesInfo = null;
                self10.extras = null;
                self10.lock = null;
                self10.controller = null;
                self10.adapter = null;
                // engine, adapterHandle and adapterName are not cleared, so codes 16 and 17 still
                // return them afterwards and codes 12 to 14 still reach the engine.
                reply.writeNoException();
                return true;
            case 11:
                o = ((NativeContentAd) this).controller;
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, o);
                return true;
            case 12:
                // The Bundle is unmarshalled before the lock is taken, which keeps parcel reading
                // out of the synchronized block; a null engine only logs, and the reply still
                // reports no exception.
                Bundle extras12 = ParcelHelper.createParcelable(data, Bundle.CREATOR);
                NativeContentAd self12 = (NativeContentAd) this;
                synchronized (self12.lock != null ? self12.lock : self12) {
                    if (self12.engine == null) {
                        AdLog.log("#001 Attempt to perform click before app native ad initialized.");
                    } else {
                        self12.engine.restoreState(extras12);
                    }
                }
                reply.writeNoException();
                return true;
            case 13:
                Bundle extras13 = ParcelHelper.createParcelable(data, Bundle.CREATOR);
                // shouldHandle starts false, so an uninitialized engine yields 0 in the reply int;
                // otherwise the int is 1 when the engine returns true and 0 when it returns false.
                boolean shouldHandle = false;
                NativeContentAd self13 = (NativeContentAd) this;
                synchronized (self13.lock != null ? self13.lock : self13) {
                    if (self13.engine == null) {
                        AdLog.log("#002 Attempt to record impression before native ad initialized.");
                    } else {
                        shouldHandle = self13.engine.shouldHandleClick(extras13);
                    }
                }
                reply.writeNoException();
                reply.writeInt(shouldHandle ? 1 : 0);
                return true;
            case 14:
                // Same pattern as code 12: read the Bundle first, then forward it under the lock
                // only when an engine exists.
                Bundle extras14 = ParcelHelper.createParcelable(data, Bundle.CREATOR);
                NativeContentAd self14 = (NativeContentAd) this;
                synchronized (self14.lock != null ? self14.lock : self14) {
                    if (self14.engine == null) {
                        AdLog.log("#003 Attempt to report touch event before native ad initialized.");
                    } else {
                        self14.engine.reportImpression(extras14);
                    }
                }
                reply.writeNoException();
                return true;
            case 15:
                o = ((NativeContentAd) this).choicesInfo;
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, o);
                return true;
            case 16:
                // adapterHandle is written as an interface, while code 17 returns adapterName as a
                // plain string.
                o = ((NativeContentAd) this).adapterHandle;
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, o);
                return true;
            case 17:
                toWrite = ((NativeContentAd) this).adapterName;
                reply.writeNoException();
                reply.writeString(toWrite);
                return true;
            default:
                return false;
        }
    }
}
