package com.dorvano.getirartisan.feature.home.abTest

/**
 * How the locals home shows its popups; type is the value of the "getirLocalsPopupType"
 * experiment.
 */
enum class ArtisanHomePopupTypeVersion(val type: Int) {
    PANEL_POP_UP(0),
    BRAZE_IN_APP_MESSAGE(1)
}
