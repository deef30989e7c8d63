/*
 * Binds the option-inside-player layout, which has no variables or expressions, so its work is to
 * find fifteen view slots once and give them to the parent constructor. The public constructor
 * runs mapBindings over the root, the private one casts each slot, and the flag methods share
 * mDirtyFlags under the object's lock.
 */
package com.draneTix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draneTix.R;

public class FragmentOptionInsidePlayerBindingImpl extends FragmentOptionInsidePlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so the ids take 1
     * through 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_servers, 1);
        sViewsWithIds.put(R.id.commentators_title, 2);
        sViewsWithIds.put(R.id.textView16, 3);
        sViewsWithIds.put(R.id.view9, 4);
        sViewsWithIds.put(R.id.imageView15, 5);
        sViewsWithIds.put(R.id.imageView14, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.language_title, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.group1, 12);
        sViewsWithIds.put(R.id.group2, 13);
        sViewsWithIds.put(R.id.item_source, 14);
    }

    public FragmentOptionInsidePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed to mapBindings is the array length, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOptionInsidePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: R.id.commentators_title
        // was put at slot 2, so bindings[2] is cast to TextView as the first view argument, and
        // the root ConstraintLayout from slot 0 goes in the eleventh position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            );
        // The root reaches the parent as linearLayout; its layout tag is cleared, then setRootTag
        // stores this binding on root.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the one flag bit and schedules a rebind; the
     * constructor calls this, so a first pass always runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Nothing is stored because the layout declares no variables; the method returns true whatever
     * the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into views, so a pass only zeroes the flags and hasPendingBindings
     * then returns false.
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
