package com.dorvano.finance.gfabtool.impl.provider

import android.app.Application
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import kotlin.reflect.KClass

/**
 * Common Strategy Interface for all Remote Configuration related libraries to handle providing remote configuration data.
 */
internal interface Provider {

    /**
     * The [ABTestIdentifier] of the provider in order to identify it.
     */
    val identifier: ABTestIdentifier

    /**
     * Indicator for if this Provider has been installed or not.
     */
    val isInstalled: Boolean

    /**
     * Get single value of the key ([variableKey]), as the type of target class ([targetClass]).
     */
    fun <T : Any> getValue(variableKey: String, targetClass: KClass<out T>): T?

    /**
     * Get single value of the key ([variableKey]), as the type of target class ([targetClass]).
     */
     suspend fun <T : Any> getValueAsync(variableKey: String, targetClass: KClass<out T>): T?

    /**
     * Syncs all Data from the Remote Configuration backend services.
     */
    suspend fun sync()

    /**
     * Suspends until the provider's remote values are loaded.
     */
    suspend fun waitReady()

    /**
     * Initiates the Provider and installs to set itself up to be ready to set up it's services
     */
    fun install(application: Application)

    /**
     * Sets the user id used by this provider.
     */
    fun setUserId(userId: String)
}
