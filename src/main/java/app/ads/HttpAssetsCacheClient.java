/*
 * Connects to the HTTP assets cache service through ServiceClient. The superclass receives the
 * context, the looper, the numeric id 166 and both listeners, and it uses the descriptor and start
 * action returned here.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import service.ServiceClient;

/**
 * Client for the Http cache service.
 */
@Keep
public final class HttpAssetsCacheClient extends ServiceClient {
	public HttpAssetsCacheClient(
			Context context,
			Looper looper,
			ServiceClient.ConnectionListener connectionListener,
			ServiceClient.FailureListener failureListener) {
		super(context, looper, 166, connectionListener, failureListener, null);
	}

	@Override
	public final IInterface createServiceInterface(IBinder iBinder) {
		// A null binder yields no interface.
		if (iBinder == null) {
			return null;
		}

		// queryLocalInterface returns the in-process implementation when one is attached under
		// this descriptor. Otherwise the binder is wrapped in a proxy that marshals each call.
		IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.adl.internal.httpcache.IHttpAssetsCacheService");
		return (iInterface instanceof HttpAssetsCacheService) ? (HttpAssetsCacheService) iInterface :
				new HttpAssetsCacheServiceProxy(iBinder);
	}

	@Override
	public final String getServiceDescriptor() {
		return "com.google.android.gms.adl.internal.httpcache.IHttpAssetsCacheService";
	}

	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.adl.service.HTTP";
	}
}
