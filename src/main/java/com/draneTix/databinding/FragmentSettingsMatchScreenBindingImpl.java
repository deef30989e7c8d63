/*
 * Supplies the concrete binding for the match-settings layout: a static id-to-slot table lets
 * mapBindings collect thirty-three views in one pass over the inflated tree, and the private
 * constructor casts them into the parent's fields. The layout has no variables, so the flag
 * methods only track whether a first pass is pending, sharing mDirtyFlags under the object's lock.
 */
package com.draneTix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draneTix.R;

public class FragmentSettingsMatchScreenBindingImpl extends FragmentSettingsMatchScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its own slot from 1 to 32; slot 0 is the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.continue_button, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.imageView18, 4);
        sViewsWithIds.put(R.id.imageView19, 5);
        sViewsWithIds.put(R.id.view11, 6);
        sViewsWithIds.put(R.id.server_title, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.imageView16, 9);
        sViewsWithIds.put(R.id.imageView17, 10);
        sViewsWithIds.put(R.id.view10, 11);
        sViewsWithIds.put(R.id.source_title, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.channel_title, 14);
        sViewsWithIds.put(R.id.imageView12, 15);
        sViewsWithIds.put(R.id.imageView13, 16);
        sViewsWithIds.put(R.id.view8, 17);
        sViewsWithIds.put(R.id.commentators_title, 18);
        sViewsWithIds.put(R.id.textView16, 19);
        sViewsWithIds.put(R.id.view9, 20);
        sViewsWithIds.put(R.id.imageView15, 21);
        sViewsWithIds.put(R.id.imageView14, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.textView2, 24);
        sViewsWithIds.put(R.id.language_title, 25);
        sViewsWithIds.put(R.id.imageView2, 26);
        sViewsWithIds.put(R.id.view, 27);
        sViewsWithIds.put(R.id.item1, 28);
        sViewsWithIds.put(R.id.item2, 29);
        sViewsWithIds.put(R.id.item3, 30);
        sViewsWithIds.put(R.id.item4, 31);
        sViewsWithIds.put(R.id.item5, 32);
    }
    /**
     * The root is kept here because the parent declares no field for it; the cast assumes the
     * layout's top element is a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsMatchScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the bindings array length, the root slot plus 32 id slots, so a new id needs both
        // a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsMatchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: R.id.continue_button maps to slot 1, so
        // bindings[1] is cast to MaterialButton as the fourth view argument, continueButton.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root, then setRootTag stores this binding on root so
        // binding the same view later finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the one flag bit and schedules a rebind; the
     * constructor calls this, so hasPendingBindings is true until the first executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings write them with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored and the method returns true whatever the
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Returning false means no observable change triggers a rebind; the parent was given zero
     * observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to any view; the pass only zeroes the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
