/*
 * Labels the middle date tab of the matches fragment with a fixed text and selects it. It reads
 * the fragment's binding and date list when it runs, so both must be ready by then.
 */
package app.matches;

import com.google.android.material.tabs.TabLayout;

public final class SelectTodayTabRunnable implements Runnable {
    public final MatchesTabFragment fragment;

    public SelectTodayTabRunnable(MatchesTabFragment matchesTabFragment) {
        this.fragment = matchesTabFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Middle tab index is (size - 1) / 2: 7 dates give 3, 6 give 2, and an empty list gives 0.
        TabLayout.Tab middleTab = this.fragment.binding.tabLayout.getTabAt((this.fragment.getDatesList().size() - 1) / 2);
        // getTabAt returns null for an index with no tab, as in an empty tab layout, and both
        // steps are then skipped.
        if (middleTab != null) {
            middleTab.setText("اليوم");
        }
        TabLayout.Tab todayTab = this.fragment.binding.tabLayout.getTabAt((this.fragment.getDatesList().size() - 1) / 2);
        if (todayTab != null) {
            todayTab.select();
        }
    }
}
