/*
 * Boolean A/B flag, read under the key "isComposeAddressListActive" with a default of false, that
 * decides whether the address list route goes to the Compose version; exposed through
 * ShouldRouteComposeAddressListVariant.
 */
package com.dorvano.core.feature.splash.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class ShouldRouteComposeAddressListScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager,
        false,
        Boolean::class,
        ABTestEngineSource.GetirABTool("isComposeAddressListActive"),
    ),
    ShouldRouteComposeAddressListVariant {
  override fun shouldRouteComposeAddressList(): Boolean {
    return resolve()
  }
}
