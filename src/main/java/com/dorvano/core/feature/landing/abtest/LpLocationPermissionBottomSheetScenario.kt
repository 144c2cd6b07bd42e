/*
 * Binds the experiment keyed "locationReAskingBottomSheet" to an Int variant by passing
 * ABTestManager, 0 and Int::class to ABTestScenario. The getter calls resolve() on every read and
 * this class stores nothing.
 */
package com.dorvano.core.feature.landing.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class LpLocationPermissionBottomSheetScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager,
    0,
    Int::class,
    ABTestEngineSource.GetirABTool("locationReAskingBottomSheet")
), LpLocationPermissionBottomSheetVariant {
    override val locationReAskingVariant: Int
        get() = resolve()
}
