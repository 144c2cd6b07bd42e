/*
 * Body called by the skeleton's shared lambda, drawing RecipeDetailSkeleton.
 */
package com.dorvano.market.feature.recipe.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object RecipeDetailSkeletonLambda1 {
    @Composable
    fun renderRecipeDetailSkeleton() {
        // The bare Modifier companion adds no size, padding or other styling.
        RecipeDetailSkeleton(modifier = Modifier)
    }
}
