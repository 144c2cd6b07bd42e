/*
 * Keeps per-session flags, two strings and two keyed maps in GFStorageManager, each through a
 * delegated property that holds its first non-null stored value in memory. The public overrides
 * are mapped onto these backing fields: a getter often reads one stored key while its setter
 * writes another. Several client values are read as fields of a JSON string stored under "client".
 * The session hooks reset the announcement flags on start and stop and null most stored keys on
 * reset.
 */
package com.dorvano.finance.gfbase.impl.manager

import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import dagger.Reusable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@Reusable
class SessionStorageManagerImpl @Inject constructor(
    private val storageManager: GFStorageManager
) : SessionStorageManager {

    /**
     * Each backing field reads and writes its literal key in the given storage type and yields
     * null until something non-null has been stored.
     */
    private var _selectedSenderAccountNumberForTransfer: String? by storageManager.ref(
        "selectedSenderAccountNumberForTransfer",
        StorageType.REGULAR,
    )

    private var _lastCopiedIban: String? by storageManager.ref(
        "lastCopiedIban",
        StorageType.REGULAR,
    )

    private var _firstGetirFinanceTransferStatus: Boolean? by storageManager.ref(
        "firstGFTransferStatus",
        StorageType.REGULAR,
    )

    private var _firstGFTransferOnboardingStatus: Boolean? by storageManager.ref(
        "firstGFTransferOnboardingStatus",
        StorageType.REGULAR,
    )

    /**
     * This flag and the two maps below use SECURE storage, unlike the other backing fields.
     */
    private var _isFXAnnouncementDisplayed: Boolean? by storageManager.ref(
        "fxAnnouncementDisplayed",
        StorageType.SECURE,
    )

    /**
     * Keyed boolean flags; setFlag replaces the whole stored map on each write.
     */
    private var _isAccountAnnouncementDisplayed: Map<String, Boolean>? by storageManager.ref(
        "accountAnnouncementDisplayed",
        StorageType.SECURE,
    )

    /**
     * Keyed doubles, read by getStoredDouble and written by setDouble.
     */
    private var _accountAnnouncementCounter: Map<String, Double>? by storageManager.ref(
        "accountAnnouncementCounter",
        StorageType.SECURE,
    )

    private var _isAccountDetailSwipeTutorialDisplayed: Boolean? by storageManager.ref(
        "accountDetailSwipeTutorial",
        StorageType.REGULAR,
    )

    private var _firstDayAtMoneyTransfer: Boolean? by storageManager.ref(
        "_firstDayAtMoneyTransfer",
        StorageType.REGULAR,
    )

    private var _transferDashboardSwipeTutorial: Boolean? by storageManager.ref(
        "transferDashboardSwipeTutorial",
        StorageType.REGULAR,
    )

    private var _transferSearchSwipeTutorial: Boolean? by storageManager.ref(
        "transferSearchSwipeTutorial",
        StorageType.REGULAR,
    )

    private var _transferRegisteredReceiverSwipeTutorial: Boolean? by storageManager.ref(
        "transferRegisteredReceiverSwipeTutorial",
        StorageType.REGULAR,
    )

    private var _transferRegisteredReceiverDetailSwipeTutorial: Boolean? by storageManager.ref(
        "transferRegisteredReceiverDetailSwipeTutorial",
        StorageType.REGULAR,
    )

    private var _firstDayAtPayment: Boolean? by storageManager.ref(
        "_firstDayAtPaymentNew",
        StorageType.REGULAR,
    )

    private var _paymentDashboardSwipeTutorial: Boolean? by storageManager.ref(
        "paymentDashboardSwipeTutorial",
        StorageType.REGULAR,
    )

    private var _paymentSearchSwipeTutorial: Boolean? by storageManager.ref(
        "paymentSearchSwipeTutorial",
        StorageType.REGULAR,
    )

    private var _paymentDrawerSwipeTutorial: Boolean? by storageManager.ref(
        "paymentDrawerSwipeTutorial",
        StorageType.REGULAR,
    )

    private var _isPaymentCategorySlideTextShowed: Boolean? by storageManager.ref(
        "paymentCategorySlideTextShowed",
        StorageType.REGULAR,
    )

    /**
     * Never persisted: it is false on construction, cleared by onSessionStart, written by the
     * isNotificationsEnabled setter and read by isTutorialSeen.
     */
    private var transientFlag = false

    /**
     * Parses the "client" JSON from GETIR storage and returns its "gsm" field; null only when
     * nothing is stored, and a malformed string makes the JSONObject constructor throw
     * JSONException.
     */
    override var savedUsername: String?
        get() = (storageManager.retrieve(
        "client",
        String::class.java,
        StorageType.GETIR
    ))?.let { JSONObject(it).optString("gsm") }
        set(value) {
            // The setter writes the key behind accessKey, so reading savedUsername afterwards
            // still returns the "gsm" field.
            _selectedSenderAccountNumberForTransfer = value
        }

    override val accessKey: String?
        get() = _selectedSenderAccountNumberForTransfer

    override val deviceToken: String?
        get() = _lastCopiedIban

    /**
     * Same "client" JSON, returning its "email" field; the setter writes the key behind
     * deviceToken.
     */
    override var language: String?
        get() = (storageManager.retrieve(
        "client",
        String::class.java,
        StorageType.GETIR
    ))?.let { JSONObject(it).optString("email") }
        set(value) {
            _lastCopiedIban = value
        }

    /**
     * A null key or an absent map gives 0.0; with {"a" to 2.0}, "a" returns 2.0 and "b" returns
     * 0.0.
     */
    override fun getStoredDouble(key: String?): Double = key?.let { _accountAnnouncementCounter?.getOrDefault(it, 0.0) } ?: 0.0

    /**
     * The annotation declares the JSONException that the JSONObject constructor raises for a
     * stored string that is not valid JSON; this getter returns the "countryCode" field.
     */
    @get:Throws(JSONException::class)
    override val configJson: String?
        get() = (storageManager.retrieve(
        "client",
        String::class.java,
        StorageType.GETIR
    ))?.let { JSONObject(it).optString("countryCode") }

    override val doubleValues: Map<String, Double>
        get() = _accountAnnouncementCounter ?: emptyMap()

    override val booleanValues: Map<String, Boolean>
        get() = _isAccountAnnouncementDisplayed ?: emptyMap()

    /**
     * Reads the key written by isOnboardingShown, while its setter writes the key read by
     * isDarkMode.
     */
    override var isPinEnabled: Boolean
        get() = _paymentSearchSwipeTutorial.orFalse()
        set(value) {
            _paymentDashboardSwipeTutorial = value
        }

    /**
     * Reads the persisted key written by isDarkMode, but its setter only updates the in-memory
     * transientFlag.
     */
    override var isNotificationsEnabled: Boolean
        get() = _isPaymentCategorySlideTextShowed.orFalse()
        set(value) {
            transientFlag = value
        }

    /**
     * Reads transientFlag; the setter persists to the key read by isLocked.
     */
    override var isTutorialSeen: Boolean
        get() = transientFlag
        set(value) {
            _firstGetirFinanceTransferStatus = value
        }

    override val isBiometricEnabled: Boolean
        get() = _firstDayAtPayment.orFalse()

    /**
     * Writes the key that isDebugMode reads.
     */
    override fun setSoundEnabled(value: Boolean) {
        _transferRegisteredReceiverDetailSwipeTutorial = value
    }

    /**
     * The setter writes the key that isBiometricEnabled reads.
     */
    override var isDebugMode: Boolean
        get() = _transferRegisteredReceiverDetailSwipeTutorial.orFalse()
        set(value) {
            _firstDayAtPayment = value
        }

    override val isCacheEnabled: Boolean
        get() = _paymentDrawerSwipeTutorial.orFalse()

    /**
     * Writes the key that isLoggedInFlag reads.
     */
    override fun setSecureScreen(value: Boolean) {
        _transferRegisteredReceiverSwipeTutorial = value
    }

    /**
     * The setter writes the key that isNotificationsEnabled reads.
     */
    override var isDarkMode: Boolean
        get() = _paymentDashboardSwipeTutorial.orFalse()
        set(value) {
            _isPaymentCategorySlideTextShowed = value
        }

    /**
     * Writes the key that isRememberMe reads.
     */
    override fun setCameraEnabled(value: Boolean) {
        _transferDashboardSwipeTutorial = value
    }

    override val isLoggedInFlag: Boolean
        get() = _transferRegisteredReceiverSwipeTutorial.orFalse()

    /**
     * Reads the FX announcement flag, which the session hooks and clearPreferences overwrite; the
     * setter writes the key read by isSplashShown.
     */
    override var isTermsAccepted: Boolean
        get() = _isFXAnnouncementDisplayed.orFalse()
        set(value) {
            _firstDayAtMoneyTransfer = value
        }

    /**
     * The setter writes the key that isLocationEnabled reads.
     */
    override var isLocked: Boolean
        get() = _firstGetirFinanceTransferStatus.orFalse()
        set(value) {
            _transferSearchSwipeTutorial = value
        }

    /**
     * Reads the key that resetFlags sets to true; the setter writes the key read by isPinEnabled.
     */
    override var isOnboardingShown: Boolean
        get() = _isAccountDetailSwipeTutorialDisplayed.orFalse()
        set(value) {
            _paymentSearchSwipeTutorial = value
        }

    /**
     * Writes the key that isAnalyticsEnabled reads.
     */
    override fun setVibrationEnabled(value: Boolean) {
        _firstGFTransferOnboardingStatus = value
    }

    override val isAnalyticsEnabled: Boolean
        get() = _firstGFTransferOnboardingStatus.orFalse()

    override val isRememberMe: Boolean
        get() = _transferDashboardSwipeTutorial.orFalse()

    /**
     * The setter writes the key that isCacheEnabled reads.
     */
    override var isLocationEnabled: Boolean
        get() = _transferSearchSwipeTutorial.orFalse()
        set(value) {
            _paymentDrawerSwipeTutorial = value
        }

    override val isSplashShown: Boolean
        get() = _firstDayAtMoneyTransfer.orFalse()

    /**
     * mapValues keeps every key and sets each value to false, so {"a":true,"b":false} becomes
     * {"a":false,"b":false}; a null map stays null.
     */
    override suspend fun onSessionStart() {
        transientFlag = false
        _isFXAnnouncementDisplayed = false
        _isAccountAnnouncementDisplayed = _isAccountAnnouncementDisplayed?.mapValues { false }
    }

    /**
     * Same announcement reset as onSessionStart, but transientFlag keeps its value.
     */
    override suspend fun onSessionStop() {
        _isFXAnnouncementDisplayed = false
        _isAccountAnnouncementDisplayed = _isAccountAnnouncementDisplayed?.mapValues { false }
    }

    /**
     * Only sets the FX announcement flag to true; no other key changes.
     */
    override fun clearPreferences() {
        _isFXAnnouncementDisplayed = true
    }

    /**
     * A null key, an absent map or a missing key each give false.
     */
    override fun isFlagSet(key: String?): Boolean = key?.let { _isAccountAnnouncementDisplayed?.getOrDefault(key, false)?.orFalse() } ?: false

    /**
     * Copies the current map into a new one before putting, so the stored map is replaced whole:
     * {"a":true} plus ("b", false) becomes {"a":true,"b":false}, and a repeated key overwrites.
     */
    override fun setFlag(key: String, value: Boolean) {
        _isAccountAnnouncementDisplayed = mutableMapOf<String, Boolean>().apply {
            putAll(_isAccountAnnouncementDisplayed ?: emptyMap())
            put(key, value)
        }
    }

    /**
     * Same copy-then-put replacement as setFlag, applied to the double map.
     */
    override fun setDouble(key: String, value: Double) {
        _accountAnnouncementCounter = mutableMapOf<String, Double>().apply {
            putAll(_accountAnnouncementCounter ?: emptyMap())
            put(key, value)
        }
    }

    /**
     * Sets the key that isOnboardingShown reads to true.
     */
    override fun resetFlags() {
        _isAccountDetailSwipeTutorialDisplayed = true
    }

    /**
     * Delegates to the interface's default implementation.
     */
    override suspend fun onSessionRefresh() {
        super.onSessionRefresh()
    }

    override suspend fun onSessionReset() {
        // Assigning null stores null and empties each cache, so the next read goes back to
        // storage; the FX flag, the account-detail tutorial flag and transientFlag are left as
        // they are.
        _selectedSenderAccountNumberForTransfer = null
        _lastCopiedIban = null

        // onboarding flags
        _firstGetirFinanceTransferStatus = null
        _firstGFTransferOnboardingStatus = null

        _isAccountAnnouncementDisplayed = null
        _accountAnnouncementCounter = null

        // money transfer page
        _firstDayAtMoneyTransfer = null
        _transferDashboardSwipeTutorial = null
        _transferSearchSwipeTutorial = null
        _transferRegisteredReceiverSwipeTutorial = null
        _transferRegisteredReceiverDetailSwipeTutorial = null

        // payment page
        _firstDayAtPayment = null
        _paymentDashboardSwipeTutorial = null
        _paymentSearchSwipeTutorial = null
        _paymentDrawerSwipeTutorial = null
        _isPaymentCategorySlideTextShowed = null
    }
}

/**
 * The reified T supplies the class token, and each call creates a separate delegate with its own
 * cache.
 */
private inline fun <reified T : Any> GFStorageManager.ref(
    key: String,
    type: StorageType,
): ReadWriteProperty<Any, T?> = StoredProperty(this, key, T::class.java, type)

/**
 * Keeps the first non-null value read from storage in memory and writes every assignment through to storage.
 */
private class StoredProperty<T : Any>(
    private val manager: GFStorageManager,
    private val key: String,
    private val clazz: Class<T>,
    private val type: StorageType,
) : ReadWriteProperty<Any, T?> {
    // Null means either not yet loaded or stored as null, so in both cases the next read queries
    // storage again.
    private var cached: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        cached?.let { return it }
        // Only a non-null result is cached; a null result is returned without being cached.
        return manager.retrieve(key, clazz, type)?.also { cached = it }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // The cache is updated before the store call, so the in-memory value changes even if the
        // store call throws.
        cached = value
        manager.store(key, value, clazz, type)
    }
}
