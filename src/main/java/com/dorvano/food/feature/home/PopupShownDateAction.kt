/*
 * Stores the current epoch milliseconds as the popup-shown date through the view model's use case;
 * perform must be called from a coroutine.
 */
package com.dorvano.food.feature.home

import java.util.Calendar

class PopupShownDateAction(private val viewModel: FoodHomeTabViewModel) {
    suspend fun perform() {
        viewModel.setPopupShownDateUseCase
            .execute(Calendar.getInstance().timeInMillis)
    }
}
