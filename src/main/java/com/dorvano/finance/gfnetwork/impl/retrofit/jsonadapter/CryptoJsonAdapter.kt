/*
 * Wraps a delegate adapter with RSA encryption from GFCryptoManager. A String value is encrypted
 * to Base64 before the delegate writes it and decrypted after the delegate reads it. Any other
 * non-null object has its own declared String fields rewritten in place by reflection. As a
 * result, the object passed to toJson holds ciphertext after it has been serialized.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter

import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager.EncryptionType
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager.ReturnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.AccessibleObject

class CryptoJsonAdapter(private val delegate: JsonAdapter<Any>, private val cryptoManager: GFCryptoManager) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any? {
        // A null value matches the String? branch, so it is returned as null without calling the
        // crypto manager.
        return when (val value = delegate.fromJson(reader)) {
            is String? -> value?.let { cryptoManager.decrypt(EncryptionType.RSA, it) }
            else -> value?.apply { decryptStrings(this) }
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // As in fromJson, null takes the String? branch and the delegate writes null.
        return when (value) {
            is String? -> delegate.toJson(writer, value?.let { cryptoManager.encrypt(EncryptionType.RSA, ReturnType.BASE64, it) })
            else -> delegate.toJson(writer, value?.apply { encryptStrings(this) })
        }
    }

    // Encrypts every declared String field of the object in place
    private fun encryptStrings(data: Any?) {
        if (data == null) return
        val fields = data.javaClass.declaredFields
        // Only fields declared on the object's own class are visited, not superclass fields or the
        // fields of nested objects.
        for (field in fields.toList()) {
            // Every String field must hold a non-null value, because the value is cast to String
            // before it is encrypted.
            if (field.type != String::class.java) continue
            // Makes private fields readable and writable so that get and set work on them.
            AccessibleObject.setAccessible(arrayOf<AccessibleObject>(field), true)
            field.set(data, cryptoManager.encrypt(EncryptionType.RSA, ReturnType.BASE64, field.get(data) as String))
        }
    }

    // Decrypts every declared String field of the object in place
    private fun decryptStrings(data: Any?) {
        if (data == null) return
        val fields = data.javaClass.declaredFields
        for (field in fields.toList()) {
            if (field.type != String::class.java) continue
            AccessibleObject.setAccessible(arrayOf<AccessibleObject>(field), true)
            field.set(data, cryptoManager.decrypt(EncryptionType.RSA, field.get(data) as String))
        }
    }
}
