/*
 * Carries an id, a name with a separate name_ar value, and two image values read from JSON. Each
 * is stored as passed and returned unchanged by its getter, and any of them may be null.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsInfo {

    private Integer id;
    private String name;
    private String nameAr;
    private String image;
    /**
     * image and imagePath come from separate keys and are stored separately; nothing here builds
     * one from the other, so a caller must choose which one to use.
     */
    private String imagePath;

    public MatchDetailsInfo(@Json(name = "id") Integer id, @Json(name = "name") String name, @Json(name = "name_ar") String nameAr, @Json(name = "image") String image, @Json(name = "image_path") String imagePath) {
        this.id = id;
        this.name = name;
        this.nameAr = nameAr;
        this.image = image;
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
