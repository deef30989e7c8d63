/*
 * Shared adapter base for the settings lists. Subclasses reach the constructor's context through a
 * protected final field that never changes.
 */
package com.draneTix.view.settings;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the settings lists: a RecyclerView adapter that keeps the context it was made with.
 */
public abstract class InputTrackingRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context context;

    public InputTrackingRecyclerViewAdapter(Context context) {
        this.context = context;
    }
}
