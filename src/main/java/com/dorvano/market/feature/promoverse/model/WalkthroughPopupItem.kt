/*
 * Holds the title and description text of one walkthrough popup.
 */
package com.dorvano.market.feature.promoverse.model

data class WalkthroughPopupItem(
    val title: String,
    val description: String
)
