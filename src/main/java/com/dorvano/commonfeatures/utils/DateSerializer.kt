/*
 * Formats each Date as a UTC string with milliseconds, and a null Date as JSON null.
 */
package com.dorvano.commonfeatures.utils

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes dates as ISO-8601 UTC with milliseconds, the form DateDeserializer reads.
 */
class DateSerializer : JsonSerializer<Date> {

    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src == null) return JsonNull.INSTANCE
        // Built on each call, with UTC set so the literal 'Z' holds. For example, epoch 0 becomes
        // "1970-01-01T00:00:00.000Z".
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return JsonPrimitive(format.format(src))
    }
}
