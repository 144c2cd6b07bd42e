/*
 * Picks which popup style the home screen shows from an A/B test on the "getirLocalsPopupType"
 * key, read as an Int. The default value passed to the base scenario is PANEL_POP_UP's type code.
 */
package com.dorvano.getirartisan.feature.home.abTest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class ArtisanHomePopupTypeScenario @Inject constructor(abTestManager: ABTestManager) : ABTestScenario<Int>(abTestManager, ArtisanHomePopupTypeVersion.PANEL_POP_UP.type, Int::class, ABTestEngineSource.GetirABTool("getirLocalsPopupType")), ArtisanHomePopupTypeVariant {

    override val popupTypeVersion: ArtisanHomePopupTypeVersion
        get() = when (resolve()) {
            // The resolved code is compared with each enum type code in turn, so the first match
            // wins. Any code that matches neither falls back to PANEL_POP_UP.
            ArtisanHomePopupTypeVersion.PANEL_POP_UP.type -> {
                ArtisanHomePopupTypeVersion.PANEL_POP_UP
            }
            ArtisanHomePopupTypeVersion.BRAZE_IN_APP_MESSAGE.type -> {
                ArtisanHomePopupTypeVersion.BRAZE_IN_APP_MESSAGE
            }
            else -> {
                ArtisanHomePopupTypeVersion.PANEL_POP_UP
            }
        }
}
