/*
 * Exposes a Boolean A/B switch for an address-is-far bottom sheet, keyed
 * "AddressIsFarBottomSheet". The class gives ABTestScenario the manager, the constant false,
 * Boolean::class and that key, and isEnabled returns resolve().
 */
package com.dorvano.core.ab.scenario.addressbottomsheet

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class AddressIsFarBottomSheetScenario @Inject constructor(
        abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
        abTestManager,
        VALUE_DISABLED,
        Boolean::class,
        ABTestEngineSource.GetirABTool("AddressIsFarBottomSheet")
) {

    companion object {
        private const val VALUE_DISABLED = false
    }

    /**
     * Calls resolve() on every call; this class keeps no state of its own.
     */
    fun isEnabled(): Boolean = resolve()

}
