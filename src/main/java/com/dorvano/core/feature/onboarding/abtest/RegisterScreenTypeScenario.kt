/*
 * Reads the RegisterScreenType value from the A/B tool as an Int, with 0 passed to the base
 * scenario. It exposes the value through RegisterScreenTypeVariant, and each getRegisterScreenType
 * call goes through resolve.
 */
package com.dorvano.core.feature.onboarding.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class RegisterScreenTypeScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager,
    0,
    Int::class,
    ABTestEngineSource.GetirABTool("RegisterScreenType")
), RegisterScreenTypeVariant {

    override fun getRegisterScreenType(): Int {
        return resolve()
    }
}
