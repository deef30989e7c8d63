/*
 * Keeps Android audio focus in step with playback. updateAudioState requests transient focus when
 * playback is requested, not suspended and volume is positive, and it abandons focus once those
 * conditions no longer hold. Focus changes reported by the system also update the flag. Each
 * change notifies the listener, which is cast to MediaView.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
@Keep
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

  /**
   * Starts at 1.0. A volume of zero or less counts as not wanting playback.
   */
  public float volume;  
  public boolean playRequested;
  public boolean suspended;
  public boolean hasAudioFocus;

  public final AudioFocusCallback listener;
  public final AudioManager audioManager;

  public AudioFocusController(Context context, AudioFocusCallback listener) {
    this.volume = 1.0F;
    this.audioManager = (AudioManager) context.getSystemService("audio");
    this.listener = listener;
  }

  public final void updateAudioState() {
	  
    boolean playRequestValid = false;
    if (this.playRequested && !this.suspended && (this.volume > 0.0F))
    	playRequestValid = true;
    
    // Acts only on a mismatch. If the focus state already matches what playback needs, no request
    // is made and the listener is not called.
    if ((playRequestValid) && !this.hasAudioFocus) {
      if ((this.audioManager != null) && (!this.hasAudioFocus)) {
          boolean hasAudioFocus = audioManager
              .requestAudioFocus(this, AudioManager.STREAM_MUSIC,
            		  AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
          this.hasAudioFocus = hasAudioFocus;
      } 
      
      ((MediaView) listener).onAudioFocusUpdated();
      
    } else if ((!playRequestValid) && (this.hasAudioFocus)) {
    	
      if ((this.audioManager != null) && (this.hasAudioFocus)) {
          boolean hasAudioFocus = audioManager
              .abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
          this.hasAudioFocus = hasAudioFocus;
      } 
      ((MediaView) listener).onAudioFocusUpdated();
    } 

  }

  @Override
  public final void onAudioFocusChange(int focusStatus) {
    // Positive codes are gains and set the flag. Zero or negative codes are losses and clear it.
    this.hasAudioFocus = focusStatus > 0;
    ((MediaView) this.listener).onAudioFocusUpdated();
  }
}
