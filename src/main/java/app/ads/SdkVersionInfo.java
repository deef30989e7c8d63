/*
 * Parcelable holding an SDK version string, two integer parts and debug and beta flags, written as
 * numbered fields and created back through SdkVersionInfoCreator.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import parcelio.ParcelWriter;

@AdComponent
public final class SdkVersionInfo extends ParcelableBase {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new SdkVersionInfoCreator();
    public int major;
    public int minor;
    public boolean isDebug;
    public boolean isBeta;
    public String version;

    public SdkVersionInfo(String version, int major, int minor, boolean isDebug, boolean isBeta) {
        this.version = version;
        this.major = major;
        this.minor = minor;
        this.isDebug = isDebug;
        this.isBeta = isBeta;
    }


    public SdkVersionInfo(int major, int minor, boolean isDebug, boolean isBeta) {
        // The last version segment is "0" when isDebug is true and "1" otherwise; major 5, minor 2
        // and debug false give "afma-sdk-a-v5.2.1". The capacity only sizes the builder.
        String suffix = isDebug ? "0" : "1";
        this.version = new StringBuilder(suffix.length() + 36).append("afma-sdk-a-v").append(major).append(".").append(minor).append(".").append(suffix).toString();
        this.major = major;
        this.minor = minor;
        this.isDebug = isDebug;
        this.isBeta = isBeta;
    }

    /**
     * Passes the same value for both parts with debug true and beta false, so the built string
     * ends in ".0".
     */
    public static SdkVersionInfo getCurrentVersion() { return new SdkVersionInfo(12451009, 12451009, true, false); }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields 2 to 6 follow in order; each int and boolean gets a writeFieldHeader call with 4
        // before its int, booleans written as 1 or 0, and endObject closes the block beginObject
        // opened.
        int header = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.version, false);
        int majorValue = this.major;
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(majorValue);
        int minorValue = this.minor;
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(minorValue);
        boolean debug = this.isDebug;
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(debug ? 1 : 0);
        boolean beta = this.isBeta;
        ParcelWriter.writeFieldHeader(dest, 6, 4);
        dest.writeInt(beta ? 1 : 0);
        ParcelWriter.endObject(dest, header);
    }
}
