/*
 * Applies each promo-resource event to the checkout view model, keeping promoUiState's isLoading
 * flag in step with the loading indicator. Failures clear the flag, hide loading and raise a
 * prompt, while Loading sets both. Success stores the promo data in promoCodeState and
 * promoUiState. The optional constructor response, when present, becomes an info bottom sheet, and
 * hideLoadingAfterSuccess decides whether success hides loading.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.food.feature.selectpromo.domain.event.FoodCheckoutPromosResource
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoUiState
import com.dorvano.promotion.bottomsheet.info.toPromoCodeInfoButtonUiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FoodCheckoutPromosCollector(
    private val model: FoodCheckoutViewModel,
    private val response: PromoCodeResponse?,
    private val hideLoadingAfterSuccess: Boolean
) : FlowCollector<FoodCheckoutPromosResource> {
    override suspend fun emit(value: FoodCheckoutPromosResource) {
        when (value) {
            is FoodCheckoutPromosResource.Failure -> {
                model.hideLoading()
                model.onTriggerPromptFactoryByPromptModel(value.error)
                model.promoUiState.update {
                    it.copy(isLoading = false)
                }
            }
            is FoodCheckoutPromosResource.FailureByErrorCode -> {
                model.promoUiState.update {
                    it.copy(isLoading = false)
                }

                model.preparePromptModelByErrorCode(value.errorCode)
                model.hideLoading()
            }
            is FoodCheckoutPromosResource.Loading -> {
                model.promoUiState.update {
                    it.copy(isLoading = true)
                }

                model.showLoading()
            }
            is FoodCheckoutPromosResource.Success -> {
                model.promoCodeState.value = value.promoResponse.data
                model.promoUiState.update {
                    it.copy(isLoading = false, promoResponse = value.promoResponse.data)
                }

                // The bottom sheet is built from the constructor's response, not from the emitted
                // success data. A null response shows no sheet.
                response?.let {
                    // Buttons that toPromoCodeInfoButtonUiModel maps to null are dropped. Missing
                    // data or a missing button list yields an empty list.
                    val promoCodeInfoState = PromoCodeInfoUiState(
                        title = it.data?.title,
                        icon = it.data?.icon,
                        description = it.data?.message,
                        buttonList = it.data?.buttons?.mapNotNull { button ->
                            button.toPromoCodeInfoButtonUiModel()
                        } ?: emptyList()
                    )

                    model.setPromoBottomSheetType(BottomSheetType.Info(promoCodeInfoState))
                }

                // When false, success leaves the loading indicator shown even though
                // promoUiState's isLoading is already cleared.
                if (hideLoadingAfterSuccess) {
                    model.hideLoading()
                }
            }
        }
    }
}
