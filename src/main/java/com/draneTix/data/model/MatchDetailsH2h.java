/*
 * Groups head-to-head data as two lists read from the keys biggest_victory and last_matches. Each
 * getter returns the very list given to the constructor, not a copy, so changes made through one
 * reference are seen through every other, and either list may be null.
 */
package com.draneTix.data.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsH2h {

    private List<MatchDetailsBiggestVictory> biggestVictory;
    private List<MatchDetailsLastMatche> lastMatches;

    public MatchDetailsH2h(@Json(name = "biggest_victory") List<MatchDetailsBiggestVictory> biggestVictory, @Json(name = "last_matches") List<MatchDetailsLastMatche> lastMatches) {
        this.biggestVictory = biggestVictory;
        this.lastMatches = lastMatches;
    }

    public final List<MatchDetailsBiggestVictory> getBiggestVictory() {
        return biggestVictory;
    }

    public final List<MatchDetailsLastMatche> getLastMatches() {
        return lastMatches;
    }
}
