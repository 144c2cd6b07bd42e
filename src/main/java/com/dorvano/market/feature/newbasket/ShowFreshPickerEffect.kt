/*
 * Pushes a ShowFreshPicker UI effect carrying the given picker model into the view model's
 * effectFlow. The call may suspend while the flow accepts the emission.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.core.domain.model.FreshProductPickerModel
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEffect
import kotlinx.coroutines.CoroutineScope

internal class ShowFreshPickerEffect(
    private val model: BasketDetailViewModel,
    private val freshProductPickerModel: FreshProductPickerModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        model.effectFlow.emit(BasketDetailUIEffect.ShowFreshPicker(freshProductPickerModel))
    }
}
