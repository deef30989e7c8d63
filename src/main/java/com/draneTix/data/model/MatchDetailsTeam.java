/*
 * Groups what the match details give for one team: an info object plus two lists named base and
 * spare, read from the JSON keys info, base and spare and returned by the getters exactly as
 * stored.
 */
package com.draneTix.data.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsTeam {
    private MatchDetailsInfo info;
    private List<MatchDetailsBase> base;
    private List<MatchDetailsSpare> spare;


    public MatchDetailsTeam(@Json(name = "info") MatchDetailsInfo info, @Json(name = "base") List<MatchDetailsBase> base,
                            @Json(name = "spare") List<MatchDetailsSpare> spare) {
        this.info = info;
        this.base = base;
        this.spare = spare;
    }

    public final MatchDetailsInfo getInfo() {
        return info;
    }

    /**
     * The stored list reference is handed back directly rather than copied, and it is null if the
     * constructor got null.
     */
    public final List<MatchDetailsBase> getBase() {
        return base;
    }

    public final List<MatchDetailsSpare> getSpare() {
        return spare;
    }
}
