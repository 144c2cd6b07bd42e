/*
 * Maps an integer A/B test value, read from the starDealsWidgetType key, onto a WidgetStatusEnum
 * variant. With the declared default of 1, neither check matches, so the mapping falls through to
 * B.
 */
package com.dorvano.market.feature.basket.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario

import javax.inject.Inject

class StarDealsWidgetScenario @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Int>(
    abTestManager,
    defaultValue = 1,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool("starDealsWidgetType")
) {

    // 0 -> A, 2 -> C, any other value -> B
    fun getWidgetStatus(): WidgetStatusEnum {
        // Each check calls resolve on its own, and the value is compared with 0 before 2.
        return when {
            resolve() == 0 -> WidgetStatusEnum.A
            resolve() == 2 -> WidgetStatusEnum.C
            else -> WidgetStatusEnum.B
        }
    }
}
