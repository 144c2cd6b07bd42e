/*
 * Lists every action the minimum artisan basket progress bar can receive. Because the interface is
 * sealed, a when over it can cover all seven cases without an else branch. The two objects carry
 * no data, while each data class carries the bar model to show.
 */
package com.dorvano.local.ui.customview.artisanbasketprogressbar

import com.dorvano.local.common.model.uimodel.MinArtisanBasketUIModel

sealed interface MinArtisanBasketActions {

    object DecreaseAndHide: MinArtisanBasketActions
    object Idle: MinArtisanBasketActions

    data class DecreaseFullLevelAndDecreasePreviousLevel(
        val minimumBasketBar: MinArtisanBasketUIModel
    ): MinArtisanBasketActions
    data class DecreaseInSameLevel(
        val minimumBasketBar: MinArtisanBasketUIModel
    ): MinArtisanBasketActions
    data class IncreaseInSameLevel(
        val minimumBasketBar: MinArtisanBasketUIModel
    ): MinArtisanBasketActions
    data class CompleteLevelAndIncreaseNextOne(
        val minimumBasketBar: MinArtisanBasketUIModel
    ): MinArtisanBasketActions
    data class CompleteLevelAndHide(
        val minimumBasketBar: MinArtisanBasketUIModel
    ): MinArtisanBasketActions
}
