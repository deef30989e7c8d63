/*
 * Immutable holder of three video ad flags, written as a safe-parcel object and rebuilt through
 * CREATOR. Field ids 2, 3 and 4 carry startMuted, customControlsRequested and
 * clickToExpandRequested in that order, each as a 4-byte int.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import options.AdOptionsBuilder;

@AdsInternal
public final class AdOptionsParcel extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<AdOptionsParcel> CREATOR = new AdOptionsParcelCreator();
    public final boolean clickToExpandRequested;
    public final boolean customControlsRequested;
    public final boolean startMuted;

    /**
     * Arguments are taken in the order startMuted, customControlsRequested,
     * clickToExpandRequested, which is not the order the fields are declared.
     */
    public AdOptionsParcel(boolean z, boolean z2, boolean z3) {
        this.startMuted = z;
        this.customControlsRequested = z2;
        this.clickToExpandRequested = z3;
    }

    @Override // safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObject must be handed to endObject, which completes the
        // object header around the fields written in between.
        int i2 = parcelio.ParcelWriter.beginObject(parcel, 20293);
        boolean z = this.startMuted;
        // Each flag is written as a header (field id, size 4) followed by 1 or 0. The creator must
        // read the same ids, so changing an id breaks parcels exchanged with the other side.
        parcelio.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.customControlsRequested;
        parcelio.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(z2 ? 1 : 0);
        boolean z3 = this.clickToExpandRequested;
        parcelio.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(z3 ? 1 : 0);
        parcelio.ParcelWriter.endObject(parcel, i2);
    }

    /**
     * Takes a snapshot of the builder's three primitive flags, so later changes to the builder do
     * not affect this parcel.
     */
    public AdOptionsParcel(AdOptionsBuilder adOptionsBuilder) {
        boolean z = adOptionsBuilder.startMuted;
        boolean z2 = adOptionsBuilder.customControlsRequested;
        boolean z3 = adOptionsBuilder.clickToExpandRequested;
        this.startMuted = z;
        this.customControlsRequested = z2;
        this.clickToExpandRequested = z3;
    }
}
