/*
 * Pairs a list of walkthrough popup items with an optional display count.
 */
package com.dorvano.getirartisan.domain.model.business

data class ArtisanPromoBadgeConfigBO(
    val walkThroughPopupItems: List<ArtisanWalkthroughItemBO>,
    val displayCount: Int?
)
