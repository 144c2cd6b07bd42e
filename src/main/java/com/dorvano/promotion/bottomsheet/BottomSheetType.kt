/*
 * Lists which promotion bottom sheet is shown: none, a campaign detail for a possibly null item
 * with an expansion flag, promo code input, info driven by a ui state, or success carrying the
 * promo code response.
 */
package com.dorvano.promotion.bottomsheet

import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoUiState
import com.dorvano.promotion.model.PromoCarouselItemUIModel

sealed class BottomSheetType {
    data object None : BottomSheetType()

    /**
     * promo is a var, so the generated equals and hashCode read whatever value it holds at the
     * time.
     */
    data class Detail(
        var promo: PromoCarouselItemUIModel?,
        val isDetailExpanded: Boolean = false
    ) : BottomSheetType()


    data object Input : BottomSheetType()

    data class Info(val uiState: PromoCodeInfoUiState) : BottomSheetType()

    data class Success(val promoCodeResponse: PromoCodeResponse) : BottomSheetType()
}
