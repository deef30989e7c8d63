/*
 * Holds a player's id, name, name_ar value and two image values read from JSON, and is nested
 * inside event and spare records elsewhere in the model. Values are stored once in the constructor
 * and returned unchanged.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsPlayer {

    private String name;
    private String nameAr;
    private String image;
    /**
     * A boxed Integer, so it may be null; check it before unboxing or comparing it with ==, since
     * == on two Integer objects compares references.
     */
    private Integer id;
    private String imagePath;

    public MatchDetailsPlayer(@Json(name = "name") String name, @Json(name = "name_ar") String nameAr, @Json(name = "image") String image, @Json(name = "id") Integer id, @Json(name = "image_path") String imagePath) {
        this.name = name;
        this.nameAr = nameAr;
        this.image = image;
        this.id = id;
        this.imagePath = imagePath;
    }

    public final Integer getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final String getName() {
        return name;
    }

    public final String getNameAr() {
        return nameAr;
    }
}
