/*
 * Holds the three views of a button bar (an icon button, a text label and a material action
 * button) in public final fields, each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final TextView label;

  /**
   * The view parameters come in a different order from the field declarations, so a subclass must
   * pass the icon button, then the label, then the action button.
   */
  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton iconButton, TextView label, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
    this.label = label;
    this.actionButton = actionButton;
  }
}
