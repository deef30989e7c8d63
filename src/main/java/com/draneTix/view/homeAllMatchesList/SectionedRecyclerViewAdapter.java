/*
 * Flattens sections into one RecyclerView list in which each section takes one header row followed
 * by its items. The final overrides turn an adapter position into a section and an in-section
 * index through sectionPosition. They then send creation and binding on to the subclass's abstract
 * methods, passing true for header rows. Every lookup walks the sections from the start, so the
 * counts read when counting must match those read when binding.
 */
package com.draneTix.view.homeAllMatchesList;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of sections, each a header row followed by its item rows. Subclasses give the counts and
 * bind headers and items by section and by position inside the section.
 */
public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    /** header is true for a section's header row. */
    public abstract VH onCreateViewHolder(ViewGroup parent, boolean header);

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // Every section adds its header row, even a section with no items.
            count += 1 + getItemCount(section);
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return sectionPosition(position)[1] < 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType == VIEW_TYPE_HEADER);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] sectionPosition = sectionPosition(position);
        if (sectionPosition[1] < 0) {
            onBindHeaderViewHolder(holder, sectionPosition[0]);
        } else {
            onBindViewHolder(holder, sectionPosition[0], sectionPosition[1], position);
        }
    }

    /** The section of an adapter position and the item's place in it, -1 for the header. */
    private int[] sectionPosition(int position) {
        // Example with item counts 2 and 0: section 0 spans positions 0 to 2 (end 2), so position
        // 3 moves start to 3. Section 1 then has end 3, and 3 - 3 - 1 gives -1, which marks its
        // header.
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int end = start + getItemCount(section);
            if (position <= end) {
                return new int[]{section, position - start - 1};
            }
            start = end + 1;
        }
        // Positions beyond the last row end up here.
        throw new IndexOutOfBoundsException("position " + position);
    }
}
