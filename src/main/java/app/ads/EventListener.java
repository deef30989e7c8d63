/*
 * Callback interface for receiving a single AdEvent.
 */
package app.ads;

public interface EventListener {
 void onEventReceived(AdEvent param);
}
