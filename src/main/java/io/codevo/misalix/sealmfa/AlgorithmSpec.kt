/*
 * Describes algorithm choices as a closed set of singleton specs, split into key-agreement specs
 * and cipher configs, each turning its name into a JCA KeyAgreement or Cipher instance. Every name
 * getter decodes a pair from JsonKeys on each read, so nothing is cached between calls. The
 * getCipherForKey variants let ProviderResolver choose a provider from this spec and the given
 * key, while createCipher leaves the provider to the platform's default lookup.
 */
package io.codevo.misalix.sealmfa

import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement

sealed interface AlgorithmSpec : NamedAlgorithm {

    override fun getAlgorithmName(): String =
        StringDecoder.decode(JsonKeys.algorithmName.first, JsonKeys.algorithmName.second) as String

    sealed interface KeyAgreementAlgorithm : AlgorithmSpec {

        /**
         * Both factories use the same name; this one pins the provider resolved for the key,
         * whereas createCipher takes the first installed provider in preference order that
         * supports the name, and either throws if the name is unsupported.
         */
        fun getCipherForKey(key: Any): KeyAgreement =
            KeyAgreement.getInstance(
                name,
                ProviderResolver.findProvider(this, key)
            )

        fun createCipher(): KeyAgreement =
            KeyAgreement.getInstance(name)

        object DefaultKeyAgreement : KeyAgreementAlgorithm {
            override val name: String
                get() = StringDecoder.decode(JsonKeys.keyAgreementName.first, JsonKeys.keyAgreementName.second) as String

            // Overrides the shared getAlgorithmName, so this spec reports its own decoded value,
            // separate from its name.
            override fun getAlgorithmName(): String =
                StringDecoder.decode(
                    JsonKeys.keyAgreementAlgorithmName.first,
                    JsonKeys.keyAgreementAlgorithmName.second
                ) as String
        }
    }

    sealed interface KeyConfig : AlgorithmSpec {

        fun getCipherForKey(key: Any): Cipher =
            Cipher.getInstance(
                name,
                ProviderResolver.findProvider(this, key)
            )

        fun createCipher(): Cipher =
            Cipher.getInstance(name)

        object DefaultConfig : KeyConfig {
            override val name: String
                get() = StringDecoder.decode(JsonKeys.defaultConfigName.first, JsonKeys.defaultConfigName.second) as String
        }

        object Sha1Config : KeyConfig {
            override val name: String
                get() = StringDecoder.decode(JsonKeys.sha1ConfigName.first, JsonKeys.sha1ConfigName.second) as String

            /**
             * Only the three digest configs carry a DigestAlgorithm and an MGF1 parameter pair;
             * DefaultConfig and NoneConfig have neither, so a caller must match the concrete
             * object before reading them.
             */
            val digestSpec: DigestAlgorithm = DigestAlgorithm.DigestVariantA
            val mgf1Spec: MGF1ParameterSpec = MGF1ParameterSpec.SHA256
        }

        object Sha256Config : KeyConfig {
            override val name: String
                get() = StringDecoder.decode(JsonKeys.sha256ConfigName.first, JsonKeys.sha256ConfigName.second) as String

            val digestSpec: DigestAlgorithm = DigestAlgorithm.DigestVariantB
            val mgf1Spec: MGF1ParameterSpec = MGF1ParameterSpec.SHA384
        }

        object Sha512Config : KeyConfig {
            override val name: String
                get() = StringDecoder.decode(JsonKeys.sha512ConfigName.first, JsonKeys.sha512ConfigName.second) as String

            val digestSpec: DigestAlgorithm = DigestAlgorithm.DigestVariantC
            val mgf1Spec: MGF1ParameterSpec = MGF1ParameterSpec.SHA512
        }

        object NoneConfig : KeyConfig {
                override val name: String
                    get() = StringDecoder.decode(JsonKeys.noneConfigName.first, JsonKeys.noneConfigName.second) as String

        }
    }
}
