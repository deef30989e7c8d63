/*
 * Parcelable value holding a label and two string arrays, written in safe-parcel format under
 * field ids 1, 2 and 3, and rebuilt from a parcel through its creator.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Keep
public final class StringArraysParcelable extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from a parcel, so the field ids it reads must match the ones written
     * below.
     */
    public static final Parcelable.Creator<StringArraysParcelable> CREATOR = new MetadataCreator();

    public final String[] firstList;
    public final String[] secondList;
    public final String label;

    public StringArraysParcelable(String label, String[] firstList, String[] secondList) {
        this.label = label;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position lets finishObjectHeader fill in the object's total length
        // after all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // The false flag means a null value is skipped instead of being written as an explicit
        // null.
        SafeParcelWriter.writeString(out, 1, this.label, false);
        SafeParcelWriter.writeStringArray(out, 2, this.firstList, false);
        SafeParcelWriter.writeStringArray(out, 3, this.secondList, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
