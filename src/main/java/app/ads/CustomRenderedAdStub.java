/*
 * Binder stub for a custom-rendered ad that maps transaction codes onto a CustomRenderedAdImpl and
 * its CustomRenderedAdManager controller. Codes 1 and 2 return the base URL and the content
 * strings; code 3 installs an unwrapped View and fires a render event; code 4 records a click;
 * code 5 records an impression and then notifies it.
 */
package app.ads;

import android.os.Parcel;
import android.view.View;

import manager.AdContext;
import manager.AdController;
import manager.CustomRenderedAdManager;
import wrapper.WrappedObject;
import wrapper.Wrappers;

public abstract class CustomRenderedAdStub extends BinderStub implements CustomRenderedAd {

    public CustomRenderedAdStub() {
        super("com.google.android.gms.adl.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel1, int flags) {
        String value;
        // Codes 1 and 2 only pick a string and break to the shared reply at the end; the other
        // handled codes write their own reply and return.
        switch(code) {
        case 1:
            value = ((CustomRenderedAdImpl)this).baseUrl;
            break;
        case 2:
            value = ((CustomRenderedAdImpl)this).content;
            break;
        case 3:
            WrappedObject wrapped = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
            CustomRenderedAdImpl customrenderedad = (CustomRenderedAdImpl)this;
            // A null wrapper is ignored, but the call still reports success.
            if(wrapped != null) {
                AdController controller = customrenderedad.controller;
                View view = (View)Wrappers.unwrap(wrapped);
                CustomRenderedAdManager manager = (CustomRenderedAdManager)controller;
                AdContext adContext = manager.adContext;
                // The view is stored on the context first, so it is already set when the render
                // event, built from the context's ad data, is dispatched.
                adContext.customView = view;
                manager.dispatchRenderEvent(new RenderEvent(adContext.adData));
            }
            parcel1.writeNoException();
            return true;
        case 4:
            ((CustomRenderedAdManager)((CustomRenderedAdImpl)this).controller).recordClick();
            parcel1.writeNoException();
            return true;
        case 5:
            CustomRenderedAdManager manager = (CustomRenderedAdManager)((CustomRenderedAdImpl)this).controller;
            manager.recordImpression();
            manager.notifyImpression();
            parcel1.writeNoException();
            return true;
        // Unknown codes return false without writing any reply.
        default:
            return false;
        }
        parcel1.writeNoException();
        parcel1.writeString(value);
        return true;
    }
}
