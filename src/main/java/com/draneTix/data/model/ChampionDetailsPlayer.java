/*
 * Carries one player object read from JSON, used as the nested player of ChampionDetailsTopscore,
 * with @Json binding name, name_ar, id, image and image_path onto the constructor.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChampionDetailsPlayer {
    private String name;
    private String nameAr;
    private Integer id;
    private String image;
    private String imagePath;

    /**
     * The parameter order differs from ChampionDetailsLeague, where id comes first, so direct
     * calls must follow this signature. JSON binding goes by key name, not by position.
     */
    public ChampionDetailsPlayer(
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
