package app.matches;

import com.google.android.material.tabs.TabLayout;

public final class ScrollToTopRunnable implements Runnable {
    public final MatchesTabFragment fragment;

    public ScrollToTopRunnable(MatchesTabFragment matchesTabFragment) {
        this.fragment = matchesTabFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Middle tab index is (size - 1) / 2: 7 dates give 3, 6 give 2, and an empty list gives 0.
        TabLayout.f_2 middleTab = MatchesTabFragment.getBinding(this.fragment).tabLayout.g((this.fragment.getDatesList().size() - 1) / 2);
        if (middleTab != null) {
            middleTab.d("اليوم");
        }
        TabLayout.f_2 tabAt = MatchesTabFragment.getBinding(this.fragment).tabLayout.g((this.fragment.getDatesList().size() - 1) / 2);
        if (tabAt != null) {
            tabAt.a();
        }
    }
}
