package com.dorvano.market.feature.home.abtest.redesign

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * Turns an integer experiment value into a home popup type. The ABTestScenario base is built with
 * the key in the companion, Int as target type and PANEL_POP_UP's type code as default. popupType
 * calls resolve() on each read and maps the code to an enum value.
 */
class MarketHomeGetirMorePopupTypeScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = MarketHomePopupTypeVersion.PANEL_POP_UP.type,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool(GET_MORE_POPUP_TYPE)
), MarketHomePopupTypeVariant {

    /**
     * Only BRAZE_IN_APP_MESSAGE's exact code selects that type. The default code and any
     * unrecognized integer both end at PANEL_POP_UP, so no value makes this getter throw.
     */
    override val popupType: MarketHomePopupTypeVersion
        get() = when (resolve()) {
            MarketHomePopupTypeVersion.PANEL_POP_UP.type -> MarketHomePopupTypeVersion.PANEL_POP_UP
            MarketHomePopupTypeVersion.BRAZE_IN_APP_MESSAGE.type -> MarketHomePopupTypeVersion.BRAZE_IN_APP_MESSAGE
            else -> MarketHomePopupTypeVersion.PANEL_POP_UP
        }

    companion object {
        private const val GET_MORE_POPUP_TYPE = "getirMorePopupType"
    }
}
