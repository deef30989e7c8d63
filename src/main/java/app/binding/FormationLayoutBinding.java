package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one view per slot of a five-row pitch grid plus the formation label, a list and a caption;
 * every field is assigned once in the constructor and never changes.
 */
public abstract class FormationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView formation;

  /**
   * The one slot in row 0; rows 1 to 4 below each have five slots, numbered 0 to 4 by the second
   * digit.
   */
  @NonNull
  public final FrameLayout player00Layout;

  @NonNull
  public final TextView player00Name;

  @NonNull
  public final TextView player00Number;

  /**
   * Row 1 slot 0. Each slot is a container with a name and a number view, and the three must come
   * from the same slot.
   */
  @NonNull
  public final FrameLayout player10Layout;

  @NonNull
  public final TextView player10Name;

  @NonNull
  public final TextView player10Number;

  @NonNull
  public final FrameLayout player11Layout;

  @NonNull
  public final TextView player11Name;

  @NonNull
  public final TextView player11Number;

  @NonNull
  public final FrameLayout player12Layout;

  @NonNull
  public final TextView player12Name;

  @NonNull
  public final TextView player12Number;

  @NonNull
  public final FrameLayout player13Layout;

  @NonNull
  public final TextView player13Name;

  @NonNull
  public final TextView player13Number;

  @NonNull
  public final FrameLayout player14Layout;

  @NonNull
  public final TextView player14Name;

  @NonNull
  public final TextView player14Number;

  /**
   * Row 2 begins here; the pattern of container, name and number repeats for every slot.
   */
  @NonNull
  public final FrameLayout player20Layout;

  @NonNull
  public final TextView player20Name;

  @NonNull
  public final TextView player20Number;

  @NonNull
  public final FrameLayout player21Layout;

  @NonNull
  public final TextView player21Name;

  @NonNull
  public final TextView player21Number;

  @NonNull
  public final FrameLayout player22Layout;

  @NonNull
  public final TextView player22Name;

  @NonNull
  public final TextView player22Number;

  @NonNull
  public final FrameLayout player23Layout;

  @NonNull
  public final TextView player23Name;

  @NonNull
  public final TextView player23Number;

  @NonNull
  public final FrameLayout player24Layout;

  @NonNull
  public final TextView player24Name;

  @NonNull
  public final TextView player24Number;

  /**
   * Row 3 begins here.
   */
  @NonNull
  public final FrameLayout player30Layout;

  @NonNull
  public final TextView player30Name;

  @NonNull
  public final TextView player30Number;

  @NonNull
  public final FrameLayout player31Layout;

  @NonNull
  public final TextView player31Name;

  @NonNull
  public final TextView player31Number;

  @NonNull
  public final FrameLayout player32Layout;

  @NonNull
  public final TextView player32Name;

  @NonNull
  public final TextView player32Number;

  @NonNull
  public final FrameLayout player33Layout;

  @NonNull
  public final TextView player33Name;

  @NonNull
  public final TextView player33Number;

  @NonNull
  public final FrameLayout player34Layout;

  @NonNull
  public final TextView player34Name;

  @NonNull
  public final TextView player34Number;

  /**
   * Row 4 begins here.
   */
  @NonNull
  public final FrameLayout player40Layout;

  @NonNull
  public final TextView player40Name;

  @NonNull
  public final TextView player40Number;

  @NonNull
  public final FrameLayout player41Layout;

  @NonNull
  public final TextView player41Name;

  @NonNull
  public final TextView player41Number;

  @NonNull
  public final FrameLayout player42Layout;

  @NonNull
  public final TextView player42Name;

  @NonNull
  public final TextView player42Number;

  @NonNull
  public final FrameLayout player43Layout;

  @NonNull
  public final TextView player43Name;

  @NonNull
  public final TextView player43Number;

  @NonNull
  public final FrameLayout player44Layout;

  @NonNull
  public final TextView player44Name;

  @NonNull
  public final TextView player44Number;

  /**
   * Assigned after every slot view, so its argument comes after the last slot in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  /**
   * Arguments run in the same order as the fields: formation label, then for each slot its
   * container, name and number, then list and caption. Callers pass them positionally, so swapping
   * two of the same type compiles but wires the wrong view.
   */
  public FormationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formation, FrameLayout player00Layout, TextView player00Name,
      TextView player00Number, FrameLayout player10Layout, TextView player10Name,
      TextView player10Number, FrameLayout player11Layout, TextView player11Name,
      TextView player11Number, FrameLayout player12Layout, TextView player12Name,
      TextView player12Number, FrameLayout player13Layout, TextView player13Name,
      TextView player13Number, FrameLayout player14Layout, TextView player14Name,
      TextView player14Number, FrameLayout player20Layout, TextView player20Name,
      TextView player20Number, FrameLayout player21Layout, TextView player21Name,
      TextView player21Number, FrameLayout player22Layout, TextView player22Name,
      TextView player22Number, FrameLayout player23Layout, TextView player23Name,
      TextView player23Number, FrameLayout player24Layout, TextView player24Name,
      TextView player24Number, FrameLayout player30Layout, TextView player30Name,
      TextView player30Number, FrameLayout player31Layout, TextView player31Name,
      TextView player31Number, FrameLayout player32Layout, TextView player32Name,
      TextView player32Number, FrameLayout player33Layout, TextView player33Name,
      TextView player33Number, FrameLayout player34Layout, TextView player34Name,
      TextView player34Number, FrameLayout player40Layout, TextView player40Name,
      TextView player40Number, FrameLayout player41Layout, TextView player41Name,
      TextView player41Number, FrameLayout player42Layout, TextView player42Name,
      TextView player42Number, FrameLayout player43Layout, TextView player43Name,
      TextView player43Number, FrameLayout player44Layout, TextView player44Name,
      TextView player44Number, RecyclerView recyclerView, TextView text1) {
    // The base class must be set up with the root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.formation = formation;
    this.player00Layout = player00Layout;
    this.player00Name = player00Name;
    this.player00Number = player00Number;
    this.player10Layout = player10Layout;
    this.player10Name = player10Name;
    this.player10Number = player10Number;
    this.player11Layout = player11Layout;
    this.player11Name = player11Name;
    this.player11Number = player11Number;
    this.player12Layout = player12Layout;
    this.player12Name = player12Name;
    this.player12Number = player12Number;
    this.player13Layout = player13Layout;
    this.player13Name = player13Name;
    this.player13Number = player13Number;
    this.player14Layout = player14Layout;
    this.player14Name = player14Name;
    this.player14Number = player14Number;
    this.player20Layout = player20Layout;
    this.player20Name = player20Name;
    this.player20Number = player20Number;
    this.player21Layout = player21Layout;
    this.player21Name = player21Name;
    this.player21Number = player21Number;
    this.player22Layout = player22Layout;
    this.player22Name = player22Name;
    this.player22Number = player22Number;
    this.player23Layout = player23Layout;
    this.player23Name = player23Name;
    this.player23Number = player23Number;
    this.player24Layout = player24Layout;
    this.player24Name = player24Name;
    this.player24Number = player24Number;
    this.player30Layout = player30Layout;
    this.player30Name = player30Name;
    this.player30Number = player30Number;
    this.player31Layout = player31Layout;
    this.player31Name = player31Name;
    this.player31Number = player31Number;
    this.player32Layout = player32Layout;
    this.player32Name = player32Name;
    this.player32Number = player32Number;
    this.player33Layout = player33Layout;
    this.player33Name = player33Name;
    this.player33Number = player33Number;
    this.player34Layout = player34Layout;
    this.player34Name = player34Name;
    this.player34Number = player34Number;
    this.player40Layout = player40Layout;
    this.player40Name = player40Name;
    this.player40Number = player40Number;
    this.player41Layout = player41Layout;
    this.player41Name = player41Name;
    this.player41Number = player41Number;
    this.player42Layout = player42Layout;
    this.player42Name = player42Name;
    this.player42Number = player42Number;
    this.player43Layout = player43Layout;
    this.player43Name = player43Name;
    this.player43Number = player43Number;
    this.player44Layout = player44Layout;
    this.player44Name = player44Name;
    this.player44Number = player44Number;
    this.recyclerView = recyclerView;
    this.text1 = text1;
  }
}
