/*
 * Empty ImageListener implementation, handed to popup prompts as their image callback.
 */
package com.dorvano.food.feature.home

internal class FoodHomeTabViewModelGetPopupImageLoadCallback(private val viewModel: FoodHomeTabViewModel) : FoodHomeTabViewModel.Companion.ImageListener {
}
