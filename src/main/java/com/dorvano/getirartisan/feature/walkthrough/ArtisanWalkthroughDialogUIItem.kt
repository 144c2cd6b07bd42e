/*
 * Holds one walkthrough page's title, description and video link.
 */
package com.dorvano.getirartisan.feature.walkthrough

data class ArtisanWalkthroughDialogUIItem(
    val title: String,
    val description: String,
    val videoLink: String
)
