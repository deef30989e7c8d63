/*
 * Activity lifecycle callbacks exposed as a Binder interface, so an activity can forward each
 * event to a delegate that may sit in another process. Most calls declare RemoteException, but
 * onCreate, isFinishing and onFinish do not.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ActivityDelegate extends IInterface {
	void onUserInteraction(IObjectWrapper object) throws RemoteException;
	void onStart() throws RemoteException;
	void onCreate(Bundle data);
	boolean isFinishing();
	void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;
	void onFinish();
	void onSaveInstanceState(Bundle data) throws RemoteException;
	void onStop() throws RemoteException;
	void onRestart() throws RemoteException;
	void onDestroy() throws RemoteException;
	void onPause() throws RemoteException;
	void onResume() throws RemoteException;
	void onBackPressed() throws RemoteException;

}
