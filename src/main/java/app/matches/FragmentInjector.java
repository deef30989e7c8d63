package app.matches;

/**
 * BaseFragment casts the object from e() to this type before injecting.
 */
public interface FragmentInjector {
    void injectFragment(MatchesTabFragment matchesTabFragment);
}
