/*
 * Moshi adapter converting a java.security.KeyPair to and from a JSON object with "publicKey" and
 * "privateKey" string fields. Writing passes each key's encoded bytes through encodeBase64, and
 * reading passes the two strings to toPublicKey and toPrivateKey. The companion factory supplies
 * this adapter only when the requested type is exactly KeyPair.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter

import com.dorvano.finance.gfcore.extensions.encodeBase64
import com.dorvano.finance.gfcore.extensions.toPrivateKey
import com.dorvano.finance.gfcore.extensions.toPublicKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.security.KeyPair

class KeyPairJsonAdapter : JsonAdapter<KeyPair>() {

    override fun fromJson(reader: JsonReader): KeyPair? {
        reader.beginObject()
        var keyPair: KeyPair? = null
        var publicKey: String? = null
        var privateKey: String? = null
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "publicKey" -> publicKey = reader.nextString()
                "privateKey" -> privateKey = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The pair is built only when both fields were read; if either is missing the result is
        // null rather than an error, and unknown fields were already skipped.
        if (publicKey != null && privateKey != null) keyPair = KeyPair(publicKey.toPublicKey(), privateKey.toPrivateKey())
        return keyPair
    }

    override fun toJson(writer: JsonWriter, value: KeyPair?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("publicKey")
        // getEncoded may return null for keys without an encoding; the safe calls then write a
        // JSON null for that field.
        writer.value(value.public?.encoded?.encodeBase64())
        writer.name("privateKey")
        writer.value(value.private?.encoded?.encodeBase64())
        writer.endObject()
    }

    override fun toString(): String {
        return "KeyPairJsonAdapter"
    }

    companion object {

        val factory: JsonAdapter.Factory = Factory { type, annotations, moshi -> createAdapter(type, annotations, moshi) }

        private fun createAdapter(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            return when {
                // Matches the exact class only, so any other type returns null and Moshi moves on
                // to its other factories.
                type == KeyPair::class.java -> KeyPairJsonAdapter()
                else -> null
            }
        }
    }
}
