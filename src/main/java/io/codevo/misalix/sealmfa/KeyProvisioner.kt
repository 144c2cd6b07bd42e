/*
 * Finds a working set of key store, key type, encryption scheme and signature scheme on a
 * background executor, and keeps it. Construction starts this work, and restart() starts it again.
 * initialize() rebuilds the set from four stored integer codes when it can. Otherwise it tests
 * candidates by creating a throwaway key under keyAlias, trying to sign, encrypt or run key
 * agreement with it, and then storing the codes of the first set that works. The result is an
 * Outcome held in a volatile Future. Every getter blocks on that Future and throws
 * IllegalStateException when it holds a Failure, so callers made during setup just wait.
 */
package io.codevo.misalix.sealmfa

import android.content.Context
import java.security.KeyPair
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * alias is read only by hasKeyAlias, while probe keys use the fixed keyAlias. useFallback turns on
 * the DefaultKeyStoreSource pass both in discovery and in the alias check. preferences stores the
 * four codes and the recalculation flag, and it also backs every DefaultKeyStoreSource built here.
 */
class KeyProvisioner(
    private val context: Context,
    private val alias: String,
    private val useFallback: Boolean,
    private val preferences: SecureStorage
) {
    /**
     * Array order is probe order, and the first success wins, so the hardware store is tried only
     * after every key type has failed on the software store.
     */
    private val environments: Array<KeyStoreVariant> = arrayOf(SoftwareKeyStoreVariant, HardwareKeyStoreVariant)
    /**
     * Api31 types are tried before SealAlgorithmApi23Primary. SealAlgorithmApi23Secondary is
     * absent here, so discovery never selects it, but loadFromPreferences still maps code 4 to it.
     */
    private val keyTypes: Array<SealAlgorithmBase> = arrayOf(SealAlgorithmApi31Tertiary, SealAlgorithmApi31Secondary, SealAlgorithmApi31Primary, SealAlgorithmApi23Primary)
    /**
     * These are the signature candidates for SealAlgorithmApi31 key types, tried from Third down
     * to First.
     */
    private val signatureAlgorithms: Array<DsaSignatureAlgorithm> = arrayOf(DsaSignatureThird, DsaSignatureSecond, DsaSignatureFirst)
    /**
     * These are the OAEP configurations for SealAlgorithmApi23 keys, tried from Sha512Config down
     * to NoneConfig. The first one that round-trips the challenge is kept.
     */
    private val encryptionAlgorithms: Array<KeyConfig> = arrayOf(KeyConfig.Sha512Config, KeyConfig.Sha256Config, KeyConfig.Sha1Config, KeyConfig.DefaultConfig, KeyConfig.NoneConfig
        )
    /**
     * Despite the name, this array holds RsaSignatureAlgorithm candidates, and findSignature uses
     * them for SealAlgorithmApi23 key types.
     */
    private val ecSignatureAlgorithms: Array<RsaSignatureAlgorithm> = arrayOf(RsaSignatureThird, RsaSignatureSecond, RsaSignatureFirst)

    /**
     * This fixed payload is passed to createKey, signed by each signature probe and round-tripped
     * by each encryption probe.
     */
    private val challenge = byteArrayOf(0x01, 0x02, 0x03)
    /**
     * The field is volatile so that a Future replaced by restart() is seen by getters on other
     * threads. It is declared after the candidate arrays, so those are already set when the
     * submitted task reads them.
     */
    @Volatile
    private var pendingResult: Future<Outcome> = ExecutorHolder.executor
        .submit(Callable { initialize() })

    /**
     * The earlier task is not cancelled; getters called after this wait on the new one. With all
     * codes stored and no recalculation flag, the new run just reloads from preferences.
     */
    fun restart() {
        pendingResult = ExecutorHolder.executor
            .submit(Callable { initialize() })
    }

    /**
     * This blocks until the current task ends. Because initialize catches every Throwable,
     * failures arrive as Outcome.Failure and not as a failed Future.
     */
    fun isFailed(): Boolean {
        return pendingResult.get() is Outcome.Failure
    }

    /**
     * Returns null when the current outcome is a Success.
     */
    fun getFailureCause(): Throwable? {
        return (pendingResult.get() as? Outcome.Failure)?.cause
    }

    /**
     * Example: all four codes are stored, SHOULD_RECALCULATE is true and no entry for alias
     * exists, so discovery runs. The same codes with the flag false load directly. A missing code
     * always forces discovery.
     */
    private fun initialize(): Outcome {
        return try {
            if (hasAllPreferences() && (!shouldRecalculate() || hasKeyAlias())) {
                loadFromPreferences()
            } else {
                CryptoLog.logInfo("\$CP00\$")
                // The recalculation flag is cleared only after the codes are saved. A failed save
                // therefore leaves the flag set, so the next run probes again.
                discover().also {
                    savePreferences(it)
                    clearRecalculateFlag()
                    CryptoLog.logInfo("\$CP01\$")
                }
            }
        } catch (error: Throwable) {
            // Failures from loading, discovery or saving all end here. They are logged through
            // both loggers and returned as a Failure carrying the original error.
            CryptoLog.logError("\$CP08\$", error)
            val failure = ErrorStrings.configurationFailed
            val message: String = StringDecoder.decode(failure.first, failure.second)
            SealDefaultLogger.logErrorMessage(data = message, cause = error)
            Outcome.Failure(error)
        }
    }

    /**
     * The code numbers must match savePreferences. Example: codes 1, 3, 4, 3 give
     * HardwareKeyStoreVariant, SealAlgorithmApi23Primary, Sha256Config wrapped in RsaOaepCipher,
     * RsaSignatureFirst wrapped in RsaSignatureService, and a KeyStoreKeyManager.
     */
    private fun loadFromPreferences(): Outcome.Success {
        CryptoLog.logInfo("\$CP03\$")
        val environment = getStoredEnvironment()
        val keyType = getPreferredKeyType()
        val encryptionStrategy = getStoredEncryptionStrategy()
        val signatureStrategy = getStoredSignatureStrategy()
        CryptoLog.logInfo("\$CP04\$ $environment - $keyType - $encryptionStrategy - $signatureStrategy")

        // A null or unknown code falls to else, where error() throws IllegalStateException, which
        // initialize turns into a Failure.
        val preferredEnvironment: KeyStoreSource = when (environment) {
            0 -> SoftwareKeyStoreVariant
            1 -> HardwareKeyStoreVariant
            2 -> DefaultKeyStoreSource(preferences)
            else -> error(ErrorStrings.unknownEnvironment.decode())
        }
        val preferredKey: SealAlgorithmBase = when (keyType) {
            0 -> SealAlgorithmApi31Primary
            1 -> SealAlgorithmApi31Secondary
            2 -> SealAlgorithmApi31Tertiary
            3 -> SealAlgorithmApi23Primary
            4 -> SealAlgorithmApi23Secondary
            else -> error(ErrorStrings.unknownKeyType.decode())
        }
        val preferredEncryptionAlgorithm: AlgorithmSpec = when (encryptionStrategy) {
            0 -> KeyAgreementAlgorithm.DefaultKeyAgreement
            1 -> KeyConfig.NoneConfig
            2 -> KeyConfig.DefaultConfig
            3 -> KeyConfig.Sha1Config
            4 -> KeyConfig.Sha256Config
            5 -> KeyConfig.Sha512Config
            else -> error(ErrorStrings.unknownEncryptionStrategy.decode())
        }
        // The encoder is chosen by algorithm kind: key agreement uses EcdhCryptoScheme, and any
        // KeyConfig uses RsaOaepCipher.
        val preferredEncryptionStrategy: Encoder = when (preferredEncryptionAlgorithm) {
            is KeyAgreementAlgorithm.DefaultKeyAgreement -> EcdhCryptoScheme(preferredEncryptionAlgorithm)
            is KeyConfig -> RsaOaepCipher(preferredEncryptionAlgorithm)
        }
        val preferredSignatureAlgorithm: SignatureAlgorithm = when (signatureStrategy) {
            0 -> DsaSignatureFirst
            1 -> DsaSignatureSecond
            2 -> DsaSignatureThird
            3 -> RsaSignatureFirst
            4 -> RsaSignatureSecond
            5 -> RsaSignatureThird
            else -> error(ErrorStrings.unknownSignatureStrategy.decode())
        }
        // DSA algorithms get a SignatureProvider and RSA algorithms get an RsaSignatureService,
        // the same pairing findSignature uses.
        val preferredSignatureStrategy: Signer = when (preferredSignatureAlgorithm) {
            is DsaSignatureAlgorithm -> SignatureProvider(preferredSignatureAlgorithm)
            is RsaSignatureAlgorithm -> RsaSignatureService(preferredSignatureAlgorithm)
        }
        // Keystore variants use KeyStoreKeyManager, which needs the context. The
        // DefaultKeyStoreSource path uses CertKeyPairGenerator.
        val preferredKeyGenerationStrategy: KeyManager = when (preferredEnvironment) {
            is KeyStoreVariant -> KeyStoreKeyManager(context, preferredEnvironment, preferredKey)
            is DefaultKeyStoreSource -> CertKeyPairGenerator(preferredEnvironment, preferredKey)
        }

        return Outcome.Success(
            preferredEnvironment = preferredEnvironment,
            preferredKey = preferredKey,
            preferredKeyGenerationStrategy = preferredKeyGenerationStrategy,
            preferredEncryptionAlgorithm = preferredEncryptionAlgorithm,
            preferredEncryptionStrategy = preferredEncryptionStrategy,
            preferredSignatureAlgorithm = preferredSignatureAlgorithm,
            preferredSignatureStrategy = preferredSignatureStrategy
        )
    }

    /**
     * The search order is every key type on the software store, then on the hardware store, then
     * on DefaultKeyStoreSource if useFallback is set. If none works, this throws, and initialize
     * turns that into a Failure.
     */
    private fun discover(): Outcome.Success {
        environments.forEach { environment ->
            tryKeyTypes(environment)?.let { return it }
        }
        CryptoLog.logInfo("\$CP05\$")
        if (useFallback) {
            CryptoLog.logInfo("\$CP06\$")
            tryKeyTypes(DefaultKeyStoreSource(preferences))?.let { return it }
        }
        CryptoLog.logInfo("\$CP07\$")
        val failure = ErrorStrings.configurationFailed
        val message: String = StringDecoder.decode(failure.first, failure.second)
        throw IllegalStateException(message)
    }

    /**
     * Returns the first key type whose probe key passes its checks, or null. An exception from any
     * type is logged and the next type is tried.
     */
    private fun tryKeyTypes(environment: KeyStoreSource): Outcome.Success? {
        keyTypes.forEach { type ->
            try {
                // This removes any probe entry left by an earlier attempt before a new key is
                // created under the same alias.
                clearKeyStoreAlias(environment)
                val keyManager = when (environment) {
                    is KeyStoreVariant -> KeyStoreKeyManager(context, environment, type)
                    is DefaultKeyStoreSource -> CertKeyPairGenerator(environment, type)
                }
                val keypair = keyManager.createKey(keyAlias, challenge).keyPair
                // A result without a key pair is treated as a failed type and skipped.
                if (keypair == null) return@forEach
                // Api31 keys need a working DSA signature and key agreement, with encryption fixed
                // to DefaultKeyAgreement. Api23 keys need an RSA signature and an OAEP round-trip.
                when (type) {
                    is SealAlgorithmApi31 -> {
                        val signatureResult = findSignature(keypair, type, signatureAlgorithms)
                        val signature = signatureResult?.first ?: return@forEach
                        val algorithm = KeyAgreementAlgorithm.DefaultKeyAgreement
                        val hasKeyAgreement = checkKeyAgreement(keypair, algorithm)
                        if (!hasKeyAgreement) return@forEach
                        // The probe key is deleted on success as well, so only the saved codes
                        // persist after discovery.
                        clearKeyStoreAlias(environment)
                        return Outcome.Success(
                            preferredEnvironment = environment,
                            preferredKey = type,
                            preferredKeyGenerationStrategy = keyManager,
                            preferredEncryptionAlgorithm = algorithm,
                            preferredEncryptionStrategy = EcdhCryptoScheme(),
                            preferredSignatureAlgorithm = signatureResult.second,
                            preferredSignatureStrategy = signature
                        )
                    }

                    is SealAlgorithmApi23 -> {
                        val signatureResult = findSignature(keypair, type, ecSignatureAlgorithms)
                        val signature = signatureResult?.first ?: return@forEach
                        val encryptionResult = findEncryption(keypair)
                        val cipher = encryptionResult?.first ?: return@forEach
                        val encryptionAlgorithm = encryptionResult.second
                        clearKeyStoreAlias(environment)
                        return Outcome.Success(
                            preferredEnvironment = environment,
                            preferredKey = type,
                            preferredKeyGenerationStrategy = keyManager,
                            preferredEncryptionAlgorithm = encryptionAlgorithm,
                            preferredEncryptionStrategy = cipher,
                            preferredSignatureAlgorithm = signatureResult.second,
                            preferredSignatureStrategy = signature
                        )
                    }
                }
            } catch (error: Throwable) {
                // This logs the failure of one key type and continues with the next.
                CryptoLog.logError(cipherText = "\$CP09\$", cause = error)
            }
        }
        return null
    }

    /**
     * runCatching keeps a failed lookup or delete from stopping the probe, and callers ignore the
     * Result.
     */
    private fun clearKeyStoreAlias(source: KeyStoreSource): Result<Unit> = runCatching {
        source.useKeyStore { keyStore ->
            if (keyStore.containsAlias(keyAlias)) keyStore.deleteEntry(keyAlias)
        }
    }

    /**
     * This is the inverse of loadFromPreferences. Example: software store,
     * SealAlgorithmApi31Tertiary, DefaultKeyAgreement and DsaSignatureThird are stored as 0, 2, 0,
     * 2.
     */
    private fun savePreferences(outcome: Outcome.Success) {
        val environment = when (outcome.preferredEnvironment) {
            is KeyStoreVariant.SoftwareKeyStoreVariant -> 0
            is KeyStoreVariant.HardwareKeyStoreVariant -> 1
            is DefaultKeyStoreSource -> 2
        }

        val key = when (outcome.preferredKey) {
            is SealAlgorithmApi31.SealAlgorithmApi31Primary -> 0
            is SealAlgorithmApi31.SealAlgorithmApi31Secondary -> 1
            is SealAlgorithmApi31.SealAlgorithmApi31Tertiary -> 2
            is SealAlgorithmApi23.SealAlgorithmApi23Primary -> 3
            is SealAlgorithmApi23.SealAlgorithmApi23Secondary -> 4
        }

        val encryptionStrategy = when (outcome.preferredEncryptionAlgorithm) {
            is KeyAgreementAlgorithm.DefaultKeyAgreement -> 0
            is KeyConfig.NoneConfig -> 1
            is KeyConfig.DefaultConfig -> 2
            is KeyConfig.Sha1Config -> 3
            is KeyConfig.Sha256Config -> 4
            is KeyConfig.Sha512Config -> 5
        }

        val signatureStrategy = when (outcome.preferredSignatureAlgorithm) {
            is DsaSignatureFirst -> 0
            is DsaSignatureSecond -> 1
            is DsaSignatureThird -> 2
            is RsaSignatureFirst -> 3
            is RsaSignatureSecond -> 4
            is RsaSignatureThird -> 5
        }
        CryptoLog.logInfo("\$CP02\$ $environment - $key - $encryptionStrategy - $signatureStrategy")
        preferences.putInt(PreferenceKey.PREFERRED_ENVIRONMENT.key(), environment)
        preferences.putInt(PreferenceKey.PREFERRED_KEY_TYPE.key(), key)
        preferences.putInt(PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key(), encryptionStrategy)
        preferences.putInt(PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key(), signatureStrategy)

    }

    /**
     * The key pair agrees with its own public key as the other party. Any exception in one attempt
     * moves to the next, and the method returns false only after both attempts fail.
     */
    private fun checkKeyAgreement(keyPair: KeyPair, algorithm: KeyAgreementAlgorithm): Boolean {
        runCatching {
            val cipher = algorithm.createCipher()
            cipher.init(keyPair.private)
            cipher.doPhase(keyPair.public, true)
            return true
        }
        // Fall back to an agreement obtained for this private key
        runCatching {
            val cipher = algorithm.getCipherForKey(keyPair.private)
            cipher.init(keyPair.private)
            cipher.doPhase(keyPair.public, true)
            return true
        }
        return false
    }

    /**
     * Each config must encrypt the challenge with the public key and decrypt it back to equal
     * bytes with the private key. A mismatch is raised as an error, so it is skipped like any
     * other exception.
     */
    private fun findEncryption(keyPair: KeyPair): Pair<Encoder, KeyConfig>? {
        encryptionAlgorithms.forEach { algorithm ->
            try {
                val cipher = RsaOaepCipher(algorithm)
                if (!cipher.decrypt(
                        DecryptRequest.RsaesOperation(
                            cipher.encrypt(
                                EncryptRequest.RsaesPayload(
                                    challenge,
                                    keyPair.public
                                )
                            ).data, keyPair.private
                        )
                    ).operationInput
                        .contentEquals(challenge)
                ) error("NM")
                return Pair(cipher, algorithm)
            } catch (error: Throwable) {
                return@forEach
            }
        }
        return null
    }

    /**
     * A candidate is accepted as soon as sign returns without throwing. If the cast to the
     * candidate type fails, the ClassCastException is caught and that candidate is skipped.
     */
    private fun findSignature(
        keyPair: KeyPair,
        secondary: SealAlgorithmBase,
        signatureAlgorithms: Array<out SignatureAlgorithm>
    ): Pair<Signer, SignatureAlgorithm>? {
        signatureAlgorithms.forEach { algorithm ->
            try {
                val signatureProvider = when (secondary) {
                    is SealAlgorithmApi23 -> RsaSignatureService(algorithm as RsaSignatureAlgorithm)
                    is SealAlgorithmApi31 -> SignatureProvider(algorithm as DsaSignatureAlgorithm)
                }
                signatureProvider.sign(privateKey = keyPair.private, data = challenge)
                return Pair(signatureProvider, algorithm)
            } catch (error: Throwable) {
                // Ignore. Try the next one
                return@forEach
            }
        }
        return null
    }

    private fun clearRecalculateFlag() {
        preferences.putBoolean(PreferenceKey.SHOULD_RECALCULATE.key(), false)
    }

    /**
     * A missing or null flag counts as false.
     */
    private fun shouldRecalculate(): Boolean =
        preferences.getBool(PreferenceKey.SHOULD_RECALCULATE.key(), false) ?: false

    /**
     * This checks the constructor's alias, not keyAlias. It looks in the software store and, only
     * when useFallback is set, in DefaultKeyStoreSource.
     */
    private fun hasKeyAlias(): Boolean =
        (SoftwareKeyStoreVariant.useKeyStore { keyStore ->
            keyStore.containsAlias(
                alias
            )
        })
                || (useFallback && DefaultKeyStoreSource(preferences).useKeyStore { keyStore ->
            keyStore.containsAlias(
                alias
            )
        })


    /**
     * All four codes must be present. A single missing one sends initialize to discovery.
     */
    private fun hasAllPreferences(): Boolean = getStoredEnvironment() !== null
            && getPreferredKeyType() !== null
            && getStoredEncryptionStrategy() !== null
            && getStoredSignatureStrategy() !== null


    private fun getPreferredKeyType(): Int? {
        return preferences.getInt(PreferenceKey.PREFERRED_KEY_TYPE.key(), false)
    }

    /**
     * This numbering differs from the stored codes: DefaultKeyAgreement is 5 here but 0 in
     * preferences, so the two must not be mixed. It blocks on the result and throws on Failure.
     */
    internal val encryptionAlgorithmIndex: Int
        get() = when (getPreferredEncryptionAlgorithm()) {
            KeyConfig.NoneConfig -> 0
            KeyConfig.DefaultConfig -> 1
            KeyConfig.Sha1Config -> 2
            KeyConfig.Sha256Config -> 3
            KeyConfig.Sha512Config -> 4
            KeyAgreementAlgorithm.DefaultKeyAgreement -> 5
        }


    private fun getStoredEnvironment(): Int? {
        return preferences.getInt(PreferenceKey.PREFERRED_ENVIRONMENT.key(), false)
    }


    private fun getStoredEncryptionStrategy(): Int? {
        return preferences.getInt(PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key(), false)
    }

    private fun getStoredSignatureStrategy(): Int? {
        return preferences.getInt(PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key(), false)
    }

    /**
     * All getters follow the same pattern: block on the current Future, and throw
     * IllegalStateException wrapping the stored cause on Failure. Otherwise they return one field
     * of the Success.
     */
    internal fun getPreferredEncryptionAlgorithm(): AlgorithmSpec {
        return when {
            pendingResult.get() is Outcome.Failure ->
                throw IllegalStateException(getFailureCause())

            else -> (pendingResult.get() as Outcome.Success).preferredEncryptionAlgorithm
        }
    }

    internal fun getPreferredSignatureAlgorithm(): SignatureAlgorithm {
        return when {
            pendingResult.get() is Outcome.Failure ->
                throw IllegalStateException(getFailureCause())

            else -> (pendingResult.get() as Outcome.Success).preferredSignatureAlgorithm
        }
    }

    internal fun getPreferredEnvironment(): KeyStoreSource {
        return when {
            pendingResult.get() is Outcome.Failure ->
                throw IllegalStateException(getFailureCause())

            else -> (pendingResult.get() as Outcome.Success).preferredEnvironment
        }
    }

    internal fun getPreferredEncryptionStrategy(): Encoder {
        return when {
            pendingResult.get() is Outcome.Failure ->
                throw IllegalStateException(getFailureCause())

            else -> (pendingResult.get() as Outcome.Success).preferredEncryptionStrategy
        }
    }

    internal fun getPreferredSignatureStrategy(): Signer {
        return when {
            pendingResult.get() is Outcome.Failure ->
                throw IllegalStateException(getFailureCause())

            else -> (pendingResult.get() as Outcome.Success).preferredSignatureStrategy
        }
    }

    internal fun getPreferredKeyGenerationStrategy(): KeyManager {
        return when {
            pendingResult.get() is Outcome.Failure ->
                throw IllegalStateException(getFailureCause())

            else -> (pendingResult.get() as Outcome.Success).preferredKeyGenerationStrategy
        }
    }

    companion object {
        /**
         * This is the fixed alias for probe keys, deleted before and after each key type is
         * tested.
         */
        const val keyAlias = "JkY2JlY2"
    }

    /**
     * Success holds every chosen component; Failure holds the error caught in initialize.
     */
    internal sealed interface Outcome {
        data class Success(
            val preferredEnvironment: KeyStoreSource,
            val preferredKey: SealAlgorithmBase,
            val preferredKeyGenerationStrategy: KeyManager,
            val preferredEncryptionAlgorithm: AlgorithmSpec,
            val preferredEncryptionStrategy: Encoder,
            val preferredSignatureAlgorithm: SignatureAlgorithm,
            val preferredSignatureStrategy: Signer
        ) :
            Outcome

        data class Failure(val cause: Throwable) : Outcome
    }
}
