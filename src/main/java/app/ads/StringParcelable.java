/*
 * Mutable Parcelable holder for one string, written inside an object header as field 2 and
 * recreated through StringParcelableCreator.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelwriter.ParcelWriter;
import app.safeparcel.BaseSafeParcel;

@Keep
public final class StringParcelable extends BaseSafeParcel {
  public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();

  /**
   * Not final, so the value written is whatever the field holds when writeToParcel runs.
   */
  public String value;

  public StringParcelable(String value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int i = ParcelWriter.beginObjectHeader(dest, 20293);
    ParcelWriter.writeString(dest, 2, value, false);
    ParcelWriter.finishObjectHeader(dest, i);
  }
}
