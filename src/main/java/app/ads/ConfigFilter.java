/*
 * Adapts a ConfigMatcher into a ConfigPredicate by testing only the value field of each entry.
 */
package app.ads;

public final class ConfigFilter implements ConfigPredicate {
    public final ConfigMatcher filterDelegate;

    public ConfigFilter(ConfigMatcher filterDelegate) {
        this.filterDelegate = filterDelegate;
    }

    @Override
    public final boolean test(ConfigEntry config) {
        return this.filterDelegate.matches(config.value);
    }
}
