/*
 * Rebuilds a DataParcel from a parcel written as a sequence of tagged fields. Field 1 supplies the
 * int code, field 2 supplies the byte array, and any other field is skipped.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class BundleCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int p = ParcelReader.readHeader(parcel);
		byte[] data = null;
		int code = 0;
		while (parcel.dataPosition() < p) {
			int readInt = parcel.readInt();
			// The field id is the low 16 bits of each header int, so 0x00050002 & 0xffff = 2
			// selects the byte array. Absent fields leave the code at 0 and the data null.
			switch (0xffff & readInt) {
				case 1:
					code = ParcelReader.readInt(parcel, readInt);
					break;
				case 2:
					data = ParcelReader.readByteArray(parcel, readInt);
					break;
				default:
					ParcelReader.skipField(parcel, readInt);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, p);
		return new DataParcel(code, data);
	}

	@Override
	public final Object[] newArray(int size) {
		return new DataParcel[size];
	}
}
