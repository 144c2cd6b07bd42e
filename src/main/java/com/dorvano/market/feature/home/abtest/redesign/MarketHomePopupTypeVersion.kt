package com.dorvano.market.feature.home.abtest.redesign

/**
 * How the home screen shows its popups; type is the Int bucket value the A/B tool resolves.
 */
enum class MarketHomePopupTypeVersion(val type: Int) {
    PANEL_POP_UP(0),
    BRAZE_IN_APP_MESSAGE(1)
}
