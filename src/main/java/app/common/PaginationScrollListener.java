/*
 * Turns RecyclerView's scroll callbacks into a one-shot end-of-list hook guarded by a loading
 * flag. Subclasses override the one-argument onScrolled to fetch the next page and must call
 * setLoading(false) when that finishes, or no later page is asked for; every scroll-state change
 * reaches the one-argument onScrollStateChanged with the new state dropped.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onScrolled(recyclerView) once the list is scrolled to its end, and not again while loading is set.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private boolean loading = false;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void onScrolled(RecyclerView recyclerView) {
    }

    public void onScrollStateChanged(@NonNull RecyclerView recyclerView) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(1) is false at the bottom and also when the list is too short to
        // scroll, so a short list asks for more at once.
        if (!loading && !recyclerView.canScrollVertically(1)) {
            // Set before the callback so scroll events that arrive during the fetch don't call it
            // again.
            loading = true;
            onScrolled(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        onScrollStateChanged(recyclerView);
    }
}
