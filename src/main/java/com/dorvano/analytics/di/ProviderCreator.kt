/*
 * Gives property access to the analytics provider objects and the ProviderManager by querying Hilt
 * entry points on the given context. No instance is kept: each property read calls
 * EntryPointAccessors.fromApplication again, so whether two reads return the same object depends
 * on how the bindings are scoped. The context must belong to a Hilt application, because
 * fromApplication reaches the singleton component through the application context.
 */
package com.dorvano.analytics.di

import android.content.Context
import com.dorvano.analytics.di.entrypoint.EntryPoints
import com.dorvano.analytics.providers.appsflyer.AppsFlyerProvider
import com.dorvano.analytics.providers.facebook.FacebookProvider
import com.dorvano.analytics.providers.firebase.FirebaseProvider
import com.dorvano.analytics.providers.google.GoogleProvider
import com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack.RudderstackProvider
import com.dorvano.analytics.util.ProviderManager
import dagger.hilt.android.EntryPointAccessors

internal class ProviderCreator(val context: Context) {
    val appsFlyerProvider: AppsFlyerProvider
        get() {
            // Five getters resolve through the same ProvidersEntryPoint and differ only in the
            // accessor they read.
            return EntryPointAccessors.fromApplication(
                context,
                EntryPoints.ProvidersEntryPoint::class.java
            )
                .appsFlyerProvider
        }
    val facebookProvider: FacebookProvider
        get() {
            return EntryPointAccessors.fromApplication(
                context,
                EntryPoints.ProvidersEntryPoint::class.java
            )
                .facebookProvider
        }
    val firebaseProvider: FirebaseProvider
        get() {
            return EntryPointAccessors.fromApplication(
                context,
                EntryPoints.ProvidersEntryPoint::class.java
            )
                .firebaseProvider
        }
    val googleProvider: GoogleProvider
        get() {
            return EntryPointAccessors.fromApplication(
                context,
                EntryPoints.ProvidersEntryPoint::class.java
            )
                .googleProvider
        }
    /**
     * Unlike the provider getters, this one goes through ProviderManagerEntryPoint.
     * AnalyticsEngine reaches the manager this way on each provider lookup.
     */
    val providerManager: ProviderManager
        get() {
            return EntryPointAccessors.fromApplication(
                context,
                EntryPoints.ProviderManagerEntryPoint::class.java
            )
                .providerManager
        }

    val rudderstackProvider: RudderstackProvider
        get() {
            return EntryPointAccessors.fromApplication(
                context,
                EntryPoints.ProvidersEntryPoint::class.java
            )
                .rudderstackProvider
        }
}
