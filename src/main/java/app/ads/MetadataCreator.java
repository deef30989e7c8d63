package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads Metadata from a parcel made of id-tagged fields.
 */
public final class MetadataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      String[] firstArray = null;
      int end = ParcelReader.validateHeader(parcel);
      String name = null;
      String[] secondArray = null;
      // Fields can come in any order. A repeated id overwrites the earlier value, and any absent
      // field stays null.
      while(parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // the low 16 bits of the header hold the field id
        switch(0xffff & header) {
          case 1:
            name = ParcelReader.readString(parcel, header);
            continue;
          case 2:
            firstArray = ParcelReader.readStringArray(parcel, header);
            continue;
          case 3:
            secondArray = ParcelReader.readStringArray(parcel, header);
            continue;
          default:
            // Unknown field ids are skipped, so data with extra fields still parses.
            ParcelReader.skipField(parcel, header);
            break;
        }
      }
      // Confirms that parsing stopped exactly at the declared end and did not overrun it.
      ParcelReader.ensureAtEnd(parcel, end);
      Metadata metadata = new Metadata(name, firstArray, secondArray);
      return metadata;
    }

    @Override
    public final Object[] newArray(int i) {
      return new Metadata[i];
    }
}
