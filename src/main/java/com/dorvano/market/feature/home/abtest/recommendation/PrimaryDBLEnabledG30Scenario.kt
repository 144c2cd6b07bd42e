package com.dorvano.market.feature.home.abtest.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * AB test scenario for Primary DBL configuration in G30 cluster.
 *
 * Controls whether the primary DBL section is enabled/disabled.
 *
 * AB test key: primaryDBLEnabledG30
 * Default: false
 */
class PrimaryDBLEnabledG30Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = PRIMARY_DBL_ENABLED_G30_KEY)
) {
    /**
     * Every read calls resolve() again, so read it once when one screen build must agree on it.
     */
    val isEnabled: Boolean
        get() = resolve()

    private companion object {
        // This must stay equal to the key in the class doc; the G10 scenario differs only by
        // suffix.
        const val PRIMARY_DBL_ENABLED_G30_KEY = "primaryDBLEnabledG30"
    }
}
