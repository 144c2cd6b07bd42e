/*
 * Shows the view model's info text on the activity. The button text goes to the clear button and
 * the title goes to the no-result text view.
 */
package com.dorvano.food.filterandsort

import com.dorvano.getirfood.domain.model.business.FilterAndSearchInfoTextBO
import kotlinx.coroutines.flow.FlowCollector

internal class InfoTextCollector(
    private val activity: FilterAndSortActivity
) : FlowCollector<FilterAndSearchInfoTextBO?> {
    override suspend fun emit(value: FilterAndSearchInfoTextBO?) {
        updateInfoText(value)
    }

    private fun updateInfoText(bo: FilterAndSearchInfoTextBO?) {
        // A null emission leaves the clear button and text as they were.
        if (bo == null) return

        activity.showClearButton(bo.buttonText)
        activity.binding.noResultTextView.text = bo.titleText
    }
}
