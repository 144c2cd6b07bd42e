/*
 * Invoking this emits a view state that shows the fee bottom sheet with the fee-info object given
 * at construction.
 */
package com.dorvano.market.feature.home

import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO

class FeeInfoSuccessAction(
    private val model: MarketHomeTabViewModel,
    private val bo: GetirMergeCheckoutFeeInfoBO
) {

    suspend operator fun invoke() {
        model.viewStateFlow.emit(
            MarketHomeTabViewState.OnShowFeeBottomSheet(getirMergeCheckoutFeeInfoBO = bo)
        )
    }
}
