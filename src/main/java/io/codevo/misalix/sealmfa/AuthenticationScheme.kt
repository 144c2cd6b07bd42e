/*
 * Defines a closed set of authentication schemes, each a NamedAlgorithm whose name and value are
 * built on every access by passing a LookupKeys entry's value and mode to
 * BitScrambler.decodeSerialized and casting the result to String. The three encrypt-then-MAC
 * variants share one value and differ only in name and KeyGenParams family, while GcmMode has its
 * own value and name and no family.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.SealAlgorithm.KeyGenParams
import io.codevo.misalix.sealmfa.SealAlgorithm.KeyGenParams.SealCipherSuiteApi23Primary
import io.codevo.misalix.sealmfa.SealAlgorithm.KeyGenParams.SealCipherSuiteApi23Secondary
import io.codevo.misalix.sealmfa.SealAlgorithm.KeyGenParams.SealCipherSuiteApi23Tertiary

sealed interface AuthenticationScheme : NamedAlgorithm {

    sealed interface EncryptThenMacMode : AuthenticationScheme {
        /**
         * Key generation parameters for each variant, and each object returns a different
         * SealCipherSuiteApi23 entry.
         */
        val family: KeyGenParams

        // Shared by all variants of this mode
        override fun getValue(): String {
            // Every variant decodes the same defaultKey, so the value alone cannot tell the three
            // variants apart.
            val key = LookupKeys.defaultKey
            return BitScrambler.decodeSerialized(key.value, key.mode) as String
        }

        object PrimaryVariant : EncryptThenMacMode {
            override val family: KeyGenParams
                get() = SealCipherSuiteApi23Primary

            override val name: String
                get() = LookupKeys.primaryNameKey.let { BitScrambler.decodeSerialized(it.value, it.mode) as String }
        }

        object SecondaryVariant : EncryptThenMacMode {
            override val family: KeyGenParams
                get() = SealCipherSuiteApi23Secondary

            override val name: String
                get() = LookupKeys.secondaryNameKey.let { BitScrambler.decodeSerialized(it.value, it.mode) as String }
        }

        object TertiaryVariant : EncryptThenMacMode {
            override val family: KeyGenParams
                get() = SealCipherSuiteApi23Tertiary

            override val name: String
                get() = LookupKeys.tertiaryNameKey.let { BitScrambler.decodeSerialized(it.value, it.mode) as String }
        }
    }

    object GcmMode : AuthenticationScheme {
        override fun getValue(): String {
            // The cast throws ClassCastException if decoding yields anything other than a String.
            val k = LookupKeys.gcmValueKey
            return BitScrambler.decodeSerialized(k.value, k.mode) as String
        }

        override val name: String
            get() = LookupKeys.gcmNameKey.let { BitScrambler.decodeSerialized(it.value, it.mode) as String }
    }
}
