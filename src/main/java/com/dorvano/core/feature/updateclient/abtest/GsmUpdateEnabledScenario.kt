/*
 * Reads a Boolean A/B test flag by passing the manager, false, the Boolean type and a keyed engine
 * source to the base scenario, then returning its resolve() result.
 */
package com.dorvano.core.feature.updateclient.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class GsmUpdateEnabledScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    false,
    Boolean::class,
    ABTestEngineSource.GetirABTool(key = "gsmUpdateEnabled")
) {

    fun isGsmUpdateEnabled(): Boolean = resolve()
}
