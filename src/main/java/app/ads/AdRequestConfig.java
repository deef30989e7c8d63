package app.ads;

/**
 * Mutable values from which a {@link RequestInfo} is built.
 */
public final class AdRequestConfig {
    public String name;
    public String value;
    public long timestamp;
    public int count;

    /**
     * Passes this config itself, so later changes to its fields before build are reflected.
     */
    public final RequestInfo build() {
        return new RequestInfo(this, null);
    }
}
