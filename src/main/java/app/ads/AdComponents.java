/*
 * Holds an ad core and an adapter built around the given listener, both fixed when the object is
 * constructed.
 */
package app.ads;

@Keep
public final class AdComponents {
    public final AdCore adCore;
    public final AdEventListenerAdapter adSettings;

    public AdComponents(AdCore adCore, AdEventListener settings) {
        this.adCore = adCore;
        this.adSettings = new AdEventListenerAdapter(settings);
    }
}
