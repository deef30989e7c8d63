/*
 * Session stub that only stores a VideoCallback delegate. Every playback query or command throws
 * RemoteException, while setDelegate and getDelegate write and read the delegate under a shared
 * lock.
 */
package app.ads;

import android.os.RemoteException;

@Keep
public final class ObservableSessionHolder extends SessionBase {
  public final Object lock =new Object();
  /**
   * The field is volatile and also guarded by lock. Every read and write in this class goes
   * through the lock.
   */
  public volatile VideoCallback session;
  
  @Override
  public final float getAspectRatio() throws RemoteException {
    // Callers must handle RemoteException from each playback method, because nothing in this class
    // performs playback.
    throw new RemoteException();
  }

  @Override
  public final float getDuration() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final int getPlaybackState() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isPlaying() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void release() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void setDelegate(VideoCallback session) {
      synchronized (this.lock) {
        this.session = session;
      }
  }

  @Override
  public final void setLooping(boolean loops) throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final VideoCallback getDelegate() {
      synchronized (this.lock) {
        return session;
      }
  }

  @Override
  public final boolean isLooping() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getVolume() throws RemoteException {
    throw new RemoteException();
  }
}
