package com.dorvano.analytics.providers

import android.app.Application
import android.content.Context
import com.dorvano.analytics.constants.ProviderType

/**
 * Base for every analytics engine. install() stores the application and then calls initialize(),
 * so a subclass can read context while initializing. An override of initialize() must call
 * super.initialize(), or isInitialized() stays false.
 */
abstract class AnalyticsProvider(val identifier: ProviderType) {

    private var initialized: Boolean = false
    private var enabled: Boolean = true

    // Application to be used
    private lateinit var application: Application

    val isEnabled: Boolean
        get() = enabled

    /**
     * Method that launches and registers the analytic engine
     */
    fun install(application: Application) {
        // Must come before initialize(). Subclass setup reads context, which throws until
        // application is set.
        this.application = application
        initialize()
    }

    open fun initialize() {
        // Default init flag
        initialized = true
    }

    /**
     * Method should return true if the required engine libraries
     * are part of the project dependencies
     */
    open fun isAvailable() = true

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Safe method to return the application context object.
     *
     * Throws an exception if get called before install method is invoked
     *
     * @throws IllegalStateException
     */
    fun requireApplicationContext(): Context {
        // Reading an unset lateinit property would throw UninitializedPropertyAccessException.
        // This check throws IllegalStateException with the provider name instead.
        if (! this::application.isInitialized)
            throw IllegalStateException("${this.javaClass.name} provider is not installed yet.")

        return application.applicationContext
    }

    /**
     * Method to indicate if this specific provider should
     * handle the incoming events
     */
    fun resetEnabled(enable: Boolean) {
        // Unlike setEnabledFlag, this also notifies the subclass through onEnabledChanged.
        enabled = enable
        onEnabledChanged(enable)
    }

    /**
     * Open method that should perform any necessary actions as soon the
     * [status] flag is passed-in
     */
    open fun onEnabledChanged(status: Boolean) {
    }

    /**
     * Changes the flag without calling onEnabledChanged.
     */
    fun setEnabledFlag(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Returns this provider's context
     */
    val context: Context
        get() = requireApplicationContext()
}
