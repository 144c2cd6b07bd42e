/*
 * Serializes android.net.Uri as its string form and parses it back with Uri.parse. The companion
 * factory returns this adapter only when the requested type is exactly Uri.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class UriJsonAdapter : JsonAdapter<Uri>() {

    /**
     * Reading expects a string token, because nextString is called directly. Writing a null Uri
     * emits JSON null.
     */
    override fun fromJson(reader: JsonReader): Uri = Uri.parse(reader.nextString())

    override fun toJson(writer: JsonWriter, value: Uri?) {
        writer.value(value?.toString())
    }

    override fun toString(): String {
        return "JsonAdapter(Uri)"
    }

    companion object {

        val factory: JsonAdapter.Factory = Factory { type, annotations, moshi -> createAdapter(type, annotations, moshi) }

        private fun createAdapter(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            return when {
                // This is an equality check, so a type requested as a Uri subclass does not match.
                type == Uri::class.java -> UriJsonAdapter()
                else -> null
            }
        }
    }
}
