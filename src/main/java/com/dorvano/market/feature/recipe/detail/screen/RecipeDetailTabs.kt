/*
 * Declares only an empty private object, visible within this file alone.
 */
package com.dorvano.market.feature.recipe.detail.screen

private object RecipeDetailTabs
