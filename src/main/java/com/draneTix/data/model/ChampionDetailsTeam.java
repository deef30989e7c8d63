/*
 * Carries one team object read from JSON, nested in both ChampionDetailsStanding and
 * ChampionDetailsTopscore, with @Json binding name, name_ar, id, image and image_path onto the
 * constructor.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChampionDetailsTeam {
    private String name;
    private String nameAr;
    private Integer id;
    /**
     * image and imagePath are two separate Strings, and neither is built from the other, so either
     * may be null while the other is set.
     */
    private String image;
    private String imagePath;

    public ChampionDetailsTeam(
            @Json(name = "name") String name,
            @Json(name = "name_ar") String nameAr,
            @Json(name = "id") Integer id,
            @Json(name = "image") String image,
            @Json(name = "image_path") String imagePath
    ) {
        this.name = name;
        this.nameAr = nameAr;
        this.id = id;
        this.image = image;
        this.imagePath = imagePath;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameAr() {
        return this.nameAr;
    }
}
