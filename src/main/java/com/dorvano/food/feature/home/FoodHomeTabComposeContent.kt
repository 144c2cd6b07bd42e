/*
 * Lets a Compose host draw the fragment's main content by calling Content.
 */
package com.dorvano.food.feature.home

import androidx.compose.runtime.Composable

internal class FoodHomeTabComposeContent(
    private val fragment: FoodHomeTabFragment
) {
    @Composable
    fun Content() {
        fragment.renderMainContent()
    }
}
