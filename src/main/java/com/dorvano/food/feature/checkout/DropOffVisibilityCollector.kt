/*
 * Applies drop-off checkbox visibility and label text from each non-null emission to the checkout
 * activity and skips nulls.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.business.DropOffCheckboxVisibilityBO
import kotlinx.coroutines.flow.FlowCollector

private class DropOffVisibilityCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<DropOffCheckboxVisibilityBO?> {
    override suspend fun emit(value: DropOffCheckboxVisibilityBO?) {
        // The flag and the text come from one emission, so they always update together.
        value?.let { foodCheckoutActivity.setDropOffCheckbox(it.dropOffVisible, it.dropOffCheckboxText) }
    }
}
