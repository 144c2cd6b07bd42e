/*
 * Keeps one shared composable lambda that calls
 * RecipeDetailSkeletonLambda1.renderRecipeDetailSkeleton, so every use gets the same instance.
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
object ComposableSingletonsRecipeDetailSkeleton {
    /**
     * Created once with the object, with its own fixed key and tracking off.
     */
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        key = -977917151,
        tracked = false,
        block = @Composable { RecipeDetailSkeletonLambda1.renderRecipeDetailSkeleton() },
    )
}
