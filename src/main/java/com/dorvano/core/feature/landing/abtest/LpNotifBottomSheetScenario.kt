/*
 * Resolves the "notifReAskingBottomSheet" experiment as an Int through ABTestScenario, which is
 * given 0 and Int::class. notifReAskingVariant calls resolve() on each access and does not store
 * the result.
 */
package com.dorvano.core.feature.landing.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class LpNotifBottomSheetScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager,
    0,
    Int::class,
    ABTestEngineSource.GetirABTool("notifReAskingBottomSheet")
), LpNotifBottomSheetVariant {
    override val notifReAskingVariant: Int
        get() = resolve()
}
