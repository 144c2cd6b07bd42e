/*
 * Resolves an integer A/B variant for substitute products and converts it into a
 * SubstituteVariantEnum type code. The scenario is configured with 1 as its default raw value.
 */
package com.dorvano.market.feature.newbasket.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import com.dorvano.market.feature.newbasket.utilty.SubstituteVariantEnum
import javax.inject.Inject

class SubstituteProductScenarioG10 @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = 1,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool(
        key = "Market-substituteProductVariantG10"
    )
) {

    fun getSubstituteVariantType(): Int {
        // Raw values 1, 2 and 3 map to unavailable, available and directly available. Any other
        // value, such as 0 or 4, falls back to unavailable.
        return when (resolve()) {
            1 -> SubstituteVariantEnum.SUBSTITUTE_UNAVAILABLE.type
            2 -> SubstituteVariantEnum.SUBSTITUTE_AVAILABLE.type
            3 -> SubstituteVariantEnum.SUBSTITUTE_DIRECTLY_AVAILABLE.type
            else -> SubstituteVariantEnum.SUBSTITUTE_UNAVAILABLE.type
        }
    }
}
