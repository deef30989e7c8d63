/*
 * Parcelable wrapper for one string, written inside an object header as field 15 and read back
 * through ResponseTokenCreator.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelwriter.ParcelWriter;
import app.safeparcel.BaseSafeParcel;

@Keep
public final class ResponseToken extends BaseSafeParcel {
  public static final Parcelable.Creator<ResponseToken> CREATOR = new ResponseTokenCreator();

  public final String value;

  public ResponseToken() {
    // Throwing null raises NullPointerException, so this constructor never produces an instance.
    throw null;
  }

  public ResponseToken(String value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int i = ParcelWriter.beginObjectHeader(dest, 20293);
    ParcelWriter.writeString(dest, 15, value, false);
    ParcelWriter.finishObjectHeader(dest, i);
  }
}
