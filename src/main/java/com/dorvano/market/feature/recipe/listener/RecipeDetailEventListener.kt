/*
 * Callbacks for showing a timed success message and for dismissal.
 */
package com.dorvano.market.feature.recipe.listener

interface RecipeDetailEventListener {
    fun showSuccessMessage(successMessage: String, tooltipDuration: Int)
    fun onDismiss()
}
