/*
 * Reads a Boolean A/B flag on the "localsDiscountedBadgeWithProduct" key, with false as the
 * default, and exposes it as DiscountedWidgetVariant.
 */
package com.dorvano.getirartisan.feature.home.abTest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class DiscountedPriceWidgetScenario @Inject constructor(abTestManager: ABTestManager) : ABTestScenario<Boolean>(abTestManager,false, Boolean::class, ABTestEngineSource.GetirABTool("localsDiscountedBadgeWithProduct")), DiscountedWidgetVariant {

    /**
     * Calls resolve() on each read instead of storing the result in this class.
     */
    override val isDiscountedWidgetEnabled: Boolean
        get() = resolve()
}
