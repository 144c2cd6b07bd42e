package com.dorvano.market.feature.home.abtest.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * AB test scenario for Primary DBL configuration in G10 cluster.
 *
 * Controls whether the primary DBL section is enabled/disabled.
 *
 * AB test key: primaryDBLEnabledG10
 * Default: false
 */
class PrimaryDBLEnabledG10Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = PRIMARY_DBL_ENABLED_G10_KEY)
) {
    /**
     * Every read calls resolve() again, so read it once when one screen build must agree on it.
     */
    val isEnabled: Boolean
        get() = resolve()

    private companion object {
        // This must stay equal to the key in the class doc; the G30 scenario differs only by
        // suffix.
        const val PRIMARY_DBL_ENABLED_G10_KEY = "primaryDBLEnabledG10"
    }
}
