/*
 * Holds the targeting settings taken from a builder in final fields that the constructor sets
 * once.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

@KeepClass
public final class AdRequestConfig2 {

    public final Date birthday;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean familiesDesigned;
    public final Map<Class<Object>, Object> customTargeting;
    public final Set<String> categoryExclusions;
    public final Set<String> testDeviceIds;
    public final int childDirectedTag;
    public final Bundle networkExtras;
    public final Bundle pluginExtras;

    public AdRequestConfig2(AdRequestBuilder builder) {
        this.birthday = builder.birthday;
        this.gender = builder.gender;
        // unmodifiableSet and unmodifiableMap return read-only views over the builder's own
        // collections, so callers cannot change them through this object, though later changes
        // made through the builder would still show. A null collection in the builder makes these
        // calls throw NullPointerException.
        this.keywords =  Collections.unmodifiableSet(builder.keywords);
        this.location = builder.location;
        this.networkExtras = builder.networkExtras;
        this.customTargeting = Collections.unmodifiableMap(builder.customTargeting);
        this.childDirectedTag = builder.childDirectedTag;
        this.testDeviceIds = Collections.unmodifiableSet(builder.testDeviceIds);
        this.pluginExtras = builder.pluginExtras;
        this.categoryExclusions =  Collections.unmodifiableSet(builder.categoryExclusions);
        this.familiesDesigned = builder.familiesDesigned;
    }
}
