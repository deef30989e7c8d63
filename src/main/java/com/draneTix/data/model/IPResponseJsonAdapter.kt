/*
 * Converts IPResponse to and from a flat JSON object of fourteen keys. It uses one shared adapter
 * for the string fields and another for lat and lon. fromJson reads keys in any order and clears
 * one bit for each recognised key. It picks the plain constructor only when all fourteen keys
 * arrived; otherwise it calls a reflected defaults constructor with the mask, so absent fields
 * keep their declared defaults. toJson writes the fourteen keys in the fixed options order.
 */
package com.draneTix.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IPResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IPResponse>() {
    @Volatile
    private var constructorRef: Constructor<IPResponse>? = null
    /**
     * A name's position in this list is its selectName index and also the bit cleared for that
     * key, running from status at 0 to query at 13.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "country", "countryCode", "region",
        "regionName", "city", "zip", "lat", "lon", "timezone", "isp", "org", "as", "query")
    /**
     * This one adapter instance serves all twelve string fields, and the double adapter below
     * serves lat and lon.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "lat")
    override fun toString(): String = "GeneratedJsonAdapter(IPResponse)"
    override fun fromJson(reader: JsonReader): IPResponse {
        reader.beginObject()
        // A cleared bit marks a field read from JSON; bits still set fall back to the constructor defaults
        var bitCursor = -1
        // Locals start null, so only the mask can tell a key absent from the JSON apart from one
        // read as null.
        var status: String? = null
        var country: String? = null
        var countryCode: String? = null
        var region: String? = null
        var regionName: String? = null
        var city: String? = null
        var zip: String? = null
        var lat: Double? = null
        var lon: Double? = null
        var timezone: String? = null
        var isp: String? = null
        var org: String? = null
        var asX: String? = null
        var query: String? = null
        while (reader.hasNext()) {
            // The Long literal for index n has only bit n cleared; for lat, 4294967167 is all ones
            // minus 128, which clears bit 7.
            val _selectedBitCursor: Long = when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    4294967294
                }
                1 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    4294967293
                }
                2 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    4294967291
                }
                3 -> {
                    region = nullableStringAdapter.fromJson(reader)
                    4294967287
                }
                4 -> {
                    regionName = nullableStringAdapter.fromJson(reader)
                    4294967279
                }
                5 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    4294967263
                }
                6 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    4294967231
                }
                7 -> {
                    lat = nullableDoubleAdapter.fromJson(reader)
                    4294967167
                }
                8 -> {
                    lon = nullableDoubleAdapter.fromJson(reader)
                    4294967039
                }
                9 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    4294966783
                }
                10 -> {
                    isp = nullableStringAdapter.fromJson(reader)
                    4294966271
                }
                11 -> {
                    org = nullableStringAdapter.fromJson(reader)
                    4294965247
                }
                12 -> {
                    asX = nullableStringAdapter.fromJson(reader)
                    4294963199
                }
                13 -> {
                    query = nullableStringAdapter.fromJson(reader)
                    4294959103
                }
                -1 -> {
                    // An unrecognised key is consumed together with its value, including any
                    // nested object or array, and the mask is not touched.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> continue
            }
            // toInt keeps the low 32 bits, so the AND clears bits cumulatively; a repeated key
            // clears the same bit again, and the later value wins.
            bitCursor = (_selectedBitCursor.toInt() and bitCursor)
        }
        reader.endObject()
        // 4294950912 as an Int has exactly the fourteen low bits cleared, which means every key
        // was seen; a reply lacking only zip keeps bit 6 set and goes to the reflective branch.
        return if (bitCursor == 4294950912.toInt()) {
            IPResponse(
                status = status,
                country = country,
                countryCode = countryCode,
                region = region,
                regionName = regionName,
                city = city,
                zip = zip,
                lat = lat,
                lon = lon,
                timezone = timezone,
                isp = isp,
                org = org,
                asX = asX,
                query = query
            )
        } else {
            // The reflected signature is the fourteen property types, then an Int mask, then the
            // marker class; it must match the constructor parameters exactly or
            // getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IPResponse> =
                this.constructorRef ?: (IPResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                        it })
            // The arguments follow constructor order, then comes the mask marking which parameters
            // take defaults, then null for the marker.
            localConstructor.newInstance(
                status,
                country,
                countryCode,
                region,
                regionName,
                city,
                zip,
                lat,
                lon,
                timezone,
                isp,
                org,
                asX,
                query,
                bitCursor,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IPResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including those still holding constructor defaults such as
        // empty strings or 0.0.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value.region)
        writer.name("regionName")
        nullableStringAdapter.toJson(writer, value.regionName)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("lon")
        nullableDoubleAdapter.toJson(writer, value.lon)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("isp")
        nullableStringAdapter.toJson(writer, value.isp)
        writer.name("org")
        nullableStringAdapter.toJson(writer, value.org)
        writer.name("as")
        nullableStringAdapter.toJson(writer, value.asX)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value.query)
        writer.endObject()
    }
}
