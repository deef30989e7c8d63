/*
 * Converts JSON objects to MatchesItem and back. fromJson reads each key into a local variable,
 * picked by its index in options. For every defaulted String parameter it also clears a bit in
 * mask0 once that key has been seen. At the end the code checks id, isFavorite, statusCode and
 * channels. If every defaulted key was seen, it calls the normal constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, passing the mask so unseen
 * parameters get their "" defaults. toJson writes all eighteen keys in the same order.
 * constructorRef caches the reflective lookup across calls.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchesItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MatchesItem?>() {

        /**
         * selectName returns the index of the matched key in this list. The index picks the branch
         * in fromJson, and for defaulted fields it also equals the constructor parameter position
         * whose bit is cleared, so the order must follow the constructor.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
                "id", "is_favorite", "is_featured",
                "team_id", "goals_url", "team_result", "team_title","team_image","team_is_national",
                "team_2_id", "team_2_result","team_2_title", "team_2_image","team_2_is_national",
                "match_date_time",  "status_code","status_text", "channels"
        )

        /**
         * One Int adapter serves id, is_favorite and status_code.
         */
        private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
                emptySet(), "id")

        /**
         * Shared by all fourteen nullable String fields; it lets JSON null through as Kotlin null.
         */
        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                emptySet(), "isFeatured")

        /**
         * Built for List<Channel> via a parameterized type, so element conversion goes through
         * Moshi's adapter for Channel.
         */
        private val listOfChannelAdapter: JsonAdapter<List<Channel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
                Channel::class.java), emptySet(), "channels")

        @Volatile
        private var constructorRef: Constructor<MatchesItem>? = null

        /**
         * Keys may arrive in any order. A key repeated in the JSON overwrites the earlier value,
         * and unknown keys are skipped. Required values are checked only after the whole object is
         * read.
         */
        override fun fromJson(reader: JsonReader): MatchesItem? {
                var id: Int? = null
                var isFavorite: Int? = null
                var isFeatured: String? = null
                var teamId: String? = null
                var goalsUrl: String? = null
                var teamResult: String? = null
                var teamTitle: String? = null
                var teamImage: String? = null
                var teamIsNational: String? = null
                var team2Id: String? = null
                var team2Result: String? = null
                var team2Title: String? = null
                var team2Image: String? = null
                var team2IsNational: String? = null
                var matchDateTime: String? = null
                var statusCode: Int? = null
                var statusText: String? = null
                var channels: List<Channel>? = null
                // Starts with every bit set, meaning "use default" for each parameter; a bit is
                // cleared only when its key is read.
                var mask0 = -1
                reader.beginObject()
                while (reader.hasNext()) {
                        // -1 means the key is not in options.
                        when (reader.selectName(options)) {
                                0 -> {
                                        // An explicit JSON null for a non-null field fails here
                                        // right away with unexpectedNull, unlike an absent key,
                                        // which fails later with missingProperty.
                                        id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                                                "id", reader)
                                }
                                1 -> {
                                        isFavorite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "isFavorite", "is_favorite", reader)
                                }
                                2 -> {
                                        isFeatured = nullableStringAdapter.fromJson(reader)
                                        // Clears bit 2, the position of isFeatured. The bit is
                                        // cleared even when the value is JSON null, so
                                        // {"is_featured": null} yields null rather than the ""
                                        // default.
                                        mask0 = mask0 and 0xfffffffb.toInt()
                                }
                                3 -> {
                                        teamId = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xfffffff7.toInt()
                                }
                                4 -> {
                                        goalsUrl = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xffffffef.toInt()
                                }
                                5 -> {
                                        teamResult = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xffffffdf.toInt()
                                }
                                6 -> {
                                        teamTitle = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xffffffbf.toInt()
                                }
                                7 -> {
                                        teamImage = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xffffff7f.toInt()
                                }
                                8 -> {
                                        teamIsNational = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xfffffeff.toInt()
                                }
                                9 -> {
                                        team2Id = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xfffffdff.toInt()
                                }
                                10 -> {
                                        team2Result = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xfffffbff.toInt()
                                }
                                11 -> {
                                        team2Title = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xfffff7ff.toInt()
                                }
                                12 -> {
                                        team2Image = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xffffefff.toInt()
                                }
                                13 -> {
                                        team2IsNational = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xffffdfff.toInt()
                                }
                                14 -> {
                                        matchDateTime = nullableStringAdapter.fromJson(reader)
                                        mask0 = mask0 and 0xffffbfff.toInt()
                                }
                                15 -> {
                                        // statusCode has no default, so bit 15 is never cleared;
                                        // it is only checked for presence at the end.
                                        statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "statusCode", "status_code", reader)
                                }
                                16 -> {
                                        statusText = nullableStringAdapter.fromJson(reader)
                                        // Clears bit 16 for statusText, the parameter after
                                        // statusCode, skipping bit 15.
                                        mask0 = mask0 and 0xfffeffff.toInt()
                                }
                                17 -> {
                                        channels = listOfChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "channels", "channels", reader)
                                }
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        // Both the name and its whole value, including nested
                                        // objects or arrays, are consumed so reading resumes at
                                        // the next key.
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                // 0xfffe8003 is the mask with bits 2 through 14 and bit 16 cleared, i.e. all
                // fourteen defaulted keys seen. Example: if only goals_url is absent, bit 4 stays
                // set, mask0 becomes 0xfffe8013, and the reflective branch runs so goalsUrl gets
                // "".
                return if (mask0 == 0xfffe8003.toInt()) {
                        // All parameters with defaults are set, invoke the constructor directly
                        @Suppress("UNCHECKED_CAST")
                        MatchesItem(
                                id = id ?: throw Util.missingProperty("id", "id", reader),
                                isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "is_favorite", reader),
                                isFeatured = isFeatured as String?,
                                teamId = teamId,
                                goalsUrl = goalsUrl,
                                teamResult = teamResult,
                                teamTitle = teamTitle,
                                teamImage = teamImage,
                                teamIsNational = teamIsNational,
                                team2Id = team2Id,
                                team2Result = team2Result,
                                team2Title = team2Title,
                                team2Image = team2Image,
                                matchDateTime = matchDateTime,
                                team2IsNational = team2IsNational as String?,
                                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
                                statusText = statusText,
                                channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
                        )
                } else {
                        // Reflectively invoke the synthetic defaults constructor
                        val localConstructor: Constructor<MatchesItem> = this.constructorRef ?:
                        MatchesItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, String::class.java , String::class.java,String::class.java,
                                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java, String::class.java,
                                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                                List::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                        // The synthetic constructor takes the eighteen values, then the mask,
                        // whose set bits tell Kotlin which parameters to replace with their
                        // defaults, then a null marker argument. The required values are still
                        // checked before the call.
                        localConstructor.newInstance(
                                id ?: throw Util.missingProperty("id", "id", reader),
                                isFavorite ?: throw Util.missingProperty("isFavorite", "is_favorite", reader),
                                isFeatured,
                                teamId,
                                goalsUrl,
                                teamResult,
                                teamTitle,
                                teamImage,
                                teamIsNational,
                                team2Id,
                                team2Result,
                                team2Title,
                                team2Image,
                                team2IsNational,
                                matchDateTime,
                                statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
                                statusText,
                                channels ?: throw Util.missingProperty("channels", "channels", reader),
                                mask0,
                                null
                        )
                }
        }

        /**
         * A null value is rejected outright; nullSafe() is the way to write nullable MatchesItem
         * values.
         */
        override fun toJson(writer: JsonWriter, value_: MatchesItem?) {
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("id")
                intAdapter.toJson(writer, value_.id)
                writer.name("is_favorite")
                intAdapter.toJson(writer, value_.isFavorite)
                writer.name("is_featured")
                // Whether a null String appears as a key with null or is dropped depends on the
                // writer's serializeNulls setting.
                nullableStringAdapter.toJson(writer, value_.isFeatured)
                writer.name("team_id")
                nullableStringAdapter.toJson(writer, value_.teamId)
                writer.name("goals_url")
                nullableStringAdapter.toJson(writer, value_.goalsUrl)
                writer.name("team_result")
                nullableStringAdapter.toJson(writer, value_.teamResult)
                writer.name("team_title")
                nullableStringAdapter.toJson(writer, value_.teamTitle)
                writer.name("team_image")
                nullableStringAdapter.toJson(writer, value_.teamImage)
                writer.name("team_is_national")
                nullableStringAdapter.toJson(writer, value_.teamIsNational)
                writer.name("team_2_id")
                nullableStringAdapter.toJson(writer, value_.team2Id)
                writer.name("team_2_result")
                nullableStringAdapter.toJson(writer, value_.team2Result)
                writer.name("team_2_title")
                nullableStringAdapter.toJson(writer, value_.team2Title)
                writer.name("team_2_image")
                nullableStringAdapter.toJson(writer, value_.team2Image)
                writer.name("team_2_is_national")
                nullableStringAdapter.toJson(writer, value_.team2IsNational)
                writer.name("match_date_time")
                nullableStringAdapter.toJson(writer, value_.matchDateTime)
                writer.name("status_code")
                intAdapter.toJson(writer, value_.statusCode)
                writer.name("status_text")
                nullableStringAdapter.toJson(writer, value_.statusText)
                writer.name("channels")
                // The list is written through the same Channel adapter used for reading.
                listOfChannelAdapter.toJson(writer, value_.channels)
                writer.endObject()
        }

        /**
         * Names the adapter and its target type in debug output.
         */
        override fun toString(): String = buildString(34) {
                append("GeneratedJsonAdapter(").append("MatchesItem").append(')')
        }
}
