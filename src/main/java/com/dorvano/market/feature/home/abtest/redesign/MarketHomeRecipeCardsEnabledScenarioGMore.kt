/*
 * Reads a Boolean experiment flag that switches recipe cards on the home page, through the
 * ABTestScenario base. The base is built with the key below, Boolean as target type and false as
 * default. The isRecipeCardsEnabled getter calls resolve() on every read and caches nothing here.
 */
package com.dorvano.market.feature.home.abtest.redesign

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MarketHomeRecipeCardsEnabledScenarioGMore @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager = abTestManager,
        defaultValue = false,
        targetClass = Boolean::class,
        source = ABTestEngineSource.GetirABTool(KEY)
    ),
    MarketHomeRecipeCardsEnabledVariant {

    override val isRecipeCardsEnabled: Boolean
        get() = resolve()

    companion object {
        // Public, so other code can refer to this key through the class name.
        const val KEY = "isRecipeEnabledG30"
    }
}
