/*
 * Holds process-wide analytics state and routes calls to provider objects looked up through Hilt.
 * initialize must run first: it stores the Application that getProviderCreator reads, so any
 * provider lookup before it throws on the unset lateinit. start then builds an Installer, adds the
 * five provider types and installs them. setClientModel stores the client and passes its id to
 * updateUserId, which asks the Facebook, Firebase and AppsFlyer providers to refresh user data
 * when the id is new or changed.
 */
package com.dorvano.analytics

import android.app.Application
import com.dorvano.analytics.constants.CurrencyCode
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.di.ProviderCreator
import com.dorvano.analytics.di.entrypoint.EntryPoints
import com.dorvano.analytics.extensions.isNotEmptyOrNull
import com.dorvano.analytics.models.ClientModel
import com.dorvano.analytics.providers.AnalyticsProvider
import com.dorvano.analytics.providers.appsflyer.AppsFlyerProvider
import com.dorvano.analytics.providers.facebook.FacebookProvider
import com.dorvano.analytics.providers.firebase.FirebaseProvider
import com.dorvano.analytics.util.Installer
import dagger.hilt.android.EntryPointAccessors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object AnalyticsEngine : CoroutineScope {
    private lateinit var application: Application
    private var userId: String? = null

    // A new job is created on every access
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.Default

    private var clientModel: ClientModel? = null

    /**
     * Stays TRY until setCurrencyCode receives a usable value. Readable from Kotlin as a property;
     * Java reads it through getCurrencyCode().
     */
    @get:JvmName("currencyCodeValue")
    @set:JvmName("currencyCodeValue")
    var currencyCode: String = CurrencyCode.TRY.toString()
        private set

    fun updateUserId(userId: String?) {
        // A refresh runs when no id is stored yet or the stored one differs. For example, stored
        // "42" with new "42" skips it, while stored null runs it even when the new id is also
        // null.
        if (AnalyticsEngine.userId.isNullOrEmpty() || (AnalyticsEngine.userId != null && AnalyticsEngine.userId != userId)) {
            getProvider<FacebookProvider>(ProviderType.FACEBOOK)?.logAppUserInfoIfEnabled()
            getProvider<FirebaseProvider>(ProviderType.FIREBASE)?.updateUserIdIfEnabled()
            getProvider<AppsFlyerProvider>(ProviderType.APPSFLYER)?.syncCustomerUserId()
        }
        // The id is saved only after the providers are notified, and a null id is saved too.
        AnalyticsEngine.userId = userId
    }

    fun createInstaller(application: Application): Installer {
        return Installer(application)
    }

    /**
     * The cast to T is unchecked because of erasure, so a provider of the wrong type is not caught
     * here and fails only where the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getProvider(identifier: ProviderType): T? {
        // The manager is resolved from the Hilt singleton component on every call rather than held
        // in a field.
        val objectProvider = getProviderCreator().providerManager.findProvider(identifier)
        return try {
            when (identifier) {
                ProviderType.FACEBOOK -> objectProvider
                ProviderType.FIREBASE -> objectProvider
                ProviderType.APPSFLYER -> objectProvider
                ProviderType.GOOGLE -> objectProvider
                ProviderType.RUDDERSTACK -> objectProvider
            }
        } catch (e: Exception) {
            null
        } as T?
    }

    fun getClientModel(): ClientModel? {
        return clientModel
    }

    fun getClientId(): String? {
        return clientModel?.id
    }

    fun getApplication(): Application {
        return application
    }

    fun getCurrencyCode(): String {
        return currencyCode
    }

    /**
     * The chain relies on each addProvider returning an Installer; start calls install on the last
     * one.
     */
    fun installProviders(application: Application): Installer {
        return createInstaller(application)
            .addProvider(ProviderType.GOOGLE)
            .addProvider(ProviderType.FIREBASE)
            .addProvider(ProviderType.FACEBOOK)
            .addProvider(ProviderType.APPSFLYER)
            .addProvider(ProviderType.RUDDERSTACK)
    }

    internal fun getProviderCreator(): ProviderCreator {
        // Reads application, so this throws until initialize has assigned it.
        return EntryPointAccessors.fromApplication(
            AnalyticsEngine.getApplication().applicationContext,
            EntryPoints.ProviderCreatorEntryPoint::class.java
        ).providerCreator
    }

    fun initialize(application: Application, analyticsProviders: LinkedHashSet<AnalyticsProvider>) {
        // Must come before the next line, which reaches getProviderCreator and so reads this
        // field.
        this.application = application
        getProviderCreator().providerManager.initProviders(application, analyticsProviders)
    }

    fun start(application: Application) {
        installProviders(application).install()
    }

    /**
     *  Be sure to set it if you want to track users
     */
    fun setClientModel(clientModel: ClientModel?) {
        // A null model clears the client and passes a null id. With "42" stored, that still
        // notifies the providers, since null differs from "42".
        this.clientModel = clientModel
        updateUserId(clientModel?.id)
    }

    fun setCurrencyCode(currencyCode: String?) {
        // The safe call skips null. Otherwise isNotEmptyOrNull decides whether the block runs, and
        // inside it this is the String, not AnalyticsEngine.
        currencyCode?.isNotEmptyOrNull {
            applyCurrencyCode(this)
        }
    }

    /**
     * This is the only write path to currencyCode, because its setter is private.
     */
    private fun applyCurrencyCode(value: String) {
        currencyCode = value
    }

    fun setProviderEnabled(enabled: Boolean, identifier: ProviderType) {
        // If the lookup yields null, nothing happens.
        getProvider<AnalyticsProvider>(identifier)?.resetEnabled(enabled)
    }
}
