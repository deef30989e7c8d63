/*
 * Receives ad lifecycle events across a binder: load success or failure, open, close, leaving the
 * app, video start and completion, rewards, initialization and extras. Every event except extras
 * passes a WrappedObject, and any method may throw RemoteException when the remote call fails.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.WrappedObject;

public interface AdCallback extends IInterface {

  /**
   * The reward details travel alongside the wrapped object.
   */
  public abstract void onRewarded(WrappedObject wrapped, RewardDetails details) throws RemoteException;
  public abstract void onVideoStarted(WrappedObject wrapped) throws RemoteException;
  public abstract void onAdLoaded(WrappedObject wrapped) throws RemoteException;
  /**
   * The failure is reported as a plain int error code.
   */
  public abstract void onAdFailedToLoad(WrappedObject wrapped, int errorCode) throws RemoteException;
  public abstract void onAdLeftApplication(WrappedObject wrapped) throws RemoteException;
  public abstract void onAdOpened(WrappedObject wrapped) throws RemoteException;
  public abstract void onAdClosed(WrappedObject wrapped) throws RemoteException;
  public abstract void onExtrasReceived(Bundle bundle) throws RemoteException;
  public abstract void onVideoCompleted(WrappedObject wrapped) throws RemoteException;
  public abstract void onInitialized(WrappedObject wrapped) throws RemoteException;
}
