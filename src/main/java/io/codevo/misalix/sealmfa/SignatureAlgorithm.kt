package io.codevo.misalix.sealmfa

import java.security.Signature

/**
 * Signature algorithms.
 */
interface SignatureAlgorithm : NamedAlgorithm {
    /**
     * Returns the name shared by every [SignatureAlgorithm]
     *
     * @return [String] the name of the [SignatureAlgorithm]
     */
    override fun getAlgorithmName(): String {
        val algorithmName = AlgorithmNames.signature
        // The name is decoded again on every call and not cached. The cast throws
        // ClassCastException if decode yields anything other than a String.
        return StringDecoder.decode(algorithmName.encoded, algorithmName.key) as String
    }

    /**
     * Returns an empty [Signature] configured with the [SignatureAlgorithm] name
     *
     * @return [Signature] empty signature
     */
    fun getSignature(): Signature {
        // The JCA picks the first registered provider that supports getName() and throws
        // NoSuchAlgorithmException if none does. The instance is uninitialised, so initSign or
        // initVerify must run before update.
        return Signature.getInstance(getName())
    }

    /**
     * Creates new instance of the [Signature] configured with related [SignatureAlgorithm].
     *
     * @param publicKey used to resolve the provider of the [Signature]
     *
     * @return [Signature] Signature instance
     */
    fun createSignature(publicKey: Any): Signature {
        // Unlike getSignature, this binds the instance to the provider returned for publicKey
        // rather than the first registered provider that supports the name. The JCA throws
        // IllegalArgumentException if that provider is null.
        return Signature.getInstance(getName(), ProviderResolver.findProvider(this, publicKey))
    }

    /**
     * First algorithm of the [PrimarySignatureAlgorithm] family
     */
    object PrimarySignatureFirst : PrimarySignatureAlgorithm {
        /**
         * getName differs per object, while getAlgorithmName is shared by the whole interface.
         */
        override fun getName(): String {
            val algorithmName = AlgorithmNames.primaryFirst
            return StringDecoder.decode(algorithmName.encoded, algorithmName.key) as String
        }
    }

    /**
     * Second algorithm of the [PrimarySignatureAlgorithm] family
     */
    object PrimarySignatureSecond : PrimarySignatureAlgorithm {
        override fun getName(): String {
            val algorithmName = AlgorithmNames.primarySecond
            return StringDecoder.decode(algorithmName.encoded, algorithmName.key) as String
        }
    }

    /**
     * Third algorithm of the [PrimarySignatureAlgorithm] family
     */
    object PrimarySignatureThird : PrimarySignatureAlgorithm {
        override fun getName(): String {
            val algorithmName = AlgorithmNames.primaryThird
            return StringDecoder.decode(algorithmName.encoded, algorithmName.key) as String
        }
    }

    /**
     * First algorithm of the [SecondarySignatureAlgorithm] family
     */
    object SecondarySignatureFirst : SecondarySignatureAlgorithm {
        override fun getName(): String {
            val algorithmName = AlgorithmNames.secondaryFirst
            return StringDecoder.decode(algorithmName.encoded, algorithmName.key) as String
        }
    }

    /**
     * Second algorithm of the [SecondarySignatureAlgorithm] family
     */
    object SecondarySignatureSecond : SecondarySignatureAlgorithm {
        override fun getName(): String {
            val algorithmName = AlgorithmNames.secondarySecond
            return StringDecoder.decode(algorithmName.encoded, algorithmName.key) as String
        }
    }

    /**
     * Third algorithm of the [SecondarySignatureAlgorithm] family
     */
    object SecondarySignatureThird : SecondarySignatureAlgorithm {
        override fun getName(): String {
            val algorithmName = AlgorithmNames.secondaryThird
            return StringDecoder.decode(algorithmName.encoded, algorithmName.key) as String
        }
    }

    /**
     * First family of signature algorithms.
     */
    interface PrimarySignatureAlgorithm : SignatureAlgorithm

    /**
     * Second family of signature algorithms.
     */
    interface SecondarySignatureAlgorithm : SignatureAlgorithm
}
