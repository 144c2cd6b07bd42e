/*
 * Keeps one shared composable lambda that calls
 * RecipeDetailScreenLambda1.renderRecipeDetailScreen, so every use gets the same instance.
 */
package com.dorvano.market.feature.recipe.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Opt-in is required because composableLambdaInstance belongs to the Compose compiler API.
 */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsRecipeDetailScreen {
    /**
     * Created once with the object; the key is fixed and tracked is off.
     */
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        key = -1183459306,
        tracked = false,
        block = @Composable { RecipeDetailScreenLambda1.renderRecipeDetailScreen() },
    )
}
