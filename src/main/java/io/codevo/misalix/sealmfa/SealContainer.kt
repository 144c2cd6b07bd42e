/*
 * Brings up the SDK once per process: it decodes two embedded JSON Web Keys, builds a request
 * payload from the app key, verifies it as a JWS and parses the verified payload into an
 * InitResponse that drives everything else. From that response and Config it derives URLs and
 * prefixes, starts logging, configures Octopus, runs pre-init migrations, then builds storage,
 * key, TLS and service objects in dependency order, publishing some as globals. The companion's
 * initialize creates the single instance under a lock and runs post-init migrations on later
 * launches. Its getters hand out the live services, or stub services before initialization.
 */
package io.codevo.misalix.sealmfa

import android.content.Context
import android.os.Build
import android.util.Base64
import io.codevo.misalix.keyvault.KeyVault
import io.codevo.misalix.logvault.LogVault
import io.codevo.misalix.logvault.Supplier
import io.codevo.misalix.octopus.Octopus
import io.codevo.misalix.octopus.OctopusServiceNotificationInfo
import io.codevo.misalix.octopus.integrityapi.IntegrityAPI
import io.codevo.misalix.sealmfa.exception.SealInitializationException
import io.codevo.misalix.sealmfa.log.SealLogger
import io.codevo.misalix.sealmfa.pin.validation.PasswordValidationPolicy
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.LinkedList
import javax.net.ssl.SSLSocketFactory

/**
 * Main SDK initialization container.
 * Sets up all components: vault, services, storage, and Octopus.
 */
@Internal
class SealContainer private constructor(config: Config) {

    private val appContext = config.context.applicationContext
    private val executor: SealScope
    private val storage: KeyProvisioner
    private val dispatcher: KeyProvider
    private val sessionManager: KeyBlob
    private val service: SealMfaService
    private val pushService: IPushService
    private val preferences: SecureStorage
    private var sslFactoryProvider: SealConfig2? = null
    private val tokenPrefix: String
    private val hashProvider: CaptchaHandler
    private val callbacks = LinkedList<MigrationStep>()

    /**
     * getBool is called with default false, so this returns true when the flag is missing or
     * false. In initialize, true only logs a first-init message; false runs the POST migrations,
     * including callbacks.
     */
    private fun isFirstInit(): Boolean {
        return preferences.getBool(PreferenceKeys.InitKey.FIRST_INIT_COMPLETED.key, false) != true
    }

    /**
     * Fixed base id, rebuilt on each read. It is appended to tokenPrefix, keyTag and the log
     * prefix, and passed to DeviceOwnerStore, SealMfaKeyManager and SealRuntime even when the
     * response supplies clientIdOverride.
     */
    val clientId: String get() = "QS6gF3I8makRpWkQKtVBiBgTEpl4ht_Y88OfcG8YxD4"

    init {
        // Set first, before any decoding or logging below reads device data through DeviceReader.
        Defaults.DeviceReader.context = appContext

        // Create SealScope implementation
        executor = SealScopeRunner()

        // Build the init payload from the app key and verify it with the response key
        val requestBody = try {
            // Metadata is decoded, Base64url-decoded without padding, then parsed as a JWK. The
            // same steps are repeated for the auth key at 68.
            val p256dh = SealMetadataDecoder.p256dh
            val p256dhValue = StringDecoder.decodeSerialized(p256dh.data, p256dh.key) as String
            val encodedKey = Base64.decode(p256dhValue, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val keyJson = String(encodedKey)
            val requestKey = JWK.fromJson(keyJson)
            // encryptPayload sets the app key and this key on a fresh builder from SealScopeRunner
            // and returns the builder body as UTF-8 text.
            executor.withRequestBuilder { builder ->
                encryptPayload(config, requestKey, builder)
            }
        } catch (e: Exception) {
            // The failure is logged and rethrown unchanged; initialize then wraps anything that is
            // not a SealInitializationException.
            CryptoLog.logError("\$I3\$", e)
            throw e
        }
        val responseBody = try {
            val authValue = SealMetadataDecoder.auth
            val authPlainValue = StringDecoder.decodeSerialized(authValue.data, authValue.key) as String
            val encodedAuth = Base64.decode(authPlainValue, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val authJson = String(encodedAuth)
            val responseKey = JWK.fromJson(authJson)
            // verifyResponse parses requestBody as a JWS and checks it against the auth key. A bad
            // signature throws IllegalStateException; otherwise its UTF-8 payload becomes the body
            // parsed below.
            executor.withJwsToken { token ->
                verifyResponse(requestBody, responseKey, token)
            }
        } catch (e: Exception) {
            CryptoLog.logError("\$I4\$", e)
            throw e
        }

        val response = InitResponse()
        response.parse(responseBody)
        InitResponseProcessor(response).process()

        // These flags are only ever set to true here; a false or null response flag leaves any
        // earlier value in place.
        if (response.checkedFlag == true)
            Defaults.DeviceReader.checked = true

        if (response.initializedFlag == true)
            Defaults.DeviceReader.initialized = true

        // The override, when present, only replaces clientId for the Octopus label.
        val effectiveClientId = response.clientIdOverride ?: clientId
        val hostValue = SealMetadataDecoder.host
        val host = StringDecoder.decodeSerialized(hostValue.data, hostValue.key) as String
        val sanityUrl = URL(host + response.hostPath + response.valueOrDefault(response.urlPathKey, EncryptedConstants3.defaultSanityPath))
        val tokenUrl = URL(host + response.hostPath + response.valueOrDefault(response.urlPathKey2, EncryptedConstants3.defaultTokenPath))

        val enable = response.enabledFlag
        // Logging stays enabled only if the caller enabled it and the response flag is exactly
        // false. Caller true with flag false gives true; flag true or null gives false.
        config.enabled = config.enabled && enable == false

        val deviceIdValue = SealMetadataDecoder.prefix
        // Prefix is decoded text + clientId. It scopes the PRE migration, StorageFactory and
        // LegacyPrefsMigrator.
        tokenPrefix = (StringDecoder.decodeSerialized(deviceIdValue.data, deviceIdValue.key) as String) + clientId

        // keyTag is shared by KeyProvisioner and SealMfaKeyManager, so both address the same key
        // entries.
        val keyTag = hostLabel.toString() + clientId
        hashProvider = CaptchaHandler()
        SealStorageInit(hashProvider)

        hashProvider.hasher = ValueHasher(config.hashAlgorithm, config.encoding)

        // Trust manager tied to sanityUrl and the response scopes. It backs the log bootstrap,
        // Octopus and later SealSslConfig.
        val trustManager: ProviderItem = PinningTrustManager(
            sanityUrl,
            response.scopes,
            null,
            null,
        )

        // Early SealLog service
        val logVault = config.enabled
        val logVaultPrefix = logVaultLabel.toString() + clientId
        val logTag = config.tag
        val maxCache = config.cacheSize
        // The Supplier defers socket factory creation until the log service asks for one.
        val sslSocketFactory = Supplier { trustManager.createSocketFactory() }
        val logger = config.logger
        val secondaryLogger = config.secondaryLogger
        val appSignature = Defaults.appSignature.value as String

        SealBootstrap.initialize(appContext, logVault, logVaultPrefix, logTag, maxCache, sslSocketFactory, logger, secondaryLogger, appSignature)

        val initMetaValue = SealMetadataDecoder.initLogHeader
        // Pipe-separated startup summary mixing "|" and " | " separators. Null scopes appear as
        // the text "null" through the safe call.
        val initMsg = (StringDecoder.decodeSerialized(initMetaValue.data, initMetaValue.key) as String) + "|" + response.enabledFlag.toString() + " | " + sanityUrl.toString() + " | " + tokenUrl.toString() + " | " + clientId + "|" + effectiveClientId + "|" + tokenPrefix + "|" + response.scopes?.contentToString() + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + Defaults.baseOs + "|" + Defaults.securityPatch + "|" + Defaults.fingerprint + "|" + Build.VERSION.SDK_INT + "|" + Defaults.androidId.value + "|" + Defaults.supportedAbis + "|" + Defaults.appVersion.value as String + "|" + Defaults.packageName.value as String + "|" + response.checkedFlag + "|"
        CryptoLog.logInfo("\$I2\$ $initMsg")

        // Octopus init
        initOctopus(
            appContext,
            trustManager,
            tokenUrl,
            response.appId,
            effectiveClientId,
            response.tags,
            response.threshold,
            response.accountId,
            response.scopes,
            config.notificationInfo,
            config.integrityApis,
        )

        /*
        Pre-Initialization Migrations
        */
        HookPhase.PRE.handler
            .withValue(PreInitMigration.Parameters2(appContext, tokenPrefix))
            .add(LegacyPrefsMigrator(appContext, tokenPrefix))
            .execute()

        // SealStorage initialization
        val hashPolicies = config.policies
        // Policies may be null when setPolicies was never called.
        hashProvider.passwordValidator = PasswordValidator(hashPolicies)

        StorageFactory.context = appContext
        StorageFactory.prefix = tokenPrefix

        CryptoLog.logInfo("\$DSF00\$")
        // Loaded before KeyProvisioner and the key objects below are constructed.
        KeyVault.loadNativeLibrary(appContext)

        val storageType = StorageType2.DEFAULT_SHARED_PREFS
        val sharedStorage = StorageFactory.create(storageType)
        // Secure preferences wrap the default shared storage under clientId. Most objects below
        // receive this store.
        preferences = DeviceOwnerStore(appContext, clientId, sharedStorage)

        // Key store
        storage = KeyProvisioner(
            appContext,
            keyTag,
            response.checkedFlag == true,
            preferences,
        )

        // Key dispatcher
        dispatcher = SealMfaKeyManager(
            appContext,
            storage,
            keyTag,
            clientId,
            Defaults,
        )

        // Key encryptor
        val encryptor = MfaSealer(dispatcher, executor, storage, null)
        // The encryptor depends on objects built from preferences, so it is attached afterwards
        // rather than passed to the store's constructor.
        preferences.setHandler(encryptor)

        // SSL socket factory provider
        sslFactoryProvider = SealSslConfig(
            trustManager,
            TlsKeyStoreLoader(dispatcher, preferences, executor),
            null,
            null,
        )

        // Key lifecycle manager
        sessionManager = DeviceRegistry(
            storage,
            preferences,
            dispatcher,
            sslFactoryProvider!!,
        )

        // Published globally so code outside this class can reach the DeviceRegistry.
        KeyBlobProvider.keyBlob = sessionManager

        // Key token generator
        val signer = DeviceTokenSigner(
            dispatcher,
            storage,
        )

        // Shared SealRuntime instance with all components
        val maxRetries = config.maxRetries
        // Global runtime shares the same executor, SSL provider, keys, signer and store as the
        // service below.
        SealRuntime.instance = SealRuntime(
            appContext,
            executor,
            sslFactoryProvider!!,
            dispatcher,
            signer,
            storage,
            sanityUrl,
            maxRetries,
            clientId,
        )

        // Activation, login and authorization service
        service = SealMfaService(
            appContext,
            preferences,
            dispatcher,
            executor,
            sessionManager,
            signer,
            sanityUrl,
            hashProvider,
            response.activationUrl(),
            response.sanityPath,
            response.tokenPath,
            storage,
            sslFactoryProvider!!,
        )

        // The service's status is seeded with config.maxRetries.
        service.status = maxRetries
        pushService = SealPushService(
            preferences,
            sanityUrl,
            dispatcher,
            sessionManager,
            executor,
            storage,
            service,
            Defaults,
        )

        // Queued only; it runs through the POST hook in initialize, which is skipped on first
        // init.
        callbacks.add(PostCpmMigration(preferences))
    }

    /**
     * Reads the field on each call, so the result changes once sslFactoryProvider is assigned.
     */
    private fun getSslFactory(trustManager: ProviderItem): SSLSocketFactory {
        val sslConfig = sslFactoryProvider
        return if (sslConfig != null) sslConfig.sslSocketFactory else trustManager.createSocketFactory()
    }

    private fun initOctopus(
        context: Context,
        trustManager: ProviderItem,
        tokenUrl: URL,
        serviceUuid: String?,
        label: String,
        tags: String?,
        threshold: Double?,
        accountId: String?,
        scopes: Array<String?>?,
        notificationInfo: OctopusServiceNotificationInfo?,
        integrityApis: MutableList<IntegrityAPI>,
    ) {
        // Octopus talks to tokenUrl, and its SSL factory is resolved lazily through getSslFactory.
        val builder = Octopus.Builder(context, tokenUrl.toString())
            .setSslFactory { getSslFactory(trustManager) }
            .setLabel(label)

        // The Double threshold is narrowed to Float; a null threshold leaves the builder default.
        threshold?.let { builder.setThreshold(it.toFloat()) }
        // Each optional value is set only when non-null and non-empty, so empty strings from the
        // response are skipped.
        if (!UrlFactory.isNullOrEmpty(serviceUuid))
            builder.setAppId(serviceUuid)

        if (!UrlFactory.isNullOrEmpty(tags))
            builder.setTags(tags)

        if (!UrlFactory.isNullOrEmpty(accountId))
            builder.setAccountId(accountId)

        // The first scope is passed separately and the rest as varargs. For example, ["a","b","c"]
        // gives "a" plus "b","c". The first element must be non-null because of the !! operator.
        if (!scopes.isNullOrEmpty())
            builder.setScopes(scopes[0]!!, *scopes.copyOfRange(1, scopes.size))

        if (notificationInfo != null)
            builder.setNotificationInfo(notificationInfo)

        // Integrity APIs are added in the order they were added to Config.
        for (api in integrityApis)
            builder.addIntegrityApi(api)

        // The built Octopus has switchInstance called on it before success is logged.
        builder.build().switchInstance()
        CryptoLog.logInfo("\$I5\$")
    }

    @Internal
    class Config(
        internal val context: Context,
        internal val appKey: String,
    ) {
        internal var policies: Array<PasswordValidationPolicy>? = null
        var logger: SealLogger? = null
            private set
        internal var secondaryLogger: SealLogger? = null
        internal var notificationInfo: OctopusServiceNotificationInfo? = null
        /**
         * Default tag decoded from metadata each time a Config is created; setTag replaces it.
         */
        internal var tag = StringDecoder.decodeSerialized(SealMetadataDecoder.defaultTag.data, SealMetadataDecoder.defaultTag.key) as String
        /**
         * 4 × 1024 × 1024 = 4,194,304 bytes; passed to SealBootstrap as the log cache size.
         */
        internal var cacheSize: Long = (4 * 1024 * 1024).toLong()
        /**
         * Default retry count decoded from metadata; it feeds SealRuntime and the service status.
         */
        internal var maxRetries = StringDecoder.decodeSerialized(SealMetadataDecoder.defaultMaxRetries.data, SealMetadataDecoder.defaultMaxRetries.key) as Int
        internal var enabled = false
        var hashAlgorithm = HashAlgorithm.SHA256
            private set
        var encoding = Encoding.UTF_8
            private set
        /**
         * Passed as-is to initOctopus, which iterates it in order.
         */
        val integrityApis: MutableList<IntegrityAPI> = ArrayList()

        fun setEnabled(enabled: Boolean): Config {
            this.enabled = enabled
            return this
        }

        fun addIntegrityApi(api: IntegrityAPI): Config {
            this.integrityApis.add(api)
            return this
        }

        fun setCacheSize(cacheSize: Long): Config {
            this.cacheSize = cacheSize
            return this
        }

        fun setTag(tag: String): Config {
            this.tag = tag
            return this
        }

        fun setSecondaryLogger(secondaryLogger: SealLogger): Config {
            this.secondaryLogger = secondaryLogger
            return this
        }

        fun setNotificationInfo(notificationInfo: OctopusServiceNotificationInfo): Config {
            this.notificationInfo = notificationInfo
            return this
        }

        fun setPolicies(vararg policies: PasswordValidationPolicy): Config {
            this.policies = policies as Array<PasswordValidationPolicy>
            return this
        }

        fun setEncoding(encoding: Encoding): Config {
            this.encoding = encoding
            return this
        }

        fun setHashAlgorithm(hashAlgorithm: HashAlgorithm): Config {
            this.hashAlgorithm = hashAlgorithm
            return this
        }

        fun setMaxRetries(maxRetries: Int): Config {
            this.maxRetries = maxRetries
            return this
        }

        fun setLogger(logger: SealLogger): Config {
            this.logger = logger
            return this
        }
    }

    companion object {
        /**
         * LazyString built from byte values inside toString. Combined with clientId it forms the
         * SealBootstrap prefix; alone it names the LogVault returned by logVault.
         */
        private val logVaultLabel: LazyString =
            LazyString(object {
                var seed: Int = 0
                override fun toString(): String {
                    seed = -1866689894
                    val bytes = byteArrayOf(
                        483709546.toByte(),
                        449081.toByte(),
                        101725814.toByte(),
                        65463362.toByte(),
                        14248033.toByte(),
                        190290.toByte(),
                        19059.toByte(),
                        9801.toByte(),
                        7177816.toByte(),
                        519616611.toByte(),
                        251724.toByte(),
                        579.toByte(),
                        1051718.toByte(),
                        1895.toByte(),
                        374.toByte(),
                        139576.toByte(),
                        845.toByte(),
                        29036.toByte(),
                        182455621.toByte(),
                        923568743.toByte(),
                        2672.toByte(),
                        369.toByte(),
                        578.toByte(),
                    )
                    return String(bytes)
                }
            })

        /**
         * Prefix combined with clientId to form keyTag for the key store and key manager.
         */
        private val hostLabel: LazyString =
            LazyString(object {
                var seed: Int = 0
                override fun toString(): String {
                    seed = 681966794
                    val bytes = byteArrayOf(
                        1359665.toByte(),
                        1122.toByte(),
                        611.toByte(),
                        107060.toByte(),
                        20933684.toByte(),
                        206110776.toByte(),
                        52.toByte(),
                        942945.toByte(),
                        1189476.toByte(),
                        493044835.toByte(),
                        1060518710.toByte(),
                        803894.toByte(),
                        565.toByte(),
                        1484387.toByte(),
                        50.toByte(),
                        18531.toByte(),
                        155701.toByte(),
                        49.toByte(),
                        612.toByte(),
                        56.toByte(),
                        1225313.toByte(),
                        690639458.toByte(),
                        618526007.toByte(),
                        357.toByte(),
                        1336.toByte(),
                        51351394.toByte(),
                        9265.toByte(),
                        13413.toByte(),
                        1870137.toByte(),
                        51.toByte(),
                        37730.toByte(),
                        45964848.toByte(),
                        170491698.toByte(),
                    )
                    return String(bytes)
                }
            })

        /**
         * The JwsToken parses the given string and is verified with the key's toKey(). Only a
         * verified token's payload is returned; otherwise a decoded error message is thrown.
         */
        private fun verifyResponse(requestBody: String, keyObj: JWK, token: JwsToken): String {
            token.parse(requestBody)
            if (!token.verify(keyObj.toKey()))
                throw IllegalStateException(StringDecoder.decodeSerialized(SealMetadataDecoder.verificationError.data, SealMetadataDecoder.verificationError.key) as String)

            return String(token.payload, StandardCharsets.UTF_8)
        }

        /**
         * Volatile so the unlocked null check in initialize and the getters see a fully assigned
         * instance.
         */
        @Volatile
        private var instance: SealContainer? = null

        @JvmStatic
        val isInitialized: Boolean get() = instance != null

        /**
         * Repeated calls after success do nothing, and their Config is ignored. If the constructor
         * throws, instance stays null so a later call can retry. A failure after assignment (the
         * first-init check or the POST hooks) leaves instance set, but the error is still thrown.
         */
        @JvmStatic
        @Synchronized
        @Throws(SealInitializationException::class)
        fun initialize(config: Config) {
            try {
                if (instance == null) {
                    synchronized(SealContainer::class.java) {
                        if (instance == null) {
                            // Times the constructor plus migrations in milliseconds; start 1000
                            // and end 1250 logs 250.
                            val start = System.currentTimeMillis()
                            instance = SealContainer(config)
                            if (instance!!.isFirstInit()) {
                                SealDefaultLogger.logRaw(StringDecoder.decodeSerialized(SealMetadataDecoder.firstInitMessage.data, SealMetadataDecoder.firstInitMessage.key) as String?)
                                CryptoLog.logInfo("\$I0\$")
                            } else {
                                HookPhase.POST.handler
                                    .withValue(EpochMigrator.Parameters2(instance!!.preferences))
                                    .add(instance!!.callbacks)
                                    .execute()
                            }
                            val elapsed = System.currentTimeMillis() - start
                            SealDefaultLogger.logDebug(
                                (StringDecoder.decodeSerialized(SealMetadataDecoder.initTimePrefix.data, SealMetadataDecoder.initTimePrefix.key) as String) + elapsed + (StringDecoder.decodeSerialized(SealMetadataDecoder.initTimeSuffix.data, SealMetadataDecoder.initTimeSuffix.key) as String),
                            )
                            CryptoLog.logInfo("\$I1\$ $elapsed")
                        }
                    }
                }
            } catch (e: SealInitializationException) {
                // Rethrown as-is so it is not wrapped twice by the Throwable branch.
                throw e
            } catch (e: Throwable) {
                CryptoLog.logError("\$I6\$", e)
                val message = StringDecoder.decodeSerialized(SealMetadataDecoder.initError.data, SealMetadataDecoder.initError.key) as String
                SealDefaultLogger.logErrorMessage(message, e)
                // Every other Throwable is logged twice, then wrapped with the decoded init
                // message.
                throw SealInitializationException(message, e)
            }
        }

        // Returns true if message is a Seal or Octopus push
        @JvmStatic
        fun isPushNotification(message: Map<String, String>): Boolean {
            // Both checks always run, since neither is short-circuited, so Octopus parses every
            // message. The result is true if either recognises it.
            val pushKeyMeta = SealMetadataDecoder.pushKey
            val isSealPush = message.containsKey(StringDecoder.decodeSerialized(pushKeyMeta.data, pushKeyMeta.key) as String)
            val isOctopusPush = Octopus.instance.pushHandler.parsePush(message)
            CryptoLog.logInfo("\$ISPD00\$ $isSealPush - $isOctopusPush")
            return isSealPush || isOctopusPush
        }

        @JvmStatic
        val sslSocketFactory: SSLSocketFactory
            get() {
                // Throws NullPointerException before initialize succeeds; unlike the service
                // getters, there is no stub fallback.
                return instance!!.sslFactoryProvider!!.sslSocketFactory
            }

        @JvmStatic
        val current: SealContainer?
            get() = instance

        @JvmStatic
        val activationApi: IActivationService
            // Use the instance if available otherwise fall-back to stub version
            get() {
                // The same SealMfaService serves activation, login and authorization; before init
                // each access gets a new stub.
                return if (isInitialized) instance!!.service else StubServices.StubSealService()
            }

        @JvmStatic
        val keyApi: IKeyService
            get() {
                return if (isInitialized)
                    // A new KeyService wrapper is created on each access, over the shared registry
                    // and key manager.
                    KeyService(instance!!.sessionManager, instance!!.dispatcher)
                else
                    StubServices.StubKeyService()
            }

        @JvmStatic
        val loginApi: LoginService
            get() {
                return if (isInitialized) instance!!.service else StubServices.StubSealService()
            }

        @JvmStatic
        val authorizationApi: AuthorizationService
            get() {
                return if (isInitialized) instance!!.service else StubServices.StubSealService()
            }

        @JvmStatic
        val logVault: LogVault
            get() = LogVault.getInstance(logVaultLabel.toString())

        @JvmStatic
        val pushApi: IPushService
            get() {
                return if (isInitialized) instance!!.pushService else StubServices.StubPushService()
            }

        // Builds the request payload from the app key and the given key
        private fun encryptPayload(config: Config, keyObj: JWK, request: HttpRequestBuilder2): String {
            // Order matters only in that both values must be set before the body is read; the body
            // bytes are returned as UTF-8.
            request.setAppKey(config.appKey)
            request.setKey(keyObj.toKey())
            return String(request.body, StandardCharsets.UTF_8)
        }
    }
}
