/*
 * Handles a message by turning on viewability monitoring for the ad manager's current active ad,
 * or by logging a warning when the ad or its state is not ready yet.
 */
package app.ads;

import java.util.Map;

import handler.MessageHandler;
import manager.AdManager;
import manager.AdServices;

public final class ActiveViewEnabler implements MessageHandler {

    public final ActiveViewHost owner;

    public ActiveViewEnabler(ActiveViewHost host) {
        owner = host;
    }

    @Override
    public final void handle(Object source, Map params) {
        ActiveViewHost host = owner;
        AdManager adManager = host.adManager;
        // Cleared before the check, so the request counts as handled even when monitoring cannot
        // start.
        adManager.activeViewRequested = false;
        if(adManager.adContext.activeAd == null || adManager.adState == null) {
            AdLog.warn("Request to enable ActiveView before adState is available.");
        } else {
            AdServices.getViewability().monitor.enable(adManager.adContext.activeAd);
        }
    }
}
