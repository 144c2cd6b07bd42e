/*
 * Registers Hilt bindings in the application-wide singleton component: a ProviderCreator built on
 * the application context, a ProviderManager, the AppsFlyer, Firebase, Rudderstack, Google and
 * Facebook providers, and the AnalyticsHelper. Every provide method is marked @Singleton, so each
 * type is created once and that same instance is injected wherever it is asked for. Providers that
 * need SecretsHelper, a CoroutineScope or a ProviderEnabledScenario get them from other bindings
 * in the same graph.
 */
package com.dorvano.analytics.di.module

import android.content.Context
import com.dorvano.analytics.di.ProviderCreator
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.helper.AnalyticsHelperImpl
import com.dorvano.analytics.providers.appsflyer.AppsFlyerProvider
import com.dorvano.analytics.providers.facebook.FacebookProvider
import com.dorvano.analytics.providers.firebase.FirebaseProvider
import com.dorvano.analytics.providers.google.GoogleProvider
import com.dorvano.analytics.providers.proxyanalytics.providers.ab.ProviderEnabledScenario
import com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack.RudderstackProvider
import com.dorvano.analytics.util.ProviderManager
import com.dorvano.core.providers.secrets.SecretsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal object AnalyticsModule {

    @Singleton
    @Provides
    fun provideProviderCreator(@ApplicationContext context: Context): ProviderCreator {
        return ProviderCreator(context)
    }

    @Singleton
    @Provides
    fun provideProviderManager(): ProviderManager {
        return ProviderManager()
    }

    @Singleton
    @Provides
    fun provideAppsFlyerProvider(secretsHelper: SecretsHelper): AppsFlyerProvider {
        return AppsFlyerProvider(secretsHelper)
    }

    @Singleton
    @Provides
    fun provideFirebaseProvider(): FirebaseProvider {
        return FirebaseProvider()
    }

    @Singleton
    @Provides
    fun provideRudderstackProvider(
        scenario: ProviderEnabledScenario,
        scope: CoroutineScope,
        secretsHelper: SecretsHelper
    ): RudderstackProvider {
        return RudderstackProvider(scenario, scope, secretsHelper)
    }

    @Singleton
    @Provides
    fun provideGoogleProvider(): GoogleProvider {
        return GoogleProvider()
    }

    @Singleton
    @Provides
    fun provideFacebookProvider(secretsHelper: SecretsHelper): FacebookProvider {
        return FacebookProvider(secretsHelper)
    }


    @Provides
    @Singleton
    fun provideAnalyticsHelper(): AnalyticsHelper {
        return AnalyticsHelperImpl()
    }

}
