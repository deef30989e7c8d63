/*
 * Carries one league object read from JSON, with @Json mapping id, name, name_ar, image and
 * image_path onto the constructor. The getters hand back the values untouched.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChampionDetailsLeague {
    private Integer id;
    private String name;
    private String nameAr;
    private String image;
    private String imagePath;

    /**
     * Any argument may be null, because every field is a boxed or reference type and nothing is
     * checked. Unboxing a null id into an int throws NullPointerException.
     */
    public ChampionDetailsLeague(
            @Json(name = "id") Integer id,
            @Json(name = "name") String name,
            @Json(name = "name_ar") String nameAr,
            @Json(name = "image") String image,
            @Json(name = "image_path") String imagePath
    ) {
        this.id = id;
        this.name = name;
        this.nameAr = nameAr;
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
