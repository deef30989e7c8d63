/*
 * Abstract holder of an optional value; of rejects null and wraps the reference in Present.
 */
package app.browser;

import java.io.Serializable;
import java.util.Objects;

public abstract class Optional<T> implements Serializable {
    public abstract boolean isPresent();
    public abstract T get();

    public static <T> Optional<T> of(T reference) {
        return new Present<>(Objects.requireNonNull(reference));
    }
}
