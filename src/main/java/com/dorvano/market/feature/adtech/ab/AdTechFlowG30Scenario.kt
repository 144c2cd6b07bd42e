/*
 * Declares a Boolean A/B test scenario read from the A/B tool under the key
 * isAdTechBasketDblFlowEnabledG30, with false as its default value; AdTechDblABTestProvider calls
 * resolve() on it only when the active service is 3.
 */
package com.dorvano.market.feature.adtech.ab

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * All behaviour lives in the ABTestScenario superclass, so the class needs no body.
 */
@StabilityInferred(parameters = 1)
class AdTechFlowG30Scenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager = abTestManager,
        defaultValue = false,
        targetClass = Boolean::class,
        source = ABTestEngineSource.GetirABTool(key = "isAdTechBasketDblFlowEnabledG30")
    )
