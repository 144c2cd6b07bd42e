/*
 * Contract for reading the home popup style, implemented by ArtisanHomePopupTypeScenario.
 */
package com.dorvano.getirartisan.feature.home.abTest

interface ArtisanHomePopupTypeVariant {
    val popupTypeVersion: ArtisanHomePopupTypeVersion

    companion object
}
