/*
 * Exposes an Int A/B value keyed "promoVerseCouponCount". The class passes ABTestScenario the
 * manager, the constant 2, Int::class and that key, and reads the value back through resolve().
 */
package com.dorvano.core.ab.scenario

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class PromoVerseCouponsCountScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager,
    VALUE_COUPONS_COUNT,
    Int::class,
    ABTestEngineSource.GetirABTool("promoVerseCouponCount")
) {

    companion object {
        private const val VALUE_COUPONS_COUNT = 2
    }

    /**
     * Calls resolve() on every invocation; this class keeps no cached count of its own.
     */
    fun getCouponCount(): Int = resolve()

}
