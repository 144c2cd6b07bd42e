/*
 * Reads the basket progress bar test settings from the A/B engine and picks the status logic for a
 * design. The engine is seeded with the shared defaults map, and loadVariant reads those same four
 * keys back into one settings object. resolveStatus does not use those settings. It dispatches on
 * the design type carried by the progress data to one of two status resolvers, which are held for
 * the life of the scenario.
 */
package com.dorvano.market.feature.basketprogressbar.abtest

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.core.domain.model.business.BasketProgressBarBO
import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestGroupScenario
import javax.inject.Inject

class BasketProgressBarABTestScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestGroupScenario(abTestManager, ABTestEngineSource.GetirABTool(keyMap = defaults)) {
    private val variantA =
        BasketProgressStatusAVariant()
    private val variantB =
        BasketProgressStatusBVariant()

    fun resolveStatus(
        data: BasketProgressBarBO,
        savedMilestone: Int,
        savedPercentage: Int
    ): BasketProgressBarStatus {
        // Only the exact strings "A" and "B" are accepted; any other value, such as "a", throws
        // rather than falling back to a default design.
        return when (data.designType) {
            "A" -> variantA.resolveStatus(data, savedMilestone, savedPercentage)
            "B" -> variantB.resolveStatus(data, savedMilestone, savedPercentage)
            else -> throw IllegalArgumentException("No status available for basket progress bar")
        }
    }

    fun loadVariant(): BasketProgressBarVariant {
        // Each key is cast to the type its entry has in the defaults map; a missing key or a value
        // of another type makes the cast throw.
        val map = evaluateAll()
        return BasketProgressBarVariant(
            designType = map["basketProgressBarDesignType"] as String,
            messageType = map["basketProgressBarMessageType"] as Int,
            shouldShow = map["basketProgressBarShouldShow"] as Boolean,
            visibilityThresholdForDesignB = map["basketProgressBarVisibilityThresholdDesignB"] as Int
        )
    }
}
