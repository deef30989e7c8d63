/*
 * Holds typed references to the views of a layout so callers can reach each one without searching
 * the hierarchy: a formation text view, a set of player slots, a list and a trailing text view.
 * The abstract class only stores views. A subclass resolves them from the inflated layout and
 * passes them to the constructor in a fixed order. Each player slot is a FrameLayout container
 * with two TextViews, one for a name and one for a number. The suffixes run 00, then 10 to 14, 20
 * to 24, 30 to 34 and 40 to 44, giving 21 slots and 63 views. All fields are final and set once in
 * the constructor, so a binding stays tied to one inflated view tree.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends ViewDataBinding so the data binding runtime can attach this object to the root view and
 * schedule rebinding; this layer adds no binding logic of its own.
 */
public abstract class FormationBinding extends ViewDataBinding {
    /**
     * Receives the first view argument of the constructor, ahead of every player slot.
     */
    public final TextView formation;
    /**
     * Assigned from the second-to-last constructor argument, after all 21 player slots.
     */
    public final RecyclerView recyclerView;
    /**
     * Container for slot 00, the only slot with a leading 0; each container is followed by its
     * Name and Num TextViews, and that triple repeats for every slot below.
     */
    public final FrameLayout player00;
    public final TextView player00Name;
    public final TextView player00Num;
    /**
     * Slots 10 through 14 form a group of five; the 2x, 3x and 4x suffixes repeat the same
     * five-slot pattern.
     */
    public final FrameLayout player10;
    public final TextView player10Name;
    public final TextView player10Num;
    public final FrameLayout player11;
    public final TextView player11Name;
    public final TextView player11Num;
    public final FrameLayout player12;
    public final TextView player12Name;
    public final TextView player12Num;
    public final FrameLayout player13;
    public final TextView player13Name;
    public final TextView player13Num;
    public final FrameLayout player14;
    public final TextView player14Name;
    public final TextView player14Num;
    public final FrameLayout player20;
    public final TextView player20Name;
    public final TextView player20Num;
    public final FrameLayout player21;
    public final TextView player21Name;
    public final TextView player21Num;
    public final FrameLayout player22;
    public final TextView player22Name;
    public final TextView player22Num;
    public final FrameLayout player23;
    public final TextView player23Name;
    public final TextView player23Num;
    public final FrameLayout player24;
    public final TextView player24Name;
    public final TextView player24Num;
    public final FrameLayout player30;
    public final TextView player30Name;
    public final TextView player30Num;
    public final FrameLayout player31;
    public final TextView player31Name;
    public final TextView player31Num;
    public final FrameLayout player32;
    public final TextView player32Name;
    public final TextView player32Num;
    public final FrameLayout player33;
    public final TextView player33Name;
    public final TextView player33Num;
    public final FrameLayout player34;
    public final TextView player34Name;
    public final TextView player34Num;
    public final FrameLayout player40;
    public final TextView player40Name;
    public final TextView player40Num;
    public final FrameLayout player41;
    public final TextView player41Name;
    public final TextView player41Num;
    public final FrameLayout player42;
    public final TextView player42Name;
    public final TextView player42Num;
    public final FrameLayout player43;
    public final TextView player43Name;
    public final TextView player43Num;
    public final FrameLayout player44;
    public final TextView player44Name;
    public final TextView player44Num;
    /**
     * Receives the last constructor argument, which follows the RecyclerView.
     */
    public final TextView text1;

    /**
     * Arguments come in a fixed order: the formation text, then for each slot from 00 through 44
     * its container, name view and number view, then the RecyclerView and text1. Swapping two
     * arguments of the same type still compiles but wires views to the wrong fields, so a caller
     * must match this order exactly. For example, frameLayout2, textView4 and textView5 become
     * player10, player10Name and player10Num.
     */
    public FormationBinding(Object obj, View view, int i, TextView textView, FrameLayout frameLayout, TextView textView2, TextView textView3, FrameLayout frameLayout2, TextView textView4, TextView textView5, FrameLayout frameLayout3, TextView textView6, TextView textView7, FrameLayout frameLayout4, TextView textView8, TextView textView9, FrameLayout frameLayout5, TextView textView10, TextView textView11, FrameLayout frameLayout6, TextView textView12, TextView textView13, FrameLayout frameLayout7, TextView textView14, TextView textView15, FrameLayout frameLayout8, TextView textView16, TextView textView17, FrameLayout frameLayout9, TextView textView18, TextView textView19, FrameLayout frameLayout10, TextView textView20, TextView textView21, FrameLayout frameLayout11, TextView textView22, TextView textView23, FrameLayout frameLayout12, TextView textView24, TextView textView25, FrameLayout frameLayout13, TextView textView26, TextView textView27, FrameLayout frameLayout14, TextView textView28, TextView textView29, FrameLayout frameLayout15, TextView textView30, TextView textView31, FrameLayout frameLayout16, TextView textView32, TextView textView33, FrameLayout frameLayout17, TextView textView34, TextView textView35, FrameLayout frameLayout18, TextView textView36, TextView textView37, FrameLayout frameLayout19, TextView textView38, TextView textView39, FrameLayout frameLayout20, TextView textView40, TextView textView41, FrameLayout frameLayout21, TextView textView42, TextView textView43, RecyclerView recyclerView, TextView textView48) {
        // The int passed up is the count of observable fields this binding tracks; the
        // implementation passes 0.
        super(obj, view, i);
        this.formation = textView;
        this.player00 = frameLayout;
        this.player00Name = textView2;
        this.player00Num = textView3;
        this.player10 = frameLayout2;
        this.player10Name = textView4;
        this.player10Num = textView5;
        this.player11 = frameLayout3;
        this.player11Name = textView6;
        this.player11Num = textView7;
        this.player12 = frameLayout4;
        this.player12Name = textView8;
        this.player12Num = textView9;
        this.player13 = frameLayout5;
        this.player13Name = textView10;
        this.player13Num = textView11;
        this.player14 = frameLayout6;
        this.player14Name = textView12;
        this.player14Num = textView13;
        this.player20 = frameLayout7;
        this.player20Name = textView14;
        this.player20Num = textView15;
        this.player21 = frameLayout8;
        this.player21Name = textView16;
        this.player21Num = textView17;
        this.player22 = frameLayout9;
        this.player22Name = textView18;
        this.player22Num = textView19;
        this.player23 = frameLayout10;
        this.player23Name = textView20;
        this.player23Num = textView21;
        this.player24 = frameLayout11;
        this.player24Name = textView22;
        this.player24Num = textView23;
        this.player30 = frameLayout12;
        this.player30Name = textView24;
        this.player30Num = textView25;
        this.player31 = frameLayout13;
        this.player31Name = textView26;
        this.player31Num = textView27;
        this.player32 = frameLayout14;
        this.player32Name = textView28;
        this.player32Num = textView29;
        this.player33 = frameLayout15;
        this.player33Name = textView30;
        this.player33Num = textView31;
        this.player34 = frameLayout16;
        this.player34Name = textView32;
        this.player34Num = textView33;
        this.player40 = frameLayout17;
        this.player40Name = textView34;
        this.player40Num = textView35;
        this.player41 = frameLayout18;
        this.player41Name = textView36;
        this.player41Num = textView37;
        this.player42 = frameLayout19;
        this.player42Name = textView38;
        this.player42Num = textView39;
        this.player43 = frameLayout20;
        this.player43Name = textView40;
        this.player43Num = textView41;
        this.player44 = frameLayout21;
        this.player44Name = textView42;
        this.player44Num = textView43;
        // The list and trailing text view are assigned last, after slot 44, whatever their
        // position in the layout.
        this.recyclerView = recyclerView;
        this.text1 = textView48;
    }
}
