/*
 * Moshi adapter storing a javax.crypto SecretKey as one JSON string. toJson writes the key's
 * encoded bytes through encodeBase64, and fromJson passes the string to decode and wraps the
 * resulting bytes in a SecretKeySpec. The companion factory supplies it only for the exact
 * SecretKey type.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter

import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.extensions.encodeBase64
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class SecretKeyJsonAdapter : JsonAdapter<SecretKey>() {

    override fun fromJson(reader: JsonReader): SecretKey? {
        val value = reader.nextString()
        return value?.decode()?.let {
            // The whole decoded array becomes the key material, and the algorithm is always set to
            // AES, whatever key was written.
            SecretKeySpec(it, 0, it.size, "AES")
        }
    }

    override fun toJson(writer: JsonWriter, value: SecretKey?) {
        writer.value(value?.encoded?.encodeBase64())
    }

    override fun toString(): String {
        return "SecretKeyJsonAdapter"
    }

    companion object {

        val factory: JsonAdapter.Factory = Factory { type, annotations, moshi -> createAdapter(type, annotations, moshi) }

        private fun createAdapter(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            return when {
                type == SecretKey::class.java -> SecretKeyJsonAdapter()
                else -> null
            }
        }
    }
}
