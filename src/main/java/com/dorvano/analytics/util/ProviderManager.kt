/*
 * Keeps only the providers that report themselves available, installing each one into the
 * application as it is accepted and preserving the given order. Lookups return the first kept
 * provider with a matching identifier. Listings return a fresh copy, so callers cannot change the
 * kept set.
 */
package com.dorvano.analytics.util

import android.app.Application
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.providers.AnalyticsProvider

internal class ProviderManager {
    private var providers = linkedSetOf<AnalyticsProvider>()

    fun initProviders(application: Application , analyticsProviders : LinkedHashSet<AnalyticsProvider>) {
        analyticsProviders.forEach {
            if(it.isAvailable()) {
                it.install(application);
                providers.add(it)
            }
        }
    }

    fun findProvider(identifier: ProviderType): AnalyticsProvider? {
        return providers.firstOrNull { it.identifier == identifier }
    }

    fun getProviders(): MutableList<AnalyticsProvider> {
        val providerList =  mutableListOf<AnalyticsProvider>()
        providerList.addAll(providers)
        return providerList
    }
}
