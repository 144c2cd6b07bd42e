package com.dorvano.market.feature.promodetail.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * A/B test scenario for the notification center display, resolved from the
 * "isNotifCenterOrAnnouncement" test with variant 2 as the default.
 */
class NotificationCenterDisplayScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = 2,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool("isNotifCenterOrAnnouncement")
) {
    /**
     * @return The resolved variant index.
     */
    fun getVariant(): Int = resolve().toInt()
}
