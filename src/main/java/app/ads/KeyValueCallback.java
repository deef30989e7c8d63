/*
 * Deferred action that holds a key/value pair and forwards it to the configurator's media request
 * when dispatched.
 */
package app.ads;

import android.os.RemoteException;

public final class KeyValueCallback implements IntAction
{
	public final String key;
	
	public final String value;
	
	public KeyValueCallback(String key, String value)
	{
		this.key = key;
		this.value = value;
	}
	
	@Override
	public final void dispatch(AdConfigurator configurator) throws RemoteException
	{
		FullScreenParcel target = configurator.mediaRequest;
		// With no media request set, dispatch does nothing and the pair is dropped.
		if (target != null)
			target.onEvent(key, value);
	}
}
