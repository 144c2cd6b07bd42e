/*
 * Turns a Gson element into a Date. A JSON null gives null, a number is used directly, and a
 * string is tried against each pattern in PATTERNS until one parses.
 */
package com.dorvano.commonfeatures.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the API's ISO-8601 UTC dates ("2020-01-31T12:00:00.000Z", milliseconds optional).
 * A number is taken as epoch milliseconds.
 */
class DateDeserializer : JsonDeserializer<Date> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        if (json == null || json.isJsonNull) return null
        // An object or array here makes asJsonPrimitive throw before any pattern is tried.
        val primitive = json.asJsonPrimitive
        if (primitive.isNumber) return Date(primitive.asLong)
        val text = primitive.asString
        // Order matters. "2020-01-31T12:00:00Z" fails the first pattern at the missing '.' and
        // matches the second.
        for (pattern in PATTERNS) {
            try {
                // A new formatter is made for each attempt, so no SimpleDateFormat is shared. Each
                // is set to UTC, so strings without 'Z' are also read as UTC.
                return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
            } catch (ignored: ParseException) {
            }
        }
        // Reached only when every pattern fails.
        throw JsonParseException("Unparseable date: $text")
    }

    companion object {
        private val PATTERNS = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss"
        )
    }
}
