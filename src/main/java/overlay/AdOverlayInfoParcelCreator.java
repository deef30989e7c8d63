/*
 * Rebuilds an AdOverlayInfoParcel from a parcel laid out as an object header followed by tagged
 * fields. Each field header's low 16 bits give the field id. The loop dispatches on that id, reads
 * the value with the matching ParcelReader helper and skips ids it does not know. Fields that
 * never appear keep their defaults of null, false or 0.
 */
package overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads.SdkVersionInfo;
import internal.AdSize;
import parcel.ParcelReader;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value from readHeader serves as the end offset: the loop runs while the read
        // position is below it, and ensureAtEnd checks against it afterwards.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        IBinder field18Binder = null;
        IBinder field10Binder = null;
        String field16String = null;
        SdkVersionInfo sdkVersionInfo = null;
        String field13String = null;
        AdSize adSize = null;
        IBinder field6Binder = null;
        IBinder field5Binder = null;
        IBinder field4Binder = null;
        IBinder field3Binder = null;
        String field7String = null;
        boolean field8Flag = false;
        String field9String = null;
        int field11Int = 0;
        int field12Int = 0;
        OverlayIntent overlayIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the case. For example, header 0x00040008 masks to 8 and is
            // read as a boolean, while the full header still goes to the reader.
            switch (65535 & header) {
                case 2:
                    overlayIntent = ParcelReader.readParcelable(parcel, header, OverlayIntent.CREATOR);
                    break;
                case 3:
                    field3Binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    field4Binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 5:
                    field5Binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    field6Binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 7:
                    field7String = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8Flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    field9String = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    field10Binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 11:
                    field11Int = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    field12Int = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    field13String = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    sdkVersionInfo = ParcelReader.readParcelable(parcel, header, SdkVersionInfo.CREATOR);
                    break;
                // Id 15 has no case of its own, so it reaches default and is skipped.
                case 16:
                    field16String = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    adSize = ParcelReader.readParcelable(parcel, header, AdSize.CREATOR);
                    break;
                case 18:
                    field18Binder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still load.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow the constructor's order, so sdkVersionInfo from id 14 sits between the
        // id 13 string and the id 16 string.
        return new AdOverlayInfoParcel(overlayIntent, field3Binder, field4Binder, field5Binder, field6Binder, field7String, field8Flag, field9String, field10Binder, field11Int, field12Int, field13String, sdkVersionInfo, field16String, adSize, field18Binder);
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator array factory; every slot starts null.
        return new AdOverlayInfoParcel[size];
    }
}
