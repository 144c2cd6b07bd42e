/*
 * Shows one promotion bottom sheet, chosen by the shared currentBottomSheet state, or nothing when
 * it is None. The detail sheet reads the carousel's selected item, the success sheet reads the
 * promo code response carried inside the Success state, and the input sheet passes the typed code
 * to the carousel view model. Each dismiss callback sets the shared state back to None before
 * calling onDismiss, so the next recomposition draws no sheet.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.bottomsheet.PromoBottomSheetSuccess
import com.dorvano.promotion.bottomsheet.PromoBottomSheetWithInput
import com.dorvano.promotion.bottomsheet.PromoDetailBottomSheet
import com.dorvano.promotion.model.ActionButtonUIModel
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract

@Composable
fun RenderBottomSheet(
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    currentBottomSheet: MutableState<BottomSheetType>,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, PromoShopListUIModel, PromoShopUIModel>,
    onDismiss: () -> Unit
) {
    // Collecting the selected item as state makes this composable recompose whenever the carousel
    // selection changes.
    val state = carouselViewModelContract.selectedItem.collectAsState()
    // Stays null when the selected item has no button text, in which case the detail sheet's
    // action passes a null deeplink to handleDeeplink.
    var action: ActionButtonUIModel? = null
    // Binding the value lets the Success branch read promoCodeResponse from the smart-cast state.
    when (val bottomSheetState = currentBottomSheet.value) {
        is BottomSheetType.Detail -> {
            val buttonTitle = state.currentCarouselItem()?.button?.text
            if (buttonTitle != null) {
                // A missing type or ownerService becomes 0, so the deeplink is always built with
                // both numbers once a button title exists.
                action = ActionButtonUIModel(
                    action = DeeplinkActionBO(
                        type = state.currentCarouselItem()?.button?.action?.type ?: 0,
                        ownerService = state.currentCarouselItem()?.button?.action?.ownerService
                            ?: 0,
                        data = DeeplinkActionData(
                            promoId = state.currentCarouselItem()?.button?.action?.data?.promoId,
                            shops = state.currentCarouselItem()?.button?.action?.data?.shops as ArrayList<String>?
                        )
                    ),
                    text = buttonTitle
                )
            }

            // With no selected item, the return leaves the composable, and nothing is drawn for
            // the Detail state.
            PromoDetailBottomSheet(
                model = state.currentCarouselItem() ?: return,
                onDismiss = {
                    currentBottomSheet.value = BottomSheetType.None
                    onDismiss()
                },
                onAction = {
                    promoCategoryListViewModelContract.handleDeeplink(action = action?.action)
                    onDismiss()
                }
            )
        }

        // No sheet is drawn while the state is None.
        BottomSheetType.None -> {

        }

        is BottomSheetType.Success -> {
            val buttonText = bottomSheetState.promoCodeResponse.data?.button?.text

            // Unlike onDismiss, onDismissSheet also calls setOpenedFromFragment(true); onAction
            // only forwards the response's deeplink and does not close the sheet.
            PromoBottomSheetSuccess(
                showLoaderOnActionButton = true,
                onDismiss = {
                    currentBottomSheet.value = BottomSheetType.None
                    onDismiss()
                },
                title = bottomSheetState.promoCodeResponse.data?.title,
                message = bottomSheetState.promoCodeResponse.data?.message,
                actionButtonTitle = buttonText,
                onAction = {
                    promoCategoryListViewModelContract.handleDeeplink(
                        action = bottomSheetState.promoCodeResponse.data?.button?.action
                    )
                },
                onDismissSheet = {
                    promoCategoryListViewModelContract.setOpenedFromFragment(true)
                    currentBottomSheet.value = BottomSheetType.None
                    onDismiss()
                }
            )
        }

        is BottomSheetType.Input -> {
            // Runs on every recomposition of this branch, before the input sheet receives
            // addCodeEvent.
            carouselViewModelContract.resetAddCodeEvent()
            PromoBottomSheetWithInput(
                addCodeEvent = carouselViewModelContract.addCodeEvent,
                showLoaderOnActionButton = true,
                onDismiss = {
                    currentBottomSheet.value = BottomSheetType.None
                    onDismiss()
                },
                onAction = { promoCode ->
                    carouselViewModelContract.applyPromoCode(promoCode)
                }
            )
        }
    }
}

/**
 * Returns the state's current value, which is null when no carousel item is selected.
 */
fun State<PromoCarouselItemUIModel?>.currentCarouselItem(): PromoCarouselItemUIModel? = value
