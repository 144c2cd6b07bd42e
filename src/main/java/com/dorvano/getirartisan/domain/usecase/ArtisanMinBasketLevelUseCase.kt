package com.dorvano.getirartisan.domain.usecase

import com.dorvano.getirartisan.domain.mapper.basketprogressmapper.ArtisanMinBasketMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.local.common.model.uimodel.MinArtisanBasketUIModel
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions
import javax.inject.Inject

/**
 * UseCase for Artisan Minimum Basket Level Management
 */
class ArtisanMinBasketLevelUseCase @Inject constructor() {

    // State variables
    private var currentPercentage: Int = 0
    /**
     * Starting at level 1 means a first order at level 1 goes through the same-level path.
     */
    private var lastLevel: Int = 1
    private var levelComplete = false
    private var isFreshStart = true
    private var hasProcessedSameShop = false
    var action: MinArtisanBasketActions? = null

    companion object {}

    /**
     * Main function to resolve the action based on current state and new order
     */
    operator fun invoke(
        currentArtisanOrder: ArtisanOrderBO?,
        isSameShop: Boolean = false,
        isBasketPage: Boolean = false
    ): MinArtisanBasketActions? {
        // Handle null order
        if (currentArtisanOrder == null) {
            // Idle until a same-shop order has been processed; after that, the bar is decreased
            // and hidden.
            action = if (isFreshStart || !hasProcessedSameShop) {
                MinArtisanBasketActions.Idle
            } else {
                MinArtisanBasketActions.DecreaseAndHide
            }
            // reset() clears isFreshStart but keeps hasProcessedSameShop, so a later null order
            // still yields DecreaseAndHide until resetIfInitial runs.
            reset() // Reset state after handling null order
            return action
        }

        // Returns Idle without updating action or any state, as the different-shop check below
        // also does.
        val minBasket = currentArtisanOrder.minimumBasketBar ?: return MinArtisanBasketActions.Idle

        val basketUiModel = ArtisanMinBasketMapper.toMinArtisanBasketUIModel(minBasket)

        // Process only same shop changes
        if (!isSameShop) {
            return MinArtisanBasketActions.Idle
        }

        // Completion, then same level, then level up; otherwise level down
        if (!handleCompletion(basketUiModel, isBasketPage) &&
            !handleSameLevelProgress(basketUiModel) &&
            !handleLevelUp(basketUiModel)
        ) {
            handleLevelDown(basketUiModel)
        }

        // Update state after processing same shop order
        hasProcessedSameShop = true
        updateState(basketUiModel)

        return action
    }

    /**
     * Handles completion of all levels (full completion)
     */
    private fun handleCompletion(
        basketUiModel: MinArtisanBasketUIModel,
        isBasketPage: Boolean
    ): Boolean {
        if (basketUiModel.currentLevel == basketUiModel.totalLevels) {
            if (levelComplete || (isBasketPage && isFreshStart)) {
                action = MinArtisanBasketActions.Idle
                levelComplete = true
                return true
            }
        }
        return false
    }

    /**
     * Handles same level progression where percentage increases or decreases
     */
    private fun handleSameLevelProgress(basketUiModel: MinArtisanBasketUIModel): Boolean {
        if (lastLevel == basketUiModel.currentLevel) {
            // An unchanged percentage takes the decrease branch, e.g. 40 then 40 gives
            // DecreaseInSameLevel.
            if (currentPercentage < basketUiModel.percentage) {
                action = MinArtisanBasketActions.IncreaseInSameLevel(basketUiModel)
                levelComplete = false
            } else {
                action = MinArtisanBasketActions.DecreaseInSameLevel(basketUiModel)
                levelComplete = false
            }
            return true
        }
        return false
    }

    /**
     * Handles level up progression (next level or skipping levels)
     */
    private fun handleLevelUp(basketUiModel: MinArtisanBasketUIModel): Boolean {
        // Skipped levels are handled like a single step up, e.g. going from level 1 to 3 of 5.
        if (basketUiModel.currentLevel > lastLevel) {
            // Check if level is complete first
            if (basketUiModel.currentLevel == basketUiModel.totalLevels) {
                action = MinArtisanBasketActions.CompleteLevelAndHide(basketUiModel)
                // State is updated here and again in invoke; both calls write the same values.
                updateState(basketUiModel) // Update state when completing the entire progress bar
                levelComplete = true
            }

            // Only process next level logic if not at final level
            if (basketUiModel.currentLevel < basketUiModel.totalLevels) {
                // On a fresh start, the first jump above the last level is shown as filling, not
                // as completing a level.
                if (isFreshStart) {
                    // Fresh start - increase in same level
                    action = MinArtisanBasketActions.IncreaseInSameLevel(basketUiModel)
                    levelComplete = false
                } else {
                    // Normal level progression - complete current level and increase next
                    action = MinArtisanBasketActions.CompleteLevelAndIncreaseNextOne(basketUiModel)
                    levelComplete = false
                }
            }
            return true
        }
        return false
    }

    /**
     * Handles level down progression
     */
    private fun handleLevelDown(basketUiModel: MinArtisanBasketUIModel) {
        // This is always true when called from invoke, since the earlier checks rule out equal and
        // higher levels.
        if (basketUiModel.currentLevel < lastLevel) {
            if (levelComplete) {
                // Level is currently complete - decrease in same level
                action = MinArtisanBasketActions.DecreaseInSameLevel(basketUiModel)
                levelComplete = false
            } else {
                // Level is not complete - decrease the full level and the previous level
                action = MinArtisanBasketActions.DecreaseFullLevelAndDecreasePreviousLevel(basketUiModel)
                levelComplete = false
            }
        }
    }


    /**
     * Resets the internal state
     */
    fun reset() {
        currentPercentage = 0
        lastLevel = 1
        levelComplete = false
        isFreshStart = false
    }

    /**
     * Restores the fresh start flags if the current state is the initial state
     */
    fun resetIfInitial() {
        // This is also true right after reset(), which sets these exact values.
        if (currentPercentage == 0 && lastLevel == 1) {
            isFreshStart = true
            hasProcessedSameShop = false
            levelComplete = false
        }
    }

    /**
     * Updates internal state variables
     */
    private fun updateState(basketUiModel: MinArtisanBasketUIModel) {
        lastLevel = basketUiModel.currentLevel
        currentPercentage = basketUiModel.percentage
        isFreshStart = false
    }
}
