/*
 * Gives subclasses one dirty flag in place of per-field tracking. Setters call rebind, and the
 * library's scheduled pass calls executeBindings, where subclasses call super first to clear the
 * flag.
 */
package com.draneTix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the older version's layouts: the views come from the layout's tags and ids
 * (slot 0 is the root); a subclass with a variable overrides executeBindings and marks itself dirty.
 */
public abstract class ViewsBinding extends ViewDataBinding {
    private boolean dirty;

    protected ViewsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
    }

    /** Asks for executeBindings to run before the next frame. */
    protected void rebind() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        rebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the subclass writes its views, so a rebind during that
            // write schedules another pass.
            dirty = false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Generic variable ids are always refused; each subclass is bound only through its typed
        // setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
