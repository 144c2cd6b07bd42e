/*
 * Stores the time a popup image loaded, as the current epoch milliseconds, through the view
 * model's use case. A failed load stores 0 instead. Both callbacks are non-suspending, so the
 * writes are launched in viewModelScope.
 */
package com.dorvano.food.feature.home

import androidx.lifecycle.viewModelScope
import com.dorvano.common.util.PromptFactory
import java.util.Calendar
import kotlinx.coroutines.launch

class PopupImageCallback(private val viewModel: FoodHomeTabViewModel) : PromptFactory.PromptImageLoadCallback {

    override fun onImageLoaded() {

        viewModel.viewModelScope.launch {
            viewModel.setImageLoadedDateUseCase
                .execute(Calendar.getInstance().timeInMillis)
        }
    }

    override fun onLoadFailed() {
        viewModel.viewModelScope.launch {
            // just in case loading fails, reset value
            viewModel.setImageLoadedDateUseCase
                .execute(0L)
        }
    }
}
