/*
 * Holds one category object read from JSON, with @Json binding the keys id, name, name_ar and
 * is_cup to the constructor. The getters return those values as stored, and no setters exist.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChampionDetailsCategory {
    private Integer id;
    private String name;
    private String nameAr;
    /**
     * isCup is an Integer, not a Boolean, so JSON is_cup must be numeric or null, and callers
     * compare its number.
     */
    private Integer isCup;

    public ChampionDetailsCategory(
            @Json(name = "id") Integer id,
            @Json(name = "name") String name,
            @Json(name = "name_ar") String nameAr,
            @Json(name = "is_cup") Integer isCup
    ) {
        this.id = id;
        this.name = name;
        this.nameAr = nameAr;
        this.isCup = isCup;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameAr() {
        return this.nameAr;
    }

    public final Integer getIsCup() {
        return this.isCup;
    }
}
