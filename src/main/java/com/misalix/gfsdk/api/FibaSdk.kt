package com.misalix.gfsdk.api

import android.content.Context
import com.misalix.gfsdk.api.common.FibaClientActionHandler
import com.misalix.gfsdk.api.common.FibaEnvironment
import com.misalix.gfsdk.api.manager.FibaConfirmationManager
import com.misalix.gfsdk.api.manager.FibaDobManager
import com.misalix.gfsdk.api.manager.FibaLoginManager
import com.misalix.gfsdk.api.manager.FibaPinChangeManager
import com.misalix.gfsdk.api.manager.FibaRegistrationManager
import com.misalix.gfsdk.api.manager.FibaTransactionAuthorizationManager
import com.misalix.gfsdk.impl.FibaSdkImpl
import timber.log.Timber

/**
 * The main interface for interacting with the SDK.
 */
interface FibaSdk {

    /**
     * Checks if the SDK has been initialized.
     */
    val isInitialized: Boolean

    /**
     * Resets the SDK state.
     */
    fun reset()

    /**
     * Returns the session token, if any.
     */
    val sessionToken : String?

    /**
     * Sets the active flag of the SDK.
     */
    fun setActive(active: Boolean)

    /**
     * Returns the finance version, if known.
     */
    val financeVersion : String?

    /**
     * Returns whether the user is authenticated.
     */
    fun isAuthenticated() : Boolean

    /**
     * Provides access to the confirmation manager.
     */
    val confirmationManager: FibaConfirmationManager

    /**
     * Provides access to the PIN change manager.
     */
    val pinChangeManager: FibaPinChangeManager

    /**
     * Provides access to the registration manager.
     */
    val registrationManager: FibaRegistrationManager

    /**
     * Provides access to the date of birth manager.
     */
    val dobManager: FibaDobManager

    /**
     * Sets the handler for client actions.
     */
    fun setClientActionHandler(handler: FibaClientActionHandler)

    /**
     * Provides access to the login manager.
     */
    val loginManager: FibaLoginManager

    /**
     * Provides access to the transaction authorization manager.
     */
    val transactionAuthorizationManager: FibaTransactionAuthorizationManager

    companion object {

        /**
         * Holds the one process-wide SDK instance; it is assigned only by initialize and read
         * through isInitialized and instance.
         */
        private var _instance: FibaSdkImpl? = null

        /**
         * Initializes the SDK with the provided parameters.
         * Does nothing if the SDK is already initialized.
         */
        suspend fun initialize(
            context: Context,
            environment: FibaEnvironment,
            os: String,
            osId: String,
            language: String,
            financeVersion: String,
            appVersion: String,
            deviceId: String,
            deviceUniqueId: String,
            alternativeEnvironment: Boolean
        ) {
            // A stored instance whose own isInitialized is false does not block this call, so a
            // fresh instance is built and replaces it.
            if (isInitialized) {
                Timber.d("SealContainer is already initialized")
                return
            }

            val instance = FibaSdkImpl()
            instance.initialize(
                context, environment, os, osId,
                language, financeVersion, appVersion, deviceId, deviceUniqueId, alternativeEnvironment
            )

            // Assigned only after instance.initialize returns, so the instance getter never
            // exposes a half-initialized object, and a throwing initialize leaves the previous
            // value in place.
            _instance = instance
        }

        /**
         * A null instance counts as not initialized, as does one reporting false.
         */
        val isInitialized: Boolean
            get() = _instance?.isInitialized == true

        /**
         * Returns the SDK instance.
         *
         * @throws IllegalStateException if the SDK is not initialized.
         */
        val instance: FibaSdk
            get() = _instance ?: throw IllegalStateException("FibaSdk is not initialized")
    }
}
