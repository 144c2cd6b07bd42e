/*
 * Applies each special-offers value the flow emits to the fragment: a non-null value is bound and
 * reported as shown, and null hides the timer.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO
import com.zaltario.extensions.setGone

import kotlinx.coroutines.flow.FlowCollector

class SpecialOffersCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<SpecialOffersDTO?> {
    override suspend fun emit(value: SpecialOffersDTO?) {
        if (value != null) {
            fragment.bindSpecialOffers(value)
            // The shown event is sent only while the fragment's specialOffersClosed flag is false.
            if (!fragment.specialOffersClosed) {
                fragment.specialOffersViewModel.onSpecialOffersShown()
            }
        } else {
            // If binding is null, the ?. chain skips the view, but the flag and the view-model
            // call still run.
            fragment.binding?.specialTimerContainer?.root?.setGone()
            fragment.specialTimerVisible = false
            fragment.homeTabViewModel.onSpecialOffersHidden()
        }
    }
}
