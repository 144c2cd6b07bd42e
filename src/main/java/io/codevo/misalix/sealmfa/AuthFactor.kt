/*
 * Models three factor groups, Primary, Secondary and Fallback, each with one concrete device leaf
 * that carries SealAlgorithm.KeyGenParams. Every string and number in the hierarchy comes from
 * StringDecoder.decodeSerialized, using a LookupKeys entry's value and mode, and is cast to the
 * expected type. Groups fix the rank and leaves fix the name, while category and label are shared
 * by all factors.
 */
package io.codevo.misalix.sealmfa

// Sealed factor hierarchy: each group supplies its own rank and each leaf its own name.
sealed class AuthFactor(
    val device: SealAlgorithm.KeyGenParams
) : NamedAlgorithm {
    /**
     * This is a getter, so the value is decoded again on every read. A decoded value that is not a
     * String makes the cast throw.
     */
    override val category: String
        get() =
            StringDecoder.decodeSerialized(
                LookupKeys.category.value,
                LookupKeys.category.mode
            ) as String

    /**
     * Unlike category, label is decoded once, when the factor is constructed, and stored per
     * instance.
     */
    val label: String =
        StringDecoder.decodeSerialized(
            LookupKeys.label.value,
            LookupKeys.label.mode
        ) as String


    abstract val rank: Int

    sealed class Primary(
        device: SealAlgorithm.KeyGenParams
    ) : AuthFactor(device) {
        /**
         * The value is decoded as any Number and narrowed with toInt, so a value such as 2.7
         * becomes 2. The Secondary and Fallback ranks follow the same rule.
         */
        override val rank: Int
            get() =
                (StringDecoder.decodeSerialized(
                    LookupKeys.primaryRank.value,
                    LookupKeys.primaryRank.mode
                ) as Number).toInt()

        class PrimaryDevice(
            device: SealAlgorithm.KeyGenParams
        ) : Primary(device) {
            override
            // The name is decoded on every access from the primaryName key; the other two leaves
            // do the same with their own keys.
            val name: String
                get() =
                    StringDecoder.decodeSerialized(
                        LookupKeys.primaryName.value,
                        LookupKeys.primaryName.mode
                    ) as String
        }
    }

    sealed class Secondary(
        device: SealAlgorithm.KeyGenParams
    ) : AuthFactor(device) {
        override val rank: Int
            get() =
                (StringDecoder.decodeSerialized(
                    LookupKeys.secondaryRank.value,
                    LookupKeys.secondaryRank.mode
                ) as Number).toInt()

        class SecondaryDevice(
            device: SealAlgorithm.KeyGenParams
        ) : Secondary(device) {
            override
            val name: String
                get() =
                    StringDecoder.decodeSerialized(
                        LookupKeys.secondaryName.value,
                        LookupKeys.secondaryName.mode
                    ) as String
        }
    }

    /**
     * Follows the same pattern as Primary and Secondary, using the fallbackRank and fallbackName
     * keys.
     */
    sealed class Fallback(
        device: SealAlgorithm.KeyGenParams
    ) : AuthFactor(device) {
        override val rank: Int
            get() =
                (StringDecoder.decodeSerialized(
                    LookupKeys.fallbackRank.value,
                    LookupKeys.fallbackRank.mode
                ) as Number).toInt()

        class FallbackDevice(
            device: SealAlgorithm.KeyGenParams
        ) : Fallback(device) {
            override
            val name: String
                get() =
                    StringDecoder.decodeSerialized(
                        LookupKeys.fallbackName.value,
                        LookupKeys.fallbackName.mode
                    ) as String
        }
    }
}
