package app.matches;

/**
 * BaseFragment casts the object from generatedComponent() to this type before injecting.
 */
public interface FragmentInjector {
    void injectFragment(MatchesTabFragment matchesTabFragment);
}
