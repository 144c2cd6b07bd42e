/*
 * Persists per-session strings, flags and per-key maps behind the SessionStorageManager interface,
 * each under its own key and StorageType in GFStorageManager. Every private property delegates to
 * a StoredProperty made by ref, so reads come from memory once storage yields a value and every
 * assignment is saved at once. A setter and a getter are linked only through the property they
 * touch; for example, setPinEnabled writes paymentDashboardSwipeTutorial, which isDarkMode reads.
 * Three getters parse the "client" JSON string stored under StorageType.GETIR, and the onSession
 * hooks reset flags at session start, stop and reset.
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

    private var _isFXAnnouncementDisplayed: Boolean? by storageManager.ref(
        "fxAnnouncementDisplayed",
        StorageType.SECURE,
    )

    private var _isAccountAnnouncementDisplayed: Map<String, Boolean>? by storageManager.ref(
        "accountAnnouncementDisplayed",
        StorageType.SECURE,
    )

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
     * Held only in memory and never saved. setNotificationsEnabled writes it, isTutorialSeen reads
     * it and onSessionStart clears it, so it is false on each new instance.
     */
    private var transientFlag = false

    /**
     * Reads the "client" string, parses it as a JSON object and returns its "gsm" field. Returns
     * null when nothing is stored, and optString gives an empty string when the field is absent. A
     * malformed string makes the JSONObject constructor throw JSONException, as in getLanguage and
     * getConfigJson.
     */
    override fun getSavedUsername(): String? = (storageManager.retrieve(
        "client",
        String::class.java,
        StorageType.GETIR
    ))?.let { JSONObject(it).optString("gsm") }

    /**
     * Saved under "selectedSenderAccountNumberForTransfer", which getAccessKey returns.
     * getSavedUsername reads the client JSON instead, so this value never reaches it.
     */
    override fun setSavedUsername(value: String?) {
        _selectedSenderAccountNumberForTransfer = value
    }

    override fun getAccessKey(): String? = _selectedSenderAccountNumberForTransfer

    /**
     * Returns the "lastCopiedIban" entry, which setLanguage writes.
     */
    override fun getDeviceToken(): String? = _lastCopiedIban

    override fun getLanguage(): String? = (storageManager.retrieve(
        "client",
        String::class.java,
        StorageType.GETIR
    ))?.let { JSONObject(it).optString("email") }

    /**
     * A null key, no stored map or a missing key all yield 0.0. For example, with {"a"=2.0}, key
     * "a" gives 2.0 and key "b" gives 0.0.
     */
    override fun getStoredDouble(key: String?): Double = key?.let { _accountAnnouncementCounter?.getOrDefault(it, 0.0) } ?: 0.0

    @Throws(JSONException::class)
    override fun getConfigJson(): String? = (storageManager.retrieve(
        "client",
        String::class.java,
        StorageType.GETIR
    ))?.let { JSONObject(it).optString("countryCode") }

    override fun getDoubleValues(): Map<String, Double> = _accountAnnouncementCounter ?: emptyMap()

    override fun getBooleanValues(): Map<String, Boolean> = _isAccountAnnouncementDisplayed ?: emptyMap()

    /**
     * isPinEnabled reads paymentSearchSwipeTutorial, which setOnboardingShown writes.
     */
    override fun setPinEnabled(value: Boolean) {
        _paymentDashboardSwipeTutorial = value
    }

    override fun isPinEnabled(): Boolean = _paymentSearchSwipeTutorial.orFalse()

    override fun isNotificationsEnabled(): Boolean = _isPaymentCategorySlideTextShowed.orFalse()

    override fun setNotificationsEnabled(value: Boolean) {
        transientFlag = value
    }

    override fun isTutorialSeen(): Boolean = transientFlag

    /**
     * Writes "firstGFTransferStatus", which isLocked reads back.
     */
    override fun setTutorialSeen(value: Boolean) {
        _firstGetirFinanceTransferStatus = value
    }

    override fun isBiometricEnabled(): Boolean = _firstDayAtPayment.orFalse()

    /**
     * setSoundEnabled and isDebugMode share this key. setDebugMode writes "_firstDayAtPaymentNew",
     * which isBiometricEnabled reads.
     */
    override fun setSoundEnabled(value: Boolean) {
        _transferRegisteredReceiverDetailSwipeTutorial = value
    }

    override fun isDebugMode(): Boolean = _transferRegisteredReceiverDetailSwipeTutorial.orFalse()

    override fun setLanguage(value: String?) {
        _lastCopiedIban = value
    }

    override fun isCacheEnabled(): Boolean = _paymentDrawerSwipeTutorial.orFalse()

    /**
     * setSecureScreen and isLoggedInFlag share this key. setLocked writes
     * transferSearchSwipeTutorial, which isLocationEnabled reads.
     */
    override fun setSecureScreen(value: Boolean) {
        _transferRegisteredReceiverSwipeTutorial = value
    }

    override fun isDarkMode(): Boolean = _paymentDashboardSwipeTutorial.orFalse()

    /**
     * setDarkMode writes paymentCategorySlideTextShowed, which isNotificationsEnabled reads.
     * setCameraEnabled writes transferDashboardSwipeTutorial, which isRememberMe reads.
     */
    override fun setDarkMode(value: Boolean) {
        _isPaymentCategorySlideTextShowed = value
    }

    override fun setCameraEnabled(value: Boolean) {
        _transferDashboardSwipeTutorial = value
    }

    override fun isLoggedInFlag(): Boolean = _transferRegisteredReceiverSwipeTutorial.orFalse()

    /**
     * Writes paymentDrawerSwipeTutorial, which isCacheEnabled reads.
     */
    override fun setLocationEnabled(value: Boolean) {
        _paymentDrawerSwipeTutorial = value
    }

    /**
     * Reads the SECURE "fxAnnouncementDisplayed" flag. No setter takes a value for it:
     * clearPreferences sets it true, and onSessionStart and onSessionStop set it false.
     */
    override fun isTermsAccepted(): Boolean = _isFXAnnouncementDisplayed.orFalse()

    override fun setDebugMode(value: Boolean) {
        _firstDayAtPayment = value
    }

    override fun setLocked(value: Boolean) {
        _transferSearchSwipeTutorial = value
    }

    override fun isLocked(): Boolean = _firstGetirFinanceTransferStatus.orFalse()

    override fun setOnboardingShown(value: Boolean) {
        _paymentSearchSwipeTutorial = value
    }

    /**
     * Only resetFlags writes this entry, setting it true, and onSessionReset leaves it as it is.
     */
    override fun isOnboardingShown(): Boolean = _isAccountDetailSwipeTutorialDisplayed.orFalse()

    override fun setSplashShown(value: Boolean) {
        _firstDayAtMoneyTransfer = value
    }

    override fun setAnalyticsEnabled(value: Boolean) {
        _firstGFTransferOnboardingStatus = value
    }

    override fun isAnalyticsEnabled(): Boolean = _firstGFTransferOnboardingStatus.orFalse()

    override fun isRememberMe(): Boolean = _transferDashboardSwipeTutorial.orFalse()

    override fun isLocationEnabled(): Boolean = _transferSearchSwipeTutorial.orFalse()

    override fun isSplashShown(): Boolean = _firstDayAtMoneyTransfer.orFalse()

    /**
     * Turns each account-announcement value false but keeps its keys, so {"a"=true,"b"=false}
     * becomes {"a"=false,"b"=false}. A missing map stays null.
     */
    override suspend fun onSessionStart() {
        transientFlag = false
        _isFXAnnouncementDisplayed = false
        _isAccountAnnouncementDisplayed = _isAccountAnnouncementDisplayed?.mapValues { false }
    }

    /**
     * Same as onSessionStart, except that transientFlag keeps its value.
     */
    override suspend fun onSessionStop() {
        _isFXAnnouncementDisplayed = false
        _isAccountAnnouncementDisplayed = _isAccountAnnouncementDisplayed?.mapValues { false }
    }

    override fun clearPreferences() {
        _isFXAnnouncementDisplayed = true
    }

    /**
     * A null key, a missing map or a missing key all give false.
     */
    override fun isFlagSet(key: String?): Boolean = key?.let { _isAccountAnnouncementDisplayed?.getOrDefault(key, false)?.orFalse() } ?: false

    /**
     * Builds a new map from the current one plus the entry and assigns it, because only an
     * assignment runs StoredProperty.setValue and saves. For example, {"a"=true} with setFlag("b",
     * false) saves {"a"=true,"b"=false}, and an existing key is overwritten.
     */
    override fun setFlag(key: String, value: Boolean) {
        _isAccountAnnouncementDisplayed = mutableMapOf<String, Boolean>().apply {
            putAll(_isAccountAnnouncementDisplayed ?: emptyMap())
            put(key, value)
        }
    }

    /**
     * Uses the same copy-then-assign as setFlag on the SECURE counter map that getStoredDouble and
     * getDoubleValues read.
     */
    override fun setDouble(key: String, value: Double) {
        _accountAnnouncementCounter = mutableMapOf<String, Double>().apply {
            putAll(_accountAnnouncementCounter ?: emptyMap())
            put(key, value)
        }
    }

    override fun resetFlags() {
        _isAccountDetailSwipeTutorialDisplayed = true
    }

    /**
     * Calls the interface's own onSessionRefresh and adds nothing to it.
     */
    override suspend fun onSessionRefresh() {
        super.onSessionRefresh()
    }

    /**
     * Assigns null to every stored entry except fxAnnouncementDisplayed and
     * accountDetailSwipeTutorial, and leaves transientFlag unchanged. Each null goes through
     * StoredProperty.setValue, which clears its cache and passes null to save.
     */
    override suspend fun onSessionReset() {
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
 * Reified T lets each delegate declaration give only its key and StorageType, with T::class.java
 * supplying the class for retrieve and save. For the Map properties this is the raw Map class,
 * because type arguments are erased.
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
    // Null means either not read yet or nothing found, so a null result is never remembered and
    // the next read asks storage again.
    private var cached: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // Once a non-null value, including false, is held, storage is not read again by this
        // delegate. Writes to the same key made elsewhere are then not seen.
        cached?.let { return it }
        return manager.retrieve(key, clazz, type)?.also { cached = it }
    }

    // The cache is set before save, so a read right after returns the assigned value even if save
    // throws.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        cached = value
        manager.save(key, value, clazz, type)
    }
}
