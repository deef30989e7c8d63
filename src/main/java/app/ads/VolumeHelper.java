/*
 * Keeps a muted flag and an app-set volume, and reads the device's current volume for stream 3 as
 * a fraction.
 */
package app.ads;

import android.content.Context;
import android.media.AudioManager;

@AdComponent
public final class VolumeHelper {
    public boolean muted = false;
    public float volume = 1.0F;

    public final synchronized boolean isMuted() {
        return this.muted;
    }

    public final float getVolume() {
        synchronized(this) {
            float localVolume;
            boolean isValid;
            synchronized(this) {
                localVolume = this.volume;
                // A negative stored volume counts as unset, so getVolume falls back to 1.0.
                isValid = localVolume >= 0.0F;
            }
            if (isValid) return localVolume;
            else return 1.0F;
        }
    }

    public static float getSystemVolume(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService("audio");
        if (audio == null) return 0.0F;
        int max = audio.getStreamMaxVolume(3);
        int current = audio.getStreamVolume(3);
        // A missing AudioManager or zero maximum gives 0.0 rather than dividing by zero; 6 of 15
        // gives 0.4.
        if (max == 0) return 0.0F;
        else return current / (float) max;
    }
}
