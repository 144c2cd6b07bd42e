package com.dorvano.food.feature.home.abtest.popupTypeTest

/**
 * How the food home screen shows its popups; type is the Int bucket value the A/B tool resolves.
 */
enum class FoodHomePopupTypeVersion(val type: Int) {
    PANEL_POP_UP(0),
    BRAZE_IN_APP_MESSAGE(1)
}
