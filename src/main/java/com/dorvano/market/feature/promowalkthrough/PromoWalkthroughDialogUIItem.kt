/*
 * Holds the text and video link for one walkthrough page.
 */
package com.dorvano.market.feature.promowalkthrough

data class PromoWalkthroughDialogUIItem(
    val title: String,
    val description: String,
    val videoLink: String
)
