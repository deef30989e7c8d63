/*
 * Keeps a mediation adapter configuration in a public final field while implementing the mediation
 * banner and interstitial listener interfaces; it declares no listener methods itself.
 */
package app.ads;

@Internal
public final class MediationAdapterWrapper<NETWORK_EXTRAS extends mediation.NetworkExtras, SERVER_PARAMETERS extends mediation.ServerParameters> implements mediation.BannerListener, mediation.InterstitialListener {
    public final MediationAdapterConfig config;

    public MediationAdapterWrapper(MediationAdapterConfig config) {
        this.config = config;
    }

}
