/*
 * Declares Hilt entry points installed in the singleton component, through which code outside
 * injection, such as AnalyticsEngine and ProviderCreator, pulls bindings. Three interfaces split
 * them: provider objects, the ProviderCreator with ProviderEnabledScenario, and the
 * ProviderManager. Hilt implements each property as an accessor on the generated component.
 */
package com.dorvano.analytics.di.entrypoint

import com.dorvano.analytics.di.ProviderCreator
import com.dorvano.analytics.providers.appsflyer.AppsFlyerProvider
import com.dorvano.analytics.providers.facebook.FacebookProvider
import com.dorvano.analytics.providers.firebase.FirebaseProvider
import com.dorvano.analytics.providers.google.GoogleProvider
import com.dorvano.analytics.providers.proxyanalytics.providers.ab.ProviderEnabledScenario
import com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack.RudderstackProvider
import com.dorvano.analytics.util.ProviderManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

internal class EntryPoints {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ProvidersEntryPoint {
        val appsFlyerProvider: AppsFlyerProvider
        val facebookProvider: FacebookProvider
        val firebaseProvider: FirebaseProvider
        val googleProvider: GoogleProvider
        val rudderstackProvider: RudderstackProvider
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ProviderCreatorEntryPoint {
        val providerCreator: ProviderCreator
        val providerEnabledScenario: ProviderEnabledScenario
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ProviderManagerEntryPoint {
        val providerManager: ProviderManager
    }
}
