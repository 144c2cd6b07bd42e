/*
 * Offers an A/B-test boolean read under the key isAddressEditTrue through EditAddressVariant, and
 * gives the base scenario false as its default value.
 */
package com.dorvano.core.feature.address.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario

import javax.inject.Inject

class EditAddressScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(abTestManager, DEFAULT_VALUE, Boolean::class, ABTestEngineSource.GetirABTool("isAddressEditTrue")), EditAddressVariant {
    companion object {
        private const val DEFAULT_VALUE: Boolean = false
    }

    /**
     * Each call goes to the base scenario's resolve(), and nothing is cached in this class.
     */
    override fun isAddressEdit() = resolve()
}
