/*
 * Maps the integer from the "SearchMoveBasketFlow" experiment, which has 0 as its default, to a
 * SearchMoveBasketFlowType that combines the component and stepper on/off states.
 */
package com.dorvano.market.feature.search.abtest.movebasket

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class SearchMoveBasketFlowScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(abTestManager = abTestManager,
                        defaultValue = 0,
                        targetClass = Int::class,
                        source = ABTestEngineSource.GetirABTool(key = "SearchMoveBasketFlow")
                       ) {

    fun getFlowType(): SearchMoveBasketFlowType {
        // resolve() is called on every getFlowType call; values 0 to 3 each pick one combination,
        // and anything else, such as 4 or -1, falls back to the same result as 0.
        return when (resolve()) {
            0    -> SearchMoveBasketFlowType.COMPONENT_OFF_STEPPER_OFF
            1    -> SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_OFF
            2    -> SearchMoveBasketFlowType.COMPONENT_OFF_STEPPER_ON
            3    -> SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_ON
            else -> SearchMoveBasketFlowType.COMPONENT_OFF_STEPPER_OFF
        }
    }

}
