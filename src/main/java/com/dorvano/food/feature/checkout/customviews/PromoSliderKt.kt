/*
 * Shows the checkout promotion slider from a PromoUiState. While loading, or when promotion data
 * is null, it shows shimmering placeholder cards. Otherwise it shows a header with a title and a
 * see-all link, then either a single add-code box when there are no promotions, or a horizontal
 * row of PromoCards with the selected deal first and an optional add-coupon card at the end. Most
 * user actions become SelectPromoUIEvent values passed to fireEvent; apply and remove go to
 * onSelectedPromoChanged instead. RenderBottomSheet is composed before the loading check, so a
 * sheet driven by uiState.bottomSheet stays shown during loading.
 */
package com.dorvano.food.feature.checkout.customviews

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButton
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.food.feature.selectpromo.presentation.components.addPromoCodeBox
import com.dorvano.food.feature.selectpromo.presentation.event.PromoUiState
import com.dorvano.food.feature.selectpromo.presentation.event.SelectPromoUIEvent
import com.dorvano.getirfood.api.model.ActionTexts
import com.dorvano.getirfood.api.model.InfoBoxItem
import com.dorvano.getirfood.api.model.Promotion
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.bottomsheet.PromoBottomSheetWithInput
import com.dorvano.promotion.bottomsheet.PromoDetailBottomSheet
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoAction
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoBottomSheet
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import com.dorvano.promotion.util.waveShimmerLoading
import kotlinx.coroutines.flow.SharedFlow

@Composable
internal fun PromoSlider(
    uiState: PromoUiState,
    addPromoCodeState: SharedFlow<ResponsePromoAddCodeEvent>,
    fireEvent: (SelectPromoUIEvent) -> Unit,
    onSelectedPromoChanged: (String?, String?) -> Unit,
) {
    // An empty list stands in when either promotionData or its result is null. The empty-list
    // branch below relies on this.
    val data = uiState.promotionData?.result.orEmpty()
    val selectedDealId = uiState.selectedDeal?.id
    val slider = uiState.promotionData?.slider

    // The selected deal is moved to the front of the list
    val dealList = remember(data, selectedDealId) {
        // Example: data [A, B, C] with B selected gives [B, A, C]. If the selected id is not in
        // data, data is used unchanged. filterNot drops every deal sharing the selected id, so
        // duplicates of that id collapse to the first match.
        val selected = data.find { it.id == selectedDealId }
        if (selected != null) listOf(selected) + data.filterNot { it.id == selectedDealId } else data
    }

    // A null type falls to the else branch of RenderBottomSheet, so no sheet is shown.
    val type = uiState.bottomSheet

    // The scroll effect below and the LazyRow share this state, so the effect can scroll the row.
    val listState = rememberLazyListState()
    // Bottom sheet for the current BottomSheetType, rendered also while loading
    RenderBottomSheet(
        type = type,
        addPromoCodeState = addPromoCodeState,
        onDismiss = { fireEvent(SelectPromoUIEvent.DismissBottomSheet) },
        routeCampaigns = { fireEvent(SelectPromoUIEvent.RouteCampaignsPage) },
        onConfirmPromoCode = { code ->
            fireEvent(SelectPromoUIEvent.ConfirmAddPromoCode(code, true))
        },
        onActionButtonClick = { deeplink ->
            fireEvent(SelectPromoUIEvent.OnActionButtonClick(deeplink))
        },
        onPromoDetailRequired = { id ->
            val promo = data.firstOrNull { it.id == id }
            if (promo != null) {
                // Ids that are not in the current data are ignored, so no detail sheet opens for
                // them. This path passes true as the second argument, while a card tap uses the
                // event's default.
                fireEvent(SelectPromoUIEvent.ShowPromoDetail(promo, true))
            }
        },
    )
    // Runs again whenever the reordered list or the selection changes and scrolls to index 0,
    // where the selected deal now sits.
    LaunchedEffect(dealList, selectedDealId) {
        listState.animateScrollToItem(0)
    }

    // The early return skips the header and the list, but the sheet and the scroll effect above
    // are still composed.
    if (uiState.isLoadingState || uiState.promotionData == null) {
        PromoSliderSkeleton()
        return
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AtlasTheme.spacing.regular,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            slider?.title?.let {
                Text(
                    text = it,
                    style = AtlasTheme.typography.sectionTitle.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    color = AtlasTheme.colors.textPrimary,
                )
            }
            // Tapping gives no ripple because indication is null. The box stays clickable over its
            // padding even when seeAll is null.
            Box(
                modifier = Modifier
                    .padding(
                        start = (AtlasTheme.spacing.small),
                        top = (AtlasTheme.spacing.tiny),
                        bottom = (AtlasTheme.spacing.tiny)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { fireEvent(SelectPromoUIEvent.RouteCampaignsPage) },
                contentAlignment = Alignment.Center,
            ) {
                slider?.seeAll?.let { Text(it, style = AtlasTheme.typography.body, color = AtlasTheme.colors.brand) }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))

        // With no promotions, the add-code box replaces the row. Its title, image and button text
        // may each be null when addCoupon or any of its fields is missing.
        if (data.isEmpty()) {
            addPromoCodeBox(
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.regular),
                item = InfoBoxItem(
                    slider?.addCoupon?.title,
                    slider?.addCoupon?.imageUrl,
                    slider?.addCoupon?.buttonTitle,
                ),
                onClick = { fireEvent(SelectPromoUIEvent.AddPromoCodeClicked) },
            )
        } else {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                state = listState
            ) {
                // Items have no key, so positions are tracked by index across the reordering
                // above.
                items(dealList) { deal ->
                    PromoCard(
                        promo = deal,
                        isSelected = deal.id == selectedDealId,
                        onPromoSelected = { promo ->
                            onSelectedPromoChanged(promo.id.takeIf { it != selectedDealId }, selectedDealId)
                        },
                        onDetailClicked = { promo ->
                            fireEvent(SelectPromoUIEvent.ShowPromoDetail(promo))
                        },
                        texts = slider?.actionTexts,
                    )
                }
                // The trailing add-coupon card appears only when slider.addCoupon is present.
                slider?.addCoupon?.let {
                    item {
                        addPromoCodeBox(
                            item = InfoBoxItem(it.title, it.imageUrl, it.buttonTitle),
                            onClick = { fireEvent(SelectPromoUIEvent.AddPromoCodeClicked) },
                            isEnabled = true,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a fixed number of placeholder cards, four by default, using the same padding and spacing
 * as the real row.
 */
@Composable
fun PromoSliderSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 4,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(count) {
            PromoCardSkeletonItem()
        }
    }
}

/**
 * Picks one sheet for the given type and turns its callbacks into the lambdas passed in. A null
 * type shows nothing.
 */
@Composable
fun RenderBottomSheet(
    type: BottomSheetType?,
    addPromoCodeState: SharedFlow<ResponsePromoAddCodeEvent>,
    onDismiss: () -> Unit,
    routeCampaigns: () -> Unit,
    onConfirmPromoCode: (String) -> Unit,
    onActionButtonClick: (DeeplinkActionBO?) -> Unit,
    onPromoDetailRequired: (String) -> Unit,
) {
    // Null when no keyboard controller is available, hence the safe call in the None branch.
    val keyboardController = LocalSoftwareKeyboardController.current

    when (type) {
        is BottomSheetType.Input -> {
            PromoBottomSheetWithInput(
                errorResponse = addPromoCodeState,
                isCheckoutEntry = true,
                onDismiss = onDismiss,
                onConfirmClick = onConfirmPromoCode
            )
        }

        is BottomSheetType.Detail -> {
            // The action button forwards the promotion's deeplink, which is null when promoItem or
            // its action button is missing, and then dismisses the sheet.
            PromoDetailBottomSheet(
                promotionDetail = type.promoItem,
                onDismiss = onDismiss,
                onActionButtonClick = {
                    onActionButtonClick(type.promoItem?.actionButton?.deeplink)
                    onDismiss()
                },
                isActionEnabled = type.isActionEnabled,
            )
        }

        is BottomSheetType.Info -> {
            // Every info action dismisses the sheet first and only then forwards, the reverse of
            // the order in the Detail branch.
            PromoCodeInfoBottomSheet(
                uiState = type.uiState,
                onDismiss = onDismiss,
                onButtonClick = { action ->
                    when (action) {
                        is PromoCodeInfoAction.Redirect -> {
                            onDismiss()
                            onActionButtonClick(action.url)
                        }

                        is PromoCodeInfoAction.ShowCampaignDetail -> {
                            onDismiss()
                            onPromoDetailRequired(action.promoId)
                        }

                        is PromoCodeInfoAction.RouteCampaigns -> {
                            onDismiss()
                            routeCampaigns()
                        }
                        is PromoCodeInfoAction.Dismiss -> {
                            onDismiss()
                        }
                    }
                }
            )
        }

        is BottomSheetType.None -> LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once each time the None branch enters composition, for
            // example after another sheet closes, and hides the keyboard.
            keyboardController?.hide()
        }
        else -> Unit
    }
}

/**
 * Shows one promotion. Tapping the card asks for its detail, while the button applies or removes
 * it. The border and button width animate when the selection changes.
 */
@Composable
fun PromoCard(
    promo: Promotion,
    isSelected: Boolean,
    onPromoSelected: (Promotion) -> Unit,
    onDetailClicked: (Promotion) -> Unit,
    texts: ActionTexts?,
    isFullWidth: Boolean = false
) {
    // The screen width in dp, read from the current configuration. Only the non-full-width case
    // uses it.
    val widthInDp: Dp = (LocalConfiguration.current.screenWidthDp).dp
    // The border fades between the brand colour and transparent over 400 ms. It always stays 1 dp
    // wide, so selecting a card does not shift the layout.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) (AtlasTheme.colors.brand) else Color.Transparent,
        animationSpec = tween(durationMillis = 400),
        label = "borderColorAnimation"
    )
    val widthModifier = if (isFullWidth) {
        Modifier
            .fillMaxWidth()
            .padding(horizontal = (AtlasTheme.spacing.regular))
    } else {
        // Example: on a 400 dp wide screen, each card is 300 dp wide.
        Modifier.width(widthInDp * 0.75f)
    }
    // The clip comes first so that the background and the click area follow the rounded shape.
    Box(
        modifier = widthModifier
            .height(64.dp)
            .clip(RoundedCornerShape(AtlasTheme.radius.card))
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(AtlasTheme.radius.card)
            )
            .background(AtlasTheme.colors.surface)
            .clickable { onDetailClicked(promo) },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = promo.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.image))
            )
            Spacer((Modifier).width(AtlasTheme.spacing.regular))
            // With no title there is no weighted child, so the button sits right after the image
            // spacer instead of at the end of the row.
            promo.title?.let {
                Text(
                    it,
                    style = AtlasTheme.typography.body,
                    color= AtlasTheme.colors.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
            }

            // Null texts, or a missing remove or apply entry, give an empty label.
            val buttonLabel = if (isSelected) {
                texts?.remove.orEmpty()
            } else {
                texts?.apply.orEmpty()
            }
            // Width depends on character count, not on measured text. Example: a five-character
            // label gets 68 dp, and a three-character one gets 54 dp. The change animates over 400
            // ms when the label flips.
            val buttonWidth by animateDpAsState(
                targetValue = if (buttonLabel.length > 4) 68.dp else 54.dp,
                animationSpec = tween(durationMillis = 400),
            )

            Spacer((Modifier).width(AtlasTheme.spacing.small))
            PriceButton(
                text = buttonLabel,
                modifier = Modifier
                    .height(34.dp)
                    .width(buttonWidth),
                onClick = { onPromoSelected(promo) },
            )
        }
    }
}

/**
 * A placeholder with a fixed 266 dp width, unlike real cards sized to the screen. It has the same
 * height and corners as a real card, with an image square and two text bars that shimmer.
 */
@Composable
fun PromoCardSkeletonItem() {
    Box(
        modifier = Modifier
            .size(width = 266.dp, height = 64.dp)
            .clip(RoundedCornerShape(AtlasTheme.radius.card))
            .background(AtlasTheme.colors.surface),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.compact),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.image))
                    .background(AtlasTheme.colors.shimmer)
                    .waveShimmerLoading()
            )

            Spacer(Modifier.width(AtlasTheme.spacing.regular))

            // The weight makes the column take the space left after the image and spacer.
            Column(modifier = Modifier.weight(1f)) {
                Box(
                    modifier = Modifier
                        .height(AtlasTheme.spacing.regular)
                        .width(52.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.bar))
                        .background(AtlasTheme.colors.shimmer)
                        .waveShimmerLoading()
                )
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.tiny))
                Box(
                    modifier = Modifier
                        .height(12.dp)
                        .width(108.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.bar))
                        .background(AtlasTheme.colors.shimmer)
                        .waveShimmerLoading()
                )
            }
        }
    }
}
