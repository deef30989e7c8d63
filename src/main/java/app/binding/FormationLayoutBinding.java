/*
 * Holds direct references to the views of a layout: a formation text view, a grid of player slots,
 * a RecyclerView and a text1 view. Each slot is named player plus two digits and has three views:
 * a FrameLayout container, a Name TextView and a Num TextView. First digit 0 has only slot 00,
 * while first digits 1 to 4 each have second digits 0 to 4, giving 21 slots and 63 slot views. A
 * subclass supplies every view once through the constructor, and the fields never change after
 * that.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormationLayoutBinding extends ViewDataBinding {
  /**
   * Text view named formation, outside the slot grid; it is filled from the first view parameter.
   */
  @NonNull
  public final TextView formation;

  /**
   * Slot 00 is the only slot with first digit 0; its three views follow the container, Name, Num
   * pattern that every slot below repeats.
   */
  @NonNull
  public final FrameLayout player00;

  /**
   * Name and Num of a slot are both TextView, so the compiler cannot tell them apart; each must be
   * filled from its own matching view.
   */
  @NonNull
  public final TextView player00Name;

  @NonNull
  public final TextView player00Num;

  /**
   * Slots 10 to 14 start here; every first digit from 1 to 4 has second digits 0 to 4, five slots
   * of three views each.
   */
  @NonNull
  public final FrameLayout player10;

  @NonNull
  public final TextView player10Name;

  @NonNull
  public final TextView player10Num;

  @NonNull
  public final FrameLayout player11;

  @NonNull
  public final TextView player11Name;

  @NonNull
  public final TextView player11Num;

  @NonNull
  public final FrameLayout player12;

  @NonNull
  public final TextView player12Name;

  @NonNull
  public final TextView player12Num;

  @NonNull
  public final FrameLayout player13;

  @NonNull
  public final TextView player13Name;

  @NonNull
  public final TextView player13Num;

  @NonNull
  public final FrameLayout player14;

  @NonNull
  public final TextView player14Name;

  @NonNull
  public final TextView player14Num;

  /**
   * Slots 20 to 24, laid out exactly like the 1x slots.
   */
  @NonNull
  public final FrameLayout player20;

  @NonNull
  public final TextView player20Name;

  @NonNull
  public final TextView player20Num;

  @NonNull
  public final FrameLayout player21;

  @NonNull
  public final TextView player21Name;

  @NonNull
  public final TextView player21Num;

  @NonNull
  public final FrameLayout player22;

  @NonNull
  public final TextView player22Name;

  @NonNull
  public final TextView player22Num;

  @NonNull
  public final FrameLayout player23;

  @NonNull
  public final TextView player23Name;

  @NonNull
  public final TextView player23Num;

  @NonNull
  public final FrameLayout player24;

  @NonNull
  public final TextView player24Name;

  @NonNull
  public final TextView player24Num;

  /**
   * Slots 30 to 34, with the same three-view pattern.
   */
  @NonNull
  public final FrameLayout player30;

  @NonNull
  public final TextView player30Name;

  @NonNull
  public final TextView player30Num;

  @NonNull
  public final FrameLayout player31;

  @NonNull
  public final TextView player31Name;

  @NonNull
  public final TextView player31Num;

  @NonNull
  public final FrameLayout player32;

  @NonNull
  public final TextView player32Name;

  @NonNull
  public final TextView player32Num;

  @NonNull
  public final FrameLayout player33;

  @NonNull
  public final TextView player33Name;

  @NonNull
  public final TextView player33Num;

  @NonNull
  public final FrameLayout player34;

  @NonNull
  public final TextView player34Name;

  @NonNull
  public final TextView player34Num;

  /**
   * Slots 40 to 44 close the grid; no slot has a digit above 4.
   */
  @NonNull
  public final FrameLayout player40;

  @NonNull
  public final TextView player40Name;

  @NonNull
  public final TextView player40Num;

  @NonNull
  public final FrameLayout player41;

  @NonNull
  public final TextView player41Name;

  @NonNull
  public final TextView player41Num;

  @NonNull
  public final FrameLayout player42;

  @NonNull
  public final TextView player42Name;

  @NonNull
  public final TextView player42Num;

  @NonNull
  public final FrameLayout player43;

  @NonNull
  public final TextView player43Name;

  @NonNull
  public final TextView player43Num;

  @NonNull
  public final FrameLayout player44;

  @NonNull
  public final TextView player44Name;

  @NonNull
  public final TextView player44Num;

  /**
   * RecyclerView kept apart from the slot grid; it is the second-to-last constructor parameter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Last constructor parameter, a TextView like formation that belongs to no slot.
   */
  @NonNull
  public final TextView text1;

  /**
   * Parameters follow field order exactly. First comes formation, then each slot in order 00, 10
   * to 14, 20 to 24, 30 to 34 and 40 to 44, each as container, Name, Num. Last come recyclerView
   * and text1, for 66 views in all. Swapping a Name and a Num argument still compiles because both
   * are TextView, but it puts each text in the other view.
   */
  public FormationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formation, FrameLayout player00, TextView player00Name,
      TextView player00Num, FrameLayout player10, TextView player10Name,
      TextView player10Num, FrameLayout player11, TextView player11Name,
      TextView player11Num, FrameLayout player12, TextView player12Name,
      TextView player12Num, FrameLayout player13, TextView player13Name,
      TextView player13Num, FrameLayout player14, TextView player14Name,
      TextView player14Num, FrameLayout player20, TextView player20Name,
      TextView player20Num, FrameLayout player21, TextView player21Name,
      TextView player21Num, FrameLayout player22, TextView player22Name,
      TextView player22Num, FrameLayout player23, TextView player23Name,
      TextView player23Num, FrameLayout player24, TextView player24Name,
      TextView player24Num, FrameLayout player30, TextView player30Name,
      TextView player30Num, FrameLayout player31, TextView player31Name,
      TextView player31Num, FrameLayout player32, TextView player32Name,
      TextView player32Num, FrameLayout player33, TextView player33Name,
      TextView player33Num, FrameLayout player34, TextView player34Name,
      TextView player34Num, FrameLayout player40, TextView player40Name,
      TextView player40Num, FrameLayout player41, TextView player41Name,
      TextView player41Num, FrameLayout player42, TextView player42Name,
      TextView player42Num, FrameLayout player43, TextView player43Name,
      TextView player43Num, FrameLayout player44, TextView player44Name,
      TextView player44Num, RecyclerView recyclerView, TextView text1) {
    // The superclass gets the binding component, the root and the count of locally observed fields
    // before any view field is assigned; the view fields are final, so each must be set exactly
    // once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.formation = formation;
    this.player00 = player00;
    this.player00Name = player00Name;
    this.player00Num = player00Num;
    this.player10 = player10;
    this.player10Name = player10Name;
    this.player10Num = player10Num;
    this.player11 = player11;
    this.player11Name = player11Name;
    this.player11Num = player11Num;
    this.player12 = player12;
    this.player12Name = player12Name;
    this.player12Num = player12Num;
    this.player13 = player13;
    this.player13Name = player13Name;
    this.player13Num = player13Num;
    this.player14 = player14;
    this.player14Name = player14Name;
    this.player14Num = player14Num;
    this.player20 = player20;
    this.player20Name = player20Name;
    this.player20Num = player20Num;
    this.player21 = player21;
    this.player21Name = player21Name;
    this.player21Num = player21Num;
    this.player22 = player22;
    this.player22Name = player22Name;
    this.player22Num = player22Num;
    this.player23 = player23;
    this.player23Name = player23Name;
    this.player23Num = player23Num;
    this.player24 = player24;
    this.player24Name = player24Name;
    this.player24Num = player24Num;
    this.player30 = player30;
    this.player30Name = player30Name;
    this.player30Num = player30Num;
    this.player31 = player31;
    this.player31Name = player31Name;
    this.player31Num = player31Num;
    this.player32 = player32;
    this.player32Name = player32Name;
    this.player32Num = player32Num;
    this.player33 = player33;
    this.player33Name = player33Name;
    this.player33Num = player33Num;
    this.player34 = player34;
    this.player34Name = player34Name;
    this.player34Num = player34Num;
    this.player40 = player40;
    this.player40Name = player40Name;
    this.player40Num = player40Num;
    this.player41 = player41;
    this.player41Name = player41Name;
    this.player41Num = player41Num;
    this.player42 = player42;
    this.player42Name = player42Name;
    this.player42Num = player42Num;
    this.player43 = player43;
    this.player43Name = player43Name;
    this.player43Num = player43Num;
    this.player44 = player44;
    this.player44Name = player44Name;
    this.player44Num = player44Num;
    // The two non-slot views come last, after all 63 slot views.
    this.recyclerView = recyclerView;
    this.text1 = text1;
  }
}
