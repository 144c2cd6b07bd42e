/*
 * Body called by the screen's shared lambda, so invoking that lambda emits no UI.
 */
package com.dorvano.market.feature.recipe.detail.screen

import androidx.compose.runtime.Composable

object RecipeDetailScreenLambda1 {
    // Intentionally renders nothing.
    @Composable
    fun renderRecipeDetailScreen() {
    }
}
