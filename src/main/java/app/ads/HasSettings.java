/*
 * Implemented by objects that can supply their AdSettings.
 */
package app.ads;

public interface HasSettings {
	AdSettings getSettings();
}
