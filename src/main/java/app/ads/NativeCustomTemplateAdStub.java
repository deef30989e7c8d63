/*
 * Receives binder calls for a custom template ad and answers them from the CustomTemplateAd that
 * this stub is cast to. Every subclass must therefore be a CustomTemplateAd, or dispatch throws
 * ClassCastException. For each known code, dispatchTransaction reads any arguments from the
 * request parcel and writes a no-exception marker and then the result to the reply. It returns
 * true for those codes and false for unknown codes, reporting them as not handled.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Arrays;
import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BaseStub implements NativeCustomTemplateAd {

    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.adl.internal.formats.client.INativeCustomTemplateAd");
    }

    public static NativeCustomTemplateAd asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process implementation registered under the descriptor is returned directly; any
        // other binder gets a proxy, and a null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.adl.internal.formats.client.INativeCustomTemplateAd");
        return queryLocalInterface instanceof NativeCustomTemplateAd ? (NativeCustomTemplateAd) queryLocalInterface : new NativeCustomTemplateAdProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        dynamic.Wrapper wrapper;
        IInterface iInterface;
        switch (i) {
            case 1:
                String readString = parcel.readString();
                CustomTemplateAd ad = (CustomTemplateAd) this;
                // A name with no string asset makes the reply carry a null string.
                Object orDefault = ad.stringAssets.getOrDefault(readString, null);
                parcel2.writeNoException();
                parcel2.writeString((String) orDefault);
                return true;
            case 2:
                String readString2 = parcel.readString();
                CustomTemplateAd ad2 = (CustomTemplateAd) this;
                // A name with no image asset writes a null interface into the reply.
                Object orDefault2 = ad2.imageAssets.getOrDefault(readString2, null);
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, (NativeAdImage) orDefault2);
                return true;
            case 3:
                CustomTemplateAd ad3 = (CustomTemplateAd) this;
                // The array holds both key sets, image keys first and then string keys, with i3 as
                // the shared write index. For example, 2 image keys and 3 string keys fill slots
                // 0–1 and then 2–4.
                String[] strArr = new String[(ad3.imageAssets.size + ad3.stringAssets.size)];
                int i3 = 0;
                for (int i4 = 0; i4 < ad3.imageAssets.size; i4++) {
                    strArr[i3] = (String) ad3.imageAssets.keyAt(i4);
                    i3++;
                }
                int i5 = 0;
                while (i5 < ad3.stringAssets.size) {
                    strArr[i3] = (String) ad3.stringAssets.keyAt(i5);
                    i5++;
                    i3++;
                }
                List asList = Arrays.asList(strArr);
                parcel2.writeNoException();
                parcel2.writeStringList(asList);
                return true;
            case 4:
                CustomTemplateAd ad4 = (CustomTemplateAd) this;
                String str = ad4.templateId;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 5:
                ((CustomTemplateAd) this).performClick(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 6:
                CustomTemplateAd ad6 = (CustomTemplateAd) this;
                // The engine is read and used under the ad's lock. With no engine the call only
                // logs an error, and the reply still reports success.
                synchronized (ad6.lock) {
                    NativeAdEngine engine = ad6.engine;
                    if (engine == null) {
                        AdLog.error("#002 Attempt to record impression before native ad initialized.");
                    } else {
                        engine.recordImpression(null, null);
                    }
                }
                parcel2.writeNoException();
                return true;
            case 7:
                CustomTemplateAd ad7 = (CustomTemplateAd) this;
                iInterface = ad7.attachedInterface;
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, iInterface);
                return true;
            case 8:
                CustomTemplateAd ad8 = (CustomTemplateAd) this;
                // Cleanup is posted to run later on the main thread, while the attached references
                // are cleared at once on the calling thread.
                MainThread.handler.post(new CleanupTask(ad8));
                ad8.attachedInterface = null;
                ad8.attachedObject = null;
                parcel2.writeNoException();
                return true;
            case 9:
                CustomTemplateAd ad9 = (CustomTemplateAd) this;
                // The engine's application context is wrapped so it can be passed to the remote
                // side.
                Context applicationContext = ad9.engine.getContext().getApplicationContext();
                wrapper = new dynamic.Wrapper<>(applicationContext);
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, wrapper);
                return true;
            case 10:
                dynamic.WrapperInterface target = dynamic.WrapperInterface.Stub.asInterface(parcel.readStrongBinder());
                // The registration outcome is sent as an int: 1 for true, 0 for false.
                int result = ((CustomTemplateAd) this).registerWrapper(target) ? 1 : 0;
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelHelper.classLoader;
                parcel2.writeInt(result);
                return true;
            case 11:
                NativeAdEngine adEngine = ((CustomTemplateAd) this).engine;
                wrapper = new dynamic.Wrapper<>(adEngine);
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, wrapper);
                return true;
            default:
                return false;
        }
    }
}
