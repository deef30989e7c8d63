/*
 * Single-method interface through which a component receives an InjectableFragment for injection.
 */
package app.champions;

/**
 * Receives the fragment so the component can perform injection on it.
 */
public interface InjectableFragmentInjector {
    void injectFragment(InjectableFragment fragment);
}
