/*
 * Turns each add-promo-code response event into Compose state: a success opens an info bottom
 * sheet built from the response data and clears loading, while failures update the loading flag
 * and, for one kind, the error message. The collector writes only the three injected states and
 * may flag the category list view model as opened from a fragment; Loading and Idle change
 * nothing.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.runtime.MutableState
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoUiState
import com.dorvano.promotion.bottomsheet.info.toPromoCodeInfoButtonUiModel
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract
import kotlinx.coroutines.flow.FlowCollector

class PromoAddCodeCollector(
    private val promoCategoryListViewModel: PromoCategoryListViewModelContract,
    private val bottomSheetState: MutableState<BottomSheetType>,
    private val loadingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String>,
) : FlowCollector<ResponsePromoAddCodeEvent> {
    override suspend fun emit(value: ResponsePromoAddCodeEvent) {
        when (value) {
            is ResponsePromoAddCodeEvent.Loading -> Unit
            is ResponsePromoAddCodeEvent.Success -> {
                // Null when data or buttons are missing, so only an explicit true from some
                // button's campaign detail sets the flag.
                val shouldReloadPage = value.promoCodeResponse.data?.buttons
                    ?.any { it.campaignDetailInfo?.shouldReload == true }
                if (shouldReloadPage == true) promoCategoryListViewModel.setOpenedFromFragment(true)

                val data = value.promoCodeResponse.data

                // Every field tolerates null data; buttons that fail to convert are dropped, and a
                // null list becomes empty.
                val promoCodeInfoUi = PromoCodeInfoUiState(
                    title = data?.title,
                    message = data?.message,
                    iconUrl = data?.icon,
                    buttons = data?.buttons
                        ?.mapNotNull { it.toPromoCodeInfoButtonUiModel() }
                        .orEmpty(),
                )

                bottomSheetState.value = BottomSheetType.Info(promoCodeInfoUi)
                loadingState.value = false
            }

            is ResponsePromoAddCodeEvent.Failure -> {
                loadingState.value = true
                errorMessageState.value = value.error.dialog?.message.toString()
            }

            is ResponsePromoAddCodeEvent.FailureByErrorCode -> {
                loadingState.value = false
            }

            ResponsePromoAddCodeEvent.Idle -> Unit
        }
    }
}
