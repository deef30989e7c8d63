/*
 * Turns the JSON form of a championship response into ChampionDetailsResponse and back, handing
 * league, the nested standing lists and topscore to adapters that Moshi builds for those types.
 * fromJson records in a bit mask which keys appeared. It then calls the plain constructor when all
 * three keys appeared, or the default-arguments constructor otherwise, so absent lists get the
 * class defaults rather than null. toJson writes all three keys in a fixed order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChampionDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("league", "standing",
        "topscore")

    private val nullableChampionDetailsLeagueAdapter: JsonAdapter<ChampionDetailsLeague?> =
        moshi.adapter<ChampionDetailsLeague?>(ChampionDetailsLeague::class.java, emptySet(),
            "league")

    /**
     * The adapter is built from a parameterized List<List<ChampionDetailsStanding>> type, so each
     * inner array is decoded by the standing adapter that Moshi supplies.
     */
    private val nullableListOfListOfChampionDetailsStandingAdapter:
            JsonAdapter<List<List<ChampionDetailsStanding>>?> =
        moshi.adapter<List<List<ChampionDetailsStanding>>?>(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, ChampionDetailsStanding::class.java)),
            emptySet(), "standing")

    private val nullableListOfChampionDetailsTopscoreAdapter:
            JsonAdapter<List<ChampionDetailsTopscore>?> =
        moshi.adapter<List<ChampionDetailsTopscore>?>(Types.newParameterizedType(List::class.java,
            ChampionDetailsTopscore::class.java), emptySet(), "topscore")

    /**
     * Cached across calls and marked volatile so other threads see the looked-up constructor;
     * concurrent first calls may each repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChampionDetailsResponse>? = null

    override fun fromJson(reader: JsonReader): ChampionDetailsResponse {
        reader.beginObject()
        var league: ChampionDetailsLeague? = null
        var standing: List<List<ChampionDetailsStanding>>? = null
        var topscore: List<ChampionDetailsTopscore>? = null
        // A cleared bit marks a field that was present; set bits fall back to the constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
              league = nullableChampionDetailsLeagueAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              standing = nullableListOfListOfChampionDetailsStandingAdapter.fromJson(reader)
              // An explicit "standing": null still clears bit 1, so standing stays null instead of
              // falling back to an empty list.
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              topscore = nullableListOfChampionDetailsTopscoreAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, which means all three keys were present and
        // no default is needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return ChampionDetailsResponse(
                league = league,
                standing = standing,
                topscore = topscore,
            )
        } else {
            // The lookup must list the parameter types in this exact order, ending with the Int
            // mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<ChampionDetailsResponse> = this.constructorRef
                ?: ChampionDetailsResponse::class.java.getDeclaredConstructor(ChampionDetailsLeague::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only league is present, mask0 is -2; bits 1 and 2 stay set, so the
            // constructor substitutes empty lists for standing and topscore.
            return localConstructor.newInstance(
                league,
                standing,
                topscore,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChampionDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("league")
        nullableChampionDetailsLeagueAdapter.toJson(writer, value_.league)
        writer.name("standing")
        nullableListOfListOfChampionDetailsStandingAdapter.toJson(writer, value_.standing)
        writer.name("topscore")
        nullableListOfChampionDetailsTopscoreAdapter.toJson(writer, value_.topscore)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ChampionDetailsResponse").append(')')
        }
}
