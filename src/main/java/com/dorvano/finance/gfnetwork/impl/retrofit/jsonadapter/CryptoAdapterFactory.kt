/*
 * Builds Moshi adapters only for types annotated with MoshiEncrypted, wrapping the adapter Moshi
 * would otherwise choose in a CryptoJsonAdapter that encrypts on write and decrypts on read.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter

import com.dorvano.finance.gfcore.annotations.MoshiEncrypted
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class CryptoAdapterFactory(private val cryptoManager: GFCryptoManager) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returns null when MoshiEncrypted is absent, so Moshi tries the next factory. The
        // delegate is looked up with the annotation removed, so this factory never matches its own
        // delegate.
        val encryption = Types.nextAnnotations(annotations, MoshiEncrypted::class.java) ?: return null
        val delegate = moshi.nextAdapter<Any>(this, type, encryption)
        return CryptoJsonAdapter(delegate, cryptoManager)
    }
}
