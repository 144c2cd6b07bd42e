/*
 * Renders the checkout promotion selection screen from a PromoUiState and turns each callback it
 * passes down into a SelectPromoUIEvent sent through fireEvent. FoodCheckoutPromoPage first draws
 * whichever bottom sheet uiState.bottomSheet selects. It then shows either a loading shimmer or a
 * scrollable column with the notification box, the add-code box and the promotion sections.
 * RenderBottomSheet maps each BottomSheetType to its sheet and sends sheet callbacks back through
 * small private helpers that wrap events. The page keeps no state of its own, so what appears
 * depends only on the state passed in and on add-code results arriving through addPromoCodeState.
 */
package com.dorvano.food.feature.selectpromo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.dorvano.atlas.AtlasTheme
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.food.feature.selectpromo.presentation.components.PromoSection
import com.dorvano.food.feature.selectpromo.presentation.components.addPromoCodeBox
import com.dorvano.food.feature.selectpromo.presentation.components.notificationSettingsBox
import com.dorvano.food.feature.selectpromo.presentation.components.shimmer.FoodCheckoutPromoPageShimmer
import com.dorvano.food.feature.selectpromo.presentation.event.PromoUiState
import com.dorvano.food.feature.selectpromo.presentation.event.SelectPromoUIEvent
import com.dorvano.getirfood.api.model.Promotion
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.bottomsheet.PromoBottomSheetWithInput
import com.dorvano.promotion.bottomsheet.PromoDetailBottomSheet
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoAction
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoBottomSheet
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun FoodCheckoutPromoPage(
    uiState: PromoUiState,
    addPromoCodeState: SharedFlow<ResponsePromoAddCodeEvent>,
    fireEvent: (SelectPromoUIEvent) -> Unit,
) {
    // Promotions and sections data source from UI state
    val data = uiState.promotionData
    val sections = data?.sections
    // Flattens every section's promotions into one list, and null sections or null promotion lists
    // add nothing. For example, sections holding 2 and 3 promotions give 5 entries. This list is
    // only used to look up a promotion by id for the info sheet.
    val list = sections?.flatMap { it.promotions ?: emptyList() } ?: emptyList()
    val actionTexts = data?.list?.actionTexts

    val notificationPermission = uiState.notificationPermission
    val promoId = uiState.promoId
    val notificationSettings = data?.list?.notificationSettings
    val addCoupon = data?.list?.addCoupon

    // A null type falls to the empty else branch in RenderBottomSheet, so no sheet is drawn.
    val type = uiState.bottomSheet

    // Bottom sheet for the current state, rendered also while loading
    RenderBottomSheet(
        type = type, addPromoCodeState = addPromoCodeState,
        onDismiss = { dismissBottomSheet(fireEvent) },
        onConfirmPromoCode = { confirmPromoCodeAdd(fireEvent, it) },
        onActionButtonClick = { actionButtonClicked(fireEvent, it) },
        onPromoDetailRequired = { showPromoDetailById(list, fireEvent, it) }
    )

    // UI loader
    if (uiState.isLoadingState) {
        FoodCheckoutPromoPageShimmer(
            modifier = Modifier
                .padding(AtlasTheme.spacing.s())
        )
        // Returning here skips the content column, but the sheet rendered above stays on screen
        // during loading.
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = AtlasTheme.spacing.v())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.m()),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.v()),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.m()),
            horizontalAlignment = Alignment.Start
        ) {
            // Notifications setting block
            if (notificationPermission == false) {
                // Only an explicit false shows this box, so a null (unknown) permission hides it.
                notificationSettingsBox(
                    notificationSettingsData = notificationSettings,
                    onClick = { routeNotificationSettings(fireEvent) },
                )
            }
            // Add promo code block
            addPromoCodeBox(addCouponData = addCoupon,
                onAddCodeClicked = { addPromoCodeClicked(fireEvent) })
            // Promotions section
            sections?.forEach { section ->
                if (actionTexts != null) {
                    // Sections render only when actionTexts is present; without it no promotions
                    // are listed, although the add-code box above still shows. promoId is passed
                    // so the section can mark the currently selected promotion.
                    PromoSection(
                        sectionData = section,
                        actionTextsObj = actionTexts,
                        promoId = promoId,
                        onItemSelected = { promoChanged(fireEvent, it) },
                        onItemActionClick = { showPromoDetail(fireEvent, it) }
                    )
                }
            }
        }
    }
}

@Composable
fun RenderBottomSheet(
    type: BottomSheetType?,
    addPromoCodeState: SharedFlow<ResponsePromoAddCodeEvent>,
    onDismiss: () -> Unit,
    onConfirmPromoCode: (String) -> Unit,
    onActionButtonClick: (DeeplinkActionBO?) -> Unit,
    onPromoDetailRequired: (String) -> Unit
) {
    // Read during composition so the None branch can hide the keyboard; the controller may be
    // null, hence the safe call below.
    val keyboard = LocalSoftwareKeyboardController.current

    // Only one sheet is composed at a time, and a null type reaches else and draws nothing.
    when (type) {
        is BottomSheetType.Detail -> PromoDetailBottomSheet(
            selectedItem = type.promo,
            onDismiss = onDismiss,
            onDetailExpanded = {
                onActionButtonClick(type.promo?.actionButton?.action)
                onDismiss()
            },
            isDetailExpanded = type.isDetailExpanded
        )

        is BottomSheetType.Info -> PromoCodeInfoBottomSheet(
            uiState = type.uiState,
            onDismiss = onDismiss,
            onButtonClick = { action ->
                handleInfoAction(
                    onDismiss = onDismiss,
                    onActionButtonClick = onActionButtonClick,
                    onPromoDetailRequired = onPromoDetailRequired,
                    action = action
                )
            },
        )

        is BottomSheetType.Input -> PromoBottomSheetWithInput(
            responsePromoAddCodeState = addPromoCodeState,
            isModalVisible = true,
            onDismissCallback = onDismiss,
            onConfirmScanClick = { value ->
                onConfirmPromoCode(value)
            }
        )

        is BottomSheetType.None -> {
            // Keyed on Unit, this runs once each time the None branch enters composition, so a
            // keyboard opened in a sheet does not stay up after the sheet is gone.
            LaunchedEffect(Unit) {
                keyboard?.hide()
            }
        }

        else -> {}
    }
}

private fun dismissBottomSheet(fireEvent: (SelectPromoUIEvent) -> Unit) =
    fireEvent(SelectPromoUIEvent.DismissBottomSheet)

private fun routeNotificationSettings(fireEvent: (SelectPromoUIEvent) -> Unit) =
    fireEvent(SelectPromoUIEvent.RouteNotificationSettings)

private fun addPromoCodeClicked(fireEvent: (SelectPromoUIEvent) -> Unit) =
    fireEvent(SelectPromoUIEvent.AddPromoCodeClicked)

private fun promoChanged(fireEvent: (SelectPromoUIEvent) -> Unit, promo: String) =
    fireEvent(SelectPromoUIEvent.PromoChanged(promo))

private fun showPromoDetail(fireEvent: (SelectPromoUIEvent) -> Unit, promotion: Promotion) =
    fireEvent(SelectPromoUIEvent.ShowPromoDetail(promotion))

/**
 * shouldCalculate is fixed to false for codes entered in the input sheet.
 */
private fun confirmPromoCodeAdd(fireEvent: (SelectPromoUIEvent) -> Unit, code: String) =
    fireEvent(SelectPromoUIEvent.ConfirmAddPromoCode(code, shouldCalculate = false))

private fun showPromoDetailById(
    list: List<Promotion>,
    fireEvent: (SelectPromoUIEvent) -> Unit,
    promoId: String
) {
    // The first promotion with a matching id wins if ids repeat. An unknown id sends no event at
    // all.
    val promo = list.firstOrNull { it.id == promoId }
    promo?.let {
        // The fromSuccessBottomSheet flag marks detail requests coming from the info sheet, unlike
        // list taps sent through showPromoDetail.
        fireEvent(SelectPromoUIEvent.ShowPromoDetail(promo, fromSuccessBottomSheet = true))
    }
}

private fun actionButtonClicked(
    fireEvent: (SelectPromoUIEvent) -> Unit,
    bo: DeeplinkActionBO?
) = fireEvent(SelectPromoUIEvent.OnActionButtonClick(bo))


private fun handleInfoAction(
    onDismiss: () -> Unit,
    onActionButtonClick: (DeeplinkActionBO?) -> Unit,
    onPromoDetailRequired: (String) -> Unit,
    action: PromoCodeInfoAction
) {
    // Each branch dismisses the current sheet before forwarding its action, so the follow-up event
    // runs after the dismiss event.
    when (action) {
        is PromoCodeInfoAction.Redirect -> {
            onDismiss()
            // action.url is passed as the deeplink action, the same path used by the detail
            // sheet's button.
            onActionButtonClick(action.url)
        }

        is PromoCodeInfoAction.ShowCampaignDetail -> {
            onDismiss()
            // Resolved against the flattened promotion list through showPromoDetailById, so ids
            // not on the page do nothing.
            onPromoDetailRequired(action.promoId)
        }

        is PromoCodeInfoAction.Dismiss -> {
            onDismiss()
        }
    }
}
