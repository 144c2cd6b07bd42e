/*
 * Abstracts where key material lives: each source names a key store type, lends a KeyStore to a
 * caller's block and creates key pair generators for a SealAlgorithm. The default source decodes
 * its type from a stored entry and hands store access to a KeyStoreAccessor built with the
 * injected SecureStorage. Its generators come from whichever installed provider offers the
 * algorithm. The two variants share one decoded type, open the store directly and request
 * generators from the provider of that name. They differ only in the hardware flag, and the type
 * is decoded again on every read rather than cached.
 */
package io.codevo.misalix.sealmfa

import java.io.Serializable
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

interface KeyStoreSource {
    val type: String
    fun <R> useKeyStore(block: (KeyStore) -> R): R

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createKeyPairGenerator(algorithm: SealAlgorithm): KeyPairGenerator

    class DefaultKeyStoreSource(@JvmField val settings: SecureStorage) : KeyStoreSource {
        override val type: String
            get() {
                val entry = LookupKeys2.defaultKeyStoreType
                val serializable = StringDecoder.decode(entry.data, entry.key) as Serializable
                return serializable as String
            }

        override fun <R> useKeyStore(block: (KeyStore) -> R): R {
            // A new accessor is built on each call from the current type and settings, so the
            // decode above runs every time.
            return KeyStoreAccessor(type, settings).useKeyStore { keyStore ->
                block(keyStore)
            }
        }

        @Throws(NoSuchAlgorithmException::class)
        override fun createKeyPairGenerator(algorithm: SealAlgorithm): KeyPairGenerator {
            // No provider is named here, so this override cannot raise NoSuchProviderException.
            return KeyPairGenerator.getInstance(algorithm.algorithm)
        }
    }

    /** Uses [type] both as the key store type and as the key pair generator's provider. */
    sealed interface KeyStoreVariant : KeyStoreSource {
        val isHardwareBacked: Boolean

        override val type: String
            get() {
                val entry = LookupKeys2.variantKeyStoreType
                val serializable = StringDecoder.decode(entry.data, entry.key) as Serializable
                return serializable as String
            }

        override fun <R> useKeyStore(block: (KeyStore) -> R): R {
            // A fresh store is created and loaded with a null parameter on every call, and nothing
            // is kept after the block returns.
            val keyStore = KeyStore.getInstance(type).apply { load(null) }
            return block(keyStore)
        }

        @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
        override fun createKeyPairGenerator(algorithm: SealAlgorithm): KeyPairGenerator =
            KeyPairGenerator.getInstance(algorithm.algorithm, type)

        object SoftwareKeyStoreVariant : KeyStoreVariant {
            override val isHardwareBacked: Boolean
                get() = false
        }

        object HardwareKeyStoreVariant : KeyStoreVariant {
            override val isHardwareBacked: Boolean
                get() = true
        }
    }
}
