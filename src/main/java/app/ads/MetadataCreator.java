/*
 * Creates StringArraysParcelable objects and typed arrays of them for the Parcelable machinery.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a StringArraysParcelable from a parcel made of id-tagged fields.
 */
public final class MetadataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      String[] firstArray = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      String[] secondArray = null;
      // Fields may arrive in any order; an absent field stays null, and a repeated id keeps the
      // last value read.
      while(parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // the low 16 bits of the header hold the field id
        switch(0xffff & header) {
          case 1:
            name = SafeParcelReader.createString(parcel, header);
            continue;
          case 2:
            firstArray = SafeParcelReader.createStringArray(parcel, header);
            continue;
          case 3:
            secondArray = SafeParcelReader.createStringArray(parcel, header);
            continue;
          default:
            // Unknown ids are skipped rather than rejected, so parcels carrying extra fields still
            // read.
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
        }
      }
      // Throws if reading did not stop exactly at the end offset taken from the object header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      StringArraysParcelable metadata = new StringArraysParcelable(name, firstArray, secondArray);
      return metadata;
    }

    @Override
    public final Object[] newArray(int i) {
      return new StringArraysParcelable[i];
    }
}
