/*
 * Binder interface for controlling a remote ad's video: queries for playback state and video
 * properties, play, stop and mute commands, and registration of a VideoCallback. Every method
 * except getCallbackHandle declares RemoteException because the call may cross a process boundary.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoControllerApi extends IInterface {
    VideoCallback getCallbackHandle();

    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    int getPlaybackStatus() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void play() throws RemoteException;

    void setCallback(VideoCallback videoCallback) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    void stop() throws RemoteException;
}
