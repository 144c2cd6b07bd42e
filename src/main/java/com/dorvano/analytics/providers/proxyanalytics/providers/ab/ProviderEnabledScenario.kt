/*
 * Resolves an A/B test value as an Int under a fixed tool key and maps it to an
 * EnabledProxyProvider, passing the RUDDERSTACK value to the base scenario.
 */
package com.dorvano.analytics.providers.proxyanalytics.providers.ab

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenarioAsync
import javax.inject.Inject

class ProviderEnabledScenario @Inject constructor(
    abTestManager: ABTestManager
) :
    ABTestScenarioAsync<Int>(
        abTestManager,
        EnabledProxyProvider.RUDDERSTACK.value,
        Int::class,
        ABTestEngineSource.GetirABTool(key = "rudderStackMigrationActiveAnalyticsProvider")
    ) {
    /**
     * Suspends while the inherited resolve() fetches the test value, then converts that Int
     * through EnabledProxyProvider.fromValue.
     */
    suspend fun getEnabledProvider() = EnabledProxyProvider.fromValue(resolve())
}
