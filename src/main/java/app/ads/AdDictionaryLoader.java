/*
 * Creates two AdFetcher requests when constructed, each from the source of its own builder made by
 * the CrashReporter builder factory for the given context and the current SDK version. Both
 * fetchers take the default converter in both converter slots and differ only in the method name
 * string they target.
 */
package app.ads;

import android.content.Context;

import app.ads2.CrashReporter;

/**
 * Holds the requests for the ad dictionary and the SDK constants.
 */
@Keep
public final class AdDictionaryLoader {
    public AdFetcher dictionaryRequest;
    public AdFetcher constantsRequest;

    public AdDictionaryLoader(Context context) {
        AdBuilder builder1 = CrashReporter.getBuilderFactory().create(
                context,
                SdkVersionInfo.getCurrentVersion());
        RequestConverter conv1 = AdConstants.DEFAULT_CONVERTER;
        this.dictionaryRequest = new AdFetcher<>(
                builder1.source, "google.afma.request.getAdDictionary", conv1, conv1);

        AdBuilder builder2 = CrashReporter.getBuilderFactory().create(
                context,
                SdkVersionInfo.getCurrentVersion());
        RequestConverter conv2 = AdConstants.DEFAULT_CONVERTER;
        this.constantsRequest = new AdFetcher<>(
                builder2.source, "google.afma.sdkConstants.getSdkConstants", conv2, conv2);
    }
}
