/*
 * Snapshot of a layout measurement that keeps only a visibility flag; of all the constructor
 * arguments, only the final boolean is stored.
 */
package app.ads;

import android.graphics.Rect;

public final class LayoutState {
  public final boolean visible;

  public LayoutState(long forcedTimeWith, boolean paramBoolean1, boolean paramBoolean2, int paramInt, Rect paramRect1,
                     Rect paramRect2, Rect paramRect3, boolean paramBoolean3, Rect paramRect4, boolean paramBoolean4,
                     Rect paramRect5, float paramFloat, boolean paramBoolean5) {
    this.visible = paramBoolean5;
  }
}
