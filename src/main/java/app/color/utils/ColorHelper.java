/*
 * Groups unrelated helpers behind a shared singleton. It includes a component factory that
 * delegates to TransportRegistrar and a task starter that runs a StringTaskThread for a given
 * string. It also has static color utilities that resolve theme attributes and blend colors.
 */
package app.color.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;

import app.ads.StringTaskStarter;
import app.ads.StringTaskThread;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.graphics.ColorMath;
import app.resources.AttributeResolver;

public class ColorHelper implements ComponentFactory, StringTaskStarter {
    public static final ColorHelper INSTANCE = new ColorHelper();

    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void startTask(String str) {
        // Starts a new thread on every call; nothing here waits for it to finish.
        new StringTaskThread(str).start();
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = AttributeResolver.resolve(context, attr);
        // When the attribute cannot be resolved, the caller's default color is returned instead.
        return value != null ? value.data : defaultColor;
    }

    public static int getColorFromAttr(View view, int attr) {
        // Passes the view's canonical class name to the resolver together with the view's context.
        return AttributeResolver.resolveInt(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static int blendColors(int background, int overlay, float overlayAlpha) {
        // Scales the overlay's own alpha by overlayAlpha before compositing it over the
        // background; for example, an overlay alpha of 200 with overlayAlpha 0.5 becomes 100.
        return ColorMath.composite(ColorMath.withAlpha(overlay, Math.round(((float) Color.alpha(overlay)) * overlayAlpha)), background);
    }
}
