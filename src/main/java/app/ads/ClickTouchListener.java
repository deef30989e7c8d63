/*
 * Bridges click and touch callbacks to an AdViewTracker: a click is passed on only when the
 * tracker holds a view for at least one known asset name, while a touch is always passed on.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

public final class ClickTouchListener implements TouchClickHandler {
  public final AdViewTracker owner;
  public final View view;

  public ClickTouchListener(AdViewTracker owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public final void handleClick() {
    boolean success = false;

    AdViewTracker owner = this.owner;
    // One registered asset view is enough; the fallback map is searched only when the primary map
    // has no match, so with both empty the click is dropped.
    for (String name : AdViewTracker.ASSET_NAMES) {
      if (owner.assetViews.get(name) != null) {
        success = true;
        break;
      }
    }

    if (!success) {
      // a match in the fallback views also counts as success
      for (String name : AdViewTracker.ASSET_NAMES) {
        if (owner.fallbackViews.get(name) != null) {
          success = true;
          break;
        }
      }
    }
    if (success)
      this.owner.onClick(this.view);
  }

  @Override
  public final void handleTouch(MotionEvent event) {
    // Passes null as the view, so the tracker gets the event without a source view.
    owner.onTouch(null, event);
  }
}
