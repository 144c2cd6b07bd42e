package com.dorvano.finance.gfdob.domain.manager

import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfdob.data.model.DobInitConfig
import dagger.Reusable
import javax.inject.Inject

/**
 * Session manager for DOB-related session data.
 */
@Reusable
class DOBSessionManager @Inject constructor(
    storageManager: GFStorageManager,
    private val configManager: GFClientConfigManager
) : SessionDependant {
    
    /**
     * Registration attempt UUID - SECURE storage.
     */
    private var _registrationAttemptUuid: String? by RegistrationUuidDelegate(
        storageManager = storageManager,
        key = STORAGE_KEY_REGISTRATION_ATTEMPT_UUID,
        storageType = StorageType.SECURE
    )
    
    /**
     * Continued with interruption process flag - REGULAR storage.
     */
    private var _continuedWithInterruptionProcess: Boolean? by ContinuedFlagDelegate(
        storageManager = storageManager,
        key = STORAGE_KEY_CONTINUED_WITH_INTERRUPTION,
        storageType = StorageType.REGULAR
    )
    
    /**
     * Call redirect API flag - REGULAR storage.
     */
    private var _callRedirectApi: Boolean? by CallRedirectFlagDelegate(
        storageManager = storageManager,
        key = STORAGE_KEY_CALL_REDIRECT_API,
        storageType = StorageType.REGULAR
    )
 
    
    /**
     * Phase navigation status - SECURE storage.
     * 
     * Values: CUSTOMER_CANDIDATE_2_INCOME (navigationCode 9007), CUSTOMER_CANDIDATE_3B_TRANSACTION (navigationCode 9008)
     */
    private var _phaseNavigation: String? by PhaseNavigationDelegate(
        storageManager = storageManager,
        key = STORAGE_KEY_PHASE_NAVIGATION,
        storageType = StorageType.SECURE
    )
    
    /**
     * Gets the registration attempt UUID, or null if not available.
     */
    fun getRegistrationAttemptUuidOrNull(): String? = _registrationAttemptUuid

    fun hasRegistrationAttemptUuid(): Boolean = !_registrationAttemptUuid.isNullOrEmpty()

    /**
     * An application carried over from a stored registration attempt that is to be redirected.
     */
    fun isPreRegistrationApplication(): Boolean = getValidRegistrationAttemptUuid() != null
    
    /**
     * Gets whether the DOB config primary (fillGetirInfo) is enabled.
     */
    val isDobConfigPrimaryEnabled: Boolean
        get() {
            // Looked up on every read, not stored here; a missing config or a null fillGetirInfo
            // yields false.
            val config = configManager.getClientConfig(CONFIG_KEY_DOB_CONFIG, DobInitConfig::class.java)
            return config?.shouldFillGetirInfo.orFalse()
        }
    
    /**
     * Gets whether the show only account (showOnlyAccount) is enabled.
     */
    val isShowOnlyAccountEnabled: Boolean
        get() {
            // Same lookup as above; a missing config or a null showOnlyAccount yields false.
            val config = configManager.getClientConfig(CONFIG_KEY_DOB_CONFIG, DobInitConfig::class.java)
            return config?.shouldShowOnlyAccount.orFalse()
        }
    
    /**
     * Only the UUID and the redirect flag are reset when the session stops; the interruption flag
     * and the phase navigation status stay in storage across sessions.
     */
    override suspend fun onSessionStop() {
        super.onSessionStop()
        clearRegistrationAttemptUuid()
        // Stores an explicit false rather than null, so later reads are served from the delegate's
        // cache instead of storage.
        setCallRedirectApiFlag(false)
    }

    /**
     * Nullifies the registration attempt UUID by setting it to null.
     */
    fun clearRegistrationAttemptUuid() {
        _registrationAttemptUuid = null
    }
    
    /**
     * Checks if interruption process has been continued.
     */
    fun isContinuedWithInterruptionProcess(): Boolean = _continuedWithInterruptionProcess.orFalse()
    
    /**
     * Gets the phase navigation status or null if not available.
     */
    fun getPhaseNavigationOrNull(): String? = _phaseNavigation
    
    /**
     * Sets the call redirect API flag.
     */
    fun setCallRedirectApiFlag(state: Boolean) {
        _callRedirectApi = state
    }
    
    /**
     * Sets the continued with interruption process flag.
     */
    fun setContinuedWithInterruption(state: Boolean) {
        _continuedWithInterruptionProcess = state
    }
    
    /**
     * Gets the valid registration attempt UUID if available and call redirect API is enabled.
     */
    fun getValidRegistrationAttemptUuid(): String? {
        // Both must hold. A saved UUID with the flag false or never set returns null; the same
        // UUID with the flag true is returned.
        return _registrationAttemptUuid?.takeIf { _callRedirectApi.orFalse() }
    }
    
    /**
     * Sets phase navigation status based on explicit navigation code from onboarding.
     * Maps navigationCode to navigationStatus string for internal processing.
     * Navigation codes: 9007 = CUSTOMER_CANDIDATE_2_INCOME, 9008 = CUSTOMER_CANDIDATE_3B_TRANSACTION
     */
    fun setPhaseNavigationFromCode(navigationCode: Int?) {
        // Only 9007 and 9008 map to a status. Null or any other code, e.g. 9006, gives null and so
        // clears a previously stored status.
        val navigationStatus = when (navigationCode) {
            9007 -> "CUSTOMER_CANDIDATE_2_INCOME"
            9008 -> "CUSTOMER_CANDIDATE_3B_TRANSACTION"
            else -> null // Unknown code clears the status
        }
        _phaseNavigation = navigationStatus
    }
    
    /**
     * Saves the registration attempt UUID.
     */
    fun saveRegistrationAttemptUuid(registrationAttemptUuid: String?) {
        // Passing null clears the saved UUID, the same as at session stop.
        _registrationAttemptUuid = registrationAttemptUuid
    }
    
    companion object {
        /**
         * Config key for DOB configuration.
         */
        private const val CONFIG_KEY_DOB_CONFIG = "dobConfig"
        
        /**
         * Storage keys.
         */
        private const val STORAGE_KEY_REGISTRATION_ATTEMPT_UUID = "registrationAttemptUuid"
        /**
         * These strings are the persisted storage keys; changing one leaves values saved under the
         * old key unreachable.
         */
        private const val STORAGE_KEY_CONTINUED_WITH_INTERRUPTION = "continuedWithInterruptionProcess"
        private const val STORAGE_KEY_CALL_REDIRECT_API = "callRedirectService"
        private const val STORAGE_KEY_PHASE_NAVIGATION = "dobNavigationStatus"
    }
}
