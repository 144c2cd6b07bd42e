/*
 * Collects analytics providers through a chainable builder and hands them to AnalyticsEngine when
 * install is called, so every addProvider call must come before install. Each addProvider resolves
 * the provider for its type from the Hilt entry point on the application and appends it to an
 * insertion-ordered set. A provider that compares equal to one already added is kept only once.
 */
package com.dorvano.analytics.util

import android.app.Application
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.di.ProviderCreator
import com.dorvano.analytics.di.entrypoint.EntryPoints
import com.dorvano.analytics.providers.AnalyticsProvider
import dagger.hilt.android.EntryPointAccessors

class Installer(private val application: Application) {

     val providers : LinkedHashSet<AnalyticsProvider> = linkedSetOf()

    fun addProvider(type: ProviderType ): Installer {
            val provider = when (type) {
                ProviderType.GOOGLE -> getProviderCreator().googleProvider
                ProviderType.FACEBOOK -> getProviderCreator().facebookProvider
                ProviderType.FIREBASE -> getProviderCreator().firebaseProvider
                ProviderType.APPSFLYER ->  getProviderCreator().appsFlyerProvider
                ProviderType.RUDDERSTACK ->  getProviderCreator().rudderstackProvider
            }
            providers.add(provider)
            return this
        }

    /**
     * The entry point is looked up again on every call, so each addProvider asks Hilt afresh
     * instead of keeping a creator.
     */
    private fun getProviderCreator(): ProviderCreator {
        return EntryPointAccessors
            .fromApplication(application, EntryPoints.ProviderCreatorEntryPoint::class.java)
            .providerCreator
    }

    fun install() {
        AnalyticsEngine.initialize(application , providers)
    }
}
