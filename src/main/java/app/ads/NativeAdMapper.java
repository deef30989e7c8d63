/*
 * Exposes a mediation NativeMapper through NativeAdMapperBase, mostly by returning its fields
 * unchanged. Images and the icon are copied into NativeAdImage objects built from drawable, URI
 * and scale. The video controller is reduced to its API object, a missing star rating becomes
 * -1.0, and icon content is wrapped for transport. trackViews unwraps the passed objects and
 * attaches the mapper's native ad to the view, either directly or through a registered view
 * holder.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import formats.NativeAd;
import formats.NativeAdLayout;
import formats.NativeAdViewHolder;
import mediation.NativeMapper;
import video.VideoController;
import wrapper.WrappedObject;
import wrapper.WrappedValue;

@Keep
public final class NativeAdMapper extends NativeAdMapperBase {
  public final NativeMapper mapper;

  public NativeAdMapper(NativeMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final boolean getOverrideImages() {
    return this.mapper.overrideImages;
  }

  @Override
  public final boolean getOverrideClickHandling() {
    return this.mapper.overrideClickHandling;
  }

  @Override
  public final Bundle getExtras() {
    return this.mapper.extras;
  }

  @Override
  public final List getImages() {
    List<NativeAd.Image> images = this.mapper.images;
    ArrayList list = new ArrayList();
    // A null image list yields an empty list; the method never returns null because the list is
    // always newly created.
    if (images != null) {
      Iterator<NativeAd.Image> iterator = images.iterator();

      while(iterator.hasNext()) {
        NativeAd.Image image = iterator.next();
        list.add(new NativeAdImage(image.getDrawable(), image.getUri(), image.getScale()));
      }
    }

    return list;
  }

  @Override
  public final String getHeadline() {
    return this.mapper.headline;
  }

  @Override
  public final String getBody() {
    return this.mapper.body;
  }

  @Override
  public final String getCallToAction() {
    return this.mapper.callToAction;
  }

  @Override
  public final VideoControllerApi getVideoController() {
    VideoController controller = this.mapper.videoController;
    // A null controller yields null rather than an API object.
    return controller != null ? controller.getControllerApi() : null;
  }

  @Override
  public final double getStarRating() {
    Double starRating = this.mapper.starRating;
    // A null rating is returned as -1.0 so that the primitive return type can be satisfied. A
    // stored 4.5 unboxes to 4.5.
    return starRating != null ? starRating : -1.0D;
  }

  @Override
  public final WrappedObject getIconWrapper() {
    Object iconContent = this.mapper.iconContent;
    // Icon content is wrapped only when it is present, so a missing icon gives null.
    return iconContent == null ? null : new WrappedValue(iconContent);
  }

  @Override
  public final String getAdvertiser() {
    return this.mapper.advertiser;
  }

  @Override
  public final String getStore() {
    return this.mapper.store;
  }

  @Override
  public final String getPrice() {
    return this.mapper.price;
  }

  @Override
  public final NativeAdImage2 getIcon() {
    NativeAd.Image icon = this.mapper.icon;
    return icon != null ? new NativeAdImage(icon.getDrawable(), icon.getUri(), icon.getScale()) : null;
  }

  @Override
  public final void trackViews(WrappedObject viewWrapper, WrappedObject assetViewsWrapper, WrappedObject extraViewsWrapper) {
    // Both maps are unwrapped and cast to HashMap, so a wrapper that holds another Map type throws
    // ClassCastException.
    HashMap assetViews = (HashMap) WrappedValue.unwrap(assetViewsWrapper);
    HashMap extraViews = (HashMap) WrappedValue.unwrap(extraViewsWrapper);
    NativeMapper nativeMapper = this.mapper;
    View view = (View) WrappedValue.unwrap(viewWrapper);
    // The mapper must be an AbstractAdViewAdapter.c_2; any other NativeMapper fails here with
    // ClassCastException.
    AbstractAdViewAdapter.c_2 adapterMapper = (AbstractAdViewAdapter.c_2) nativeMapper;
    adapterMapper.getClass();
    // A NativeAdLayout receives the native ad directly. Other views are looked up in the static
    // viewHolders map and are skipped when they are not registered.
    if (view instanceof NativeAdLayout) {
      ((NativeAdLayout) view).setNativeAd(adapterMapper.o);
    } else {
      NativeAdViewHolder holder = NativeAdViewHolder.viewHolders.get(view);
      if (holder != null) {
        NativeAdWrapper nativeAd = (NativeAdWrapper) adapterMapper.o;
        nativeAd.getClass();

        WrappedObject wrappedView;
        // A RemoteException from the service is logged, and the holder is then given a null
        // wrapper instead of the call aborting.
        try {
          wrappedView = nativeAd.service.getViewWrapper();
        } catch (RemoteException e) {
          AdLog.error("", e);
          wrappedView = null;
        }

        holder.setNativeAd(wrappedView);
      }
    }

  }

  @Override
  public final void untrackView(WrappedObject viewWrapper) {
    NativeMapper nativeMapper = this.mapper;
    View view = (View) WrappedValue.unwrap(viewWrapper);
    nativeMapper.getClass();
  }

  @Override
  public final void trackView(WrappedObject viewWrapper) {
    NativeMapper nativeMapper = this.mapper;
    View view = (View) WrappedValue.unwrap(viewWrapper);
    nativeMapper.getClass();
  }

  @Override
  public final WrappedObject getAdChoicesContent() {
    this.mapper.getClass();
    // Returns null whatever the mapper holds.
    return null;
  }

  @Override
  public final WrappedObject getMediaViewWrapper() {
    this.mapper.getClass();
    return null;
  }

  @Override
  public final void destroy() {
    this.mapper.getClass();
  }
}
