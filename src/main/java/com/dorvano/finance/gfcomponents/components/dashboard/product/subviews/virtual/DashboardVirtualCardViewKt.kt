/*
 * Draws the virtual card dashboard product as a MotionLayout that moves between a window-size
 * start layout and a detail end layout as the caller-driven progress goes from 0 to 1. The
 * composable first derives visibility flags from the detail's component states, then keeps one
 * remembered flag that picks the end constraint set. Each child goes through
 * DashboardComponentUIState with a data renderer and a loading-skeleton renderer, and is tagged
 * with a layoutId so the constraint sets can place it. Progress thresholds decide which children
 * exist at all, while the alpha parameters fade them. Callbacks are only forwarded, and a preview
 * builds sample data.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withoutFontPadding
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductImageItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.asComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.isLoading
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Progress is the MotionLayout fraction between the start and end sets. The amountAlpha and
 * infoAlpha values fade the amount group and the info group separately, so the caller can time
 * each fade. Every callback is nullable, and a null callback leaves its gesture with no effect.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun DashboardVirtualCardView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    progress : Float = 0f,
    amountAlpha : Float = 1f,
    infoAlpha : Float = 1f,
    showBackground: Boolean = true,
    onProductChange : ((DashboardProductViewData) -> Unit)?,
    onAmountClick : (() -> Unit)?,
    onThreeDotItemClick : ((ThreeDotMenuItem) -> Unit)?,
    onInfoItemClick : ((DashboardProductInfoItem) -> Unit)? = null,
) {
    // Strict bounds: at exactly 0.85 the view is not expanded, and at exactly 0.15 it is not
    // collapsed. A mid value such as 0.5 makes both flags false, so only the amount key, the
    // amount value, the product image and possibly the loading-state dividers are composed.
    val isExpanded = progress > 0.85f
    val isCollapsed = progress < 0.15f

    // Starts true, so the first frames use the end set that leaves room for the info row. It can
    // only become false after the LaunchedEffect below has run.
    var applyToRightInfoAndAmount by remember { mutableStateOf(true) }

    // The key text and the amount are read separately from the same sub-amount state. If either
    // one is present, the sub amount counts as visible.
    val subAmountKeyText = viewData.detail?.subAmountItem?.dataOrNull<DashboardProductAmountItem>()?.keyValueText
    val subAmountValue = viewData.detail?.subAmountItem?.dataOrNull<DashboardProductAmountItem>()?.gfAmountViewData
    // The sub amount also counts as visible while its state reports loading, so a skeleton still
    // qualifies. This flag is only read by the first divider's condition.
    val subAmountIsVisible = (subAmountKeyText != null || subAmountValue != null) || viewData.detail?.subAmountItem.isLoading()

    // A left info item with a title or a value, or one still loading, sets hasLeftInfoItem. That
    // flag feeds both the end-set choice and both divider conditions.
    val leftInfoItem = (viewData.detail?.leftProductInfoItem)?.dataOrNull<DashboardProductInfoItem>()
    val firstInfoTitle = leftInfoItem?.productInfoTitleInfoText
    val firstInfoValue = leftInfoItem?.productInfoValueText
    val hasLeftInfoItem = firstInfoTitle != null || firstInfoValue != null || viewData.detail?.leftProductInfoItem.isLoading()

    // The right item is checked the same way as the left one, and the resulting flag decides the
    // second divider.
    val rightInfoItem = (viewData.detail?.rightProductInfoItem)?.dataOrNull<DashboardProductInfoItem>()
    val secondInfoTitle = rightInfoItem?.productInfoTitleInfoText
    val secondInfoValue = rightInfoItem?.productInfoValueText

    val hasRightInfoItem = secondInfoTitle != null || secondInfoValue != null || viewData.detail?.rightProductInfoItem.isLoading()

    // Only ProductImageView receives this size. It uses the larger portrait pair of spacing tokens
    // once progress passes 0.85, and the smaller pair otherwise.
    val cardSize =
        if (isExpanded) DpSize(Spacing.spacing80, Spacing.spacing122) else DpSize(
            Spacing.spacing48,
            Spacing.spacing32
        )

    // the end constraint set reserves room for the info row while an info item is shown or still loading
    LaunchedEffect(hasLeftInfoItem, hasRightInfoItem){
        // The effect is keyed only on the two has-flags, so it re-runs when either one changes. A
        // change in loading state that leaves both flags the same does not recompute the value.
        applyToRightInfoAndAmount = (hasLeftInfoItem || hasRightInfoItem
                || viewData.detail?.rightProductInfoItem is ComponentState.Loading
                || viewData.detail?.leftProductInfoItem is ComponentState.Loading)
    }

    // The caller's modifier comes first, so its sizing and padding apply before the full-width
    // constraint and the optional background. Passing showBackground = false leaves the ellipse
    // background out entirely.
    val backgroundModifier = modifier.fillMaxWidth().then(
        if (showBackground) Modifier.drawBackgroundAndEllipse(viewData.animationProperties) else Modifier
    )

    // The start set depends on the current window width class. The end set depends on the
    // remembered info-row flag. MotionLayout matches each child below to these sets by its
    // layoutId, so every id used here must exist in them.
    MotionLayout(
        start = createConstraintSetForWindowSize(windowSize = getWindowSizeByWidth()),
        end = createDetailConstraintSet(applyToRightInfoAndAmount),
        progress = progress,
        modifier = backgroundModifier,
    ) {
        // The title text and the button list are only composed below 0.15 progress. They vanish
        // rather than fade as the card expands.
        if (isCollapsed) {
            // The title is a localisation key resolved through stringLocalise rather than text
            // from viewData. It carries a plain "productName" id instead of a named constant.
            Text(
                text = "GF_DASHBOARD_PRODUCT_VIRTUAL_CARD_TITLE".stringLocalise(),
                modifier = Modifier.layoutId("productName"),
                textAlign = TextAlign.Center,
                style = gfTypography.body.semiBold().withoutFontPadding().copy(
                    color = GFComposeColor.cardTitleText
                ),
            )
        }

        // The product number exists only above 0.85 progress and fades with infoAlpha. The loading
        // branch is given a fixed skeleton size instead.
        if (isExpanded) { // full expand mode
            DashboardComponentUIState(
                componentState = viewData.detail?.productNumber,
                renderProductNumber = { productNumber ->
                    DashboardProductNumberView(
                        text = productNumber,
                        isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                        modifier = Modifier
                            .alpha(infoAlpha)
                            .let {
                                // clickable is added only when a callback exists, so the view gets
                                // no click semantics otherwise. A tap on the product number
                                // reports through onAmountClick, not through a dedicated callback.
                                if (onAmountClick != null)
                                    it.clickable {
                                        onAmountClick.invoke()
                                    }
                                else it
                            }
                            .layoutId(PRODUCT_NUMBER_KEY),
                    )
                },
                keySkeleton = {
                    DashboardProductNumberView(
                        text = null,
                        isLoading = true,
                        modifier = Modifier
                            .height(Spacing.spacing24)
                            .width(Spacing.spacing120)
                            .layoutId(PRODUCT_NUMBER_KEY),
                    )
                },
            )
        }

        // The virtual card info line uses the header's info icon. Its skeleton has the same top
        // padding and width, so the layout does not shift when loading ends.
        if(isExpanded){
            DashboardComponentUIState(
                componentState = viewData.detail?.productVirtualCardInfo,
                renderProductNumber = { cardInfo ->
                    VirtualCardInfoView(
                        text = cardInfo,
                        infoIcon = viewData.productHeaderData?.productInfoIcon,
                        modifier = Modifier
                            .padding(top = Spacing.spacing12)
                            .width(Spacing.spacing100)
                            .layoutId(PRODUCT_VIRTUAL_CARD_INFO_KEY),
                    )
                },
                keySkeleton = {
                    VirtualCardInfoView(
                        text = null,
                        infoIcon = null,
                        isLoading = true,
                        modifier = Modifier
                            .padding(top = Spacing.spacing12)
                            .width(Spacing.spacing100)
                            .layoutId(PRODUCT_VIRTUAL_CARD_INFO_KEY),
                    )
                },
            )
        }

        // The amount key is composed at every progress value, so it stays on screen in the
        // collapsed, mid and expanded states. Only the data branch fades with amountAlpha, and the
        // skeleton stays fully opaque.
        DashboardComponentUIState(
            componentState = viewData.detail?.amountItem,
            renderProductNumber = { amountItem ->
                AmountItemKey(
                    keyText = amountItem.keyValueText,
                    isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing16)
                        .alpha(amountAlpha)
                        .fillMaxWidth()
                        .layoutId(AMOUNT_ITEM_KEY),
                )
            },
            keySkeleton = {
                AmountItemKey(
                    keyText = null,
                    isLoading = true,
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing16)
                        .fillMaxWidth()
                        .layoutId(AMOUNT_ITEM_KEY),
                )
            },
        )

        // The value receives progress and isExpanded so it can restyle itself during the
        // transition. When its visibility is toggled, onProductChange receives the whole current
        // viewData, not only the amount.
        DashboardComponentUIState(
            componentState = viewData.detail?.amountItem,
            renderProductNumber = { amountItem ->
                AmountItemValue(
                    amount = amountItem.gfAmountViewData,
                    progress = progress,
                    isExpanded = isExpanded,
                    isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                    onAmountVisibilityChange = {
                        onProductChange?.invoke(viewData)
                    },
                    modifier = Modifier
                        .padding(end = Spacing.spacing16)
                        .fillMaxWidth()
                        .graphicsLayer {
                            // Alpha is set inside graphicsLayer here, while the key uses the alpha
                            // modifier. Both read amountAlpha, so the key and the value fade
                            // together.
                            alpha = amountAlpha
                        }
                        .layoutId(AMOUNT_ITEM_VALUE),
                )
            },
            keySkeleton = {
                AmountItemValue(
                    amount = null,
                    isLoading = true,
                    modifier = Modifier
                        .padding(end = Spacing.spacing16)
                        .fillMaxWidth()
                        .layoutId(AMOUNT_ITEM_VALUE),
                )
            },
        )

        // The sub-amount key and value are built from the same subAmountItem state in two separate
        // calls. Each one resolves loading or data independently, under its own layoutId.
        if (isExpanded) {
            DashboardComponentUIState(
                componentState = viewData.detail?.subAmountItem,
                renderProductNumber = { subAmountItem ->
                    DashboardProductSubAmountItemKey(
                        keyText = subAmountItem.keyValueText,
                        isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                        modifier = Modifier
                            .padding(start = Spacing.spacing16)
                            .padding(vertical = Spacing.spacing4)
                            .alpha(infoAlpha)
                            .layoutId(SUB_AMOUNT_ITEM_KEY),
                    )
                },
                keySkeleton = {
                    DashboardProductSubAmountItemKey(
                        keyText = null,
                        isLoading = true,
                        modifier = Modifier
                            .padding(start = Spacing.spacing16)
                            .padding(vertical = Spacing.spacing4)
                            .layoutId(SUB_AMOUNT_ITEM_KEY),
                    )
                },
            )
        }

        // The layoutId comes before the padding in this chain. The id therefore tags the padded
        // element that MotionLayout measures and places.
        if (isExpanded) {
            DashboardComponentUIState(
                componentState = viewData.detail?.subAmountItem,
                renderProductNumber = { subAmountItem ->
                    SubAmountItemValue(
                        amount = subAmountItem.gfAmountViewData,
                        isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                        modifier = Modifier
                            .layoutId(SUB_AMOUNT_ITEM_VALUE)
                            .graphicsLayer {
                                // This fade uses infoAlpha, not amountAlpha. The sub amount
                                // therefore fades with the info row rather than with the main
                                // amount.
                                alpha = infoAlpha
                            }
                            .padding(start = Spacing.spacing4, end = Spacing.spacing16),
                    )
                },
                keySkeleton = {
                    SubAmountItemValue(
                        amount = null,
                        isLoading = true,
                        modifier = Modifier
                            .layoutId(SUB_AMOUNT_ITEM_VALUE)
                            .padding(start = Spacing.spacing4, end = Spacing.spacing16),
                    )
                },
            )
        }

        // shown with a visible sub amount and left info item, or while the left info item loads
        if(isExpanded && subAmountIsVisible && hasLeftInfoItem
            || viewData.detail?.leftProductInfoItem is ComponentState.Loading) {
            // Because && binds tighter than ||, the loading case shows this divider at any
            // progress, while the data case needs the expanded state. With a visible sub amount, a
            // left item and progress 0.9, the divider is shown.
            Divider(
                modifier = Modifier
                    .layoutId("infoDivider")
                    .graphicsLayer {
                        alpha = infoAlpha
                    }
                    .padding(horizontal = Spacing.spacing16)
                    .size(
                        width = Spacing.spacing1,
                        height = Spacing.spacing36
                    ),
                color = GFComposeColor.divider
            )
        }

        // The left info item is placed under the REPAYMENT ids, and the right item under the INFO
        // ids. The constraint sets tell them apart only by those ids.
        if(isExpanded) {
            DashboardComponentUIState(
                componentState = viewData.detail?.leftProductInfoItem,
                renderProductNumber = { infoItem ->
                    DashboardProductInfoItemKey(
                        text = infoItem.productInfoTitleInfoText,
                        isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                        modifier = Modifier
                            .graphicsLayer {
                                alpha = infoAlpha
                            }
                            .layoutId(REPAYMENT_ITEM_KEY),
                    )
                },
                keySkeleton = {
                    DashboardProductInfoItemKey(
                        text = null,
                        isLoading = true,
                        modifier = Modifier.layoutId(REPAYMENT_ITEM_KEY),
                    )
                },
            )
        }

        // A tap hands the matching info item back through onInfoItemClick. The skeleton gets an
        // empty click lambda, so taps during loading do nothing.
        if(isExpanded) {
            DashboardComponentUIState(
                componentState = viewData.detail?.leftProductInfoItem,
                renderProductNumber = { infoItem ->
                    DashboardProductInfoItemValue(
                        text = infoItem.productInfoValueText,
                        isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                        modifier = Modifier
                            .graphicsLayer {
                                alpha = infoAlpha
                            }
                            .layoutId(REPAYMENT_ITEM_VALUE),
                        onItemClick = {
                            onInfoItemClick?.invoke(infoItem)
                        },
                    )
                },
                keySkeleton = {
                    DashboardProductInfoItemValue(
                        text = null,
                        isLoading = true,
                        modifier = Modifier.layoutId(REPAYMENT_ITEM_VALUE),
                        onItemClick = {},
                    )
                },
            )
        }

        // shown with both info items visible, or while the right info item loads
        if(isExpanded && hasLeftInfoItem && hasRightInfoItem
            || viewData.detail?.rightProductInfoItem is ComponentState.Loading){
            // This uses the same precedence as the first divider. A loading right item shows it at
            // any progress, while loaded data needs the expanded state and both info items.
            Divider(
                modifier = Modifier
                    .layoutId("infoDivider2")
                    .graphicsLayer {
                        alpha = infoAlpha
                    }
                    .padding(horizontal = Spacing.spacing16)
                    .size(
                        width = Spacing.spacing1,
                        height = Spacing.spacing36
                    ),
                color = GFComposeColor.divider
            )
        }

        // The right item uses the same key renderer as the left one, differing only in its state
        // source and its layoutId.
        if(isExpanded) {
            DashboardComponentUIState(
                componentState = viewData.detail?.rightProductInfoItem,
                renderProductNumber = { infoItem ->
                    DashboardProductInfoItemKey(
                        text = infoItem.productInfoTitleInfoText,
                        isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                        modifier = Modifier
                            .graphicsLayer {
                                alpha = infoAlpha
                            }
                            .layoutId(INFO_ITEM_KEY),
                    )
                },
                keySkeleton = {
                    DashboardProductInfoItemKey(
                        text = null,
                        isLoading = true,
                        modifier = Modifier.layoutId(INFO_ITEM_KEY),
                    )
                },
            )
        }

        // The value click forwards the right info item. A caller therefore tells the two items
        // apart by the object it receives, not by a separate callback.
        if(isExpanded) {
            DashboardComponentUIState(
                componentState = viewData.detail?.rightProductInfoItem,
                renderProductNumber = { infoItem ->
                    DashboardProductInfoItemValue(
                        text = infoItem.productInfoValueText,
                        isSensitive = viewData.detail?.containSensitivePersonalInformation == true,
                        modifier = Modifier
                            .graphicsLayer {
                                alpha = infoAlpha
                            }
                            .layoutId(INFO_ITEM_VALUE),
                        onItemClick = {
                            onInfoItemClick?.invoke(infoItem)
                        },
                    )
                },
                keySkeleton = {
                    DashboardProductInfoItemValue(
                        text = null,
                        isLoading = true,
                        modifier = Modifier.layoutId(INFO_ITEM_VALUE),
                        onItemClick = {},
                    )
                },
            )
        }

        // The button list exists only below 0.15 progress. The three-dot menu data travels with
        // it, and any selected menu item is forwarded as is.
        if(isCollapsed) {
            DashboardComponentUIState(
                componentState = viewData.detail?.buttonList,
                renderProductNumber = { buttonList ->
                    GFButtonItemList(
                        viewData = buttonList,
                        threeDotMenuItem = viewData.detail?.threeDotMenuItem,
                        onItemSelected = { item ->
                            onThreeDotItemClick?.invoke(item)
                        },
                        modifier = Modifier.layoutId(BUTTON_LIST),
                    )
                },
                keySkeleton = {
                    GFPrimaryLoadingView(
                        modifier = Modifier
                            .height(Spacing.spacing40)
                            .width(Spacing.spacing32)
                            .layoutId(BUTTON_LIST),
                        isDimmed = false
                    )
                },
            )
        }

        // The product image is composed at every progress value. A null background or flag in the
        // item falls back to the header defaults, and if both are null the image view receives
        // null. The card size switches with the expanded flag.
        DashboardComponentUIState(
            componentState = viewData.detail?.productImageItem,
            renderProductNumber = { details ->
                ProductImageView(
                    backgroundIcon = details.productBackground ?: viewData.productHeaderData?.defaultProductBackground,
                    flagIcon = details.productFlagIcon ?: viewData.productHeaderData?.defaultProductFlagIcon,
                    cardSize = cardSize,
                    isExpanded = isExpanded,
                    modifier = Modifier.layoutId(PRODUCT_IMAGE),
                )
            },
            keySkeleton = { ProductImageSkeleton(Modifier.layoutId(PRODUCT_IMAGE)) },
        )

    }
}


/**
 * The preview uses the default progress of 0, so it shows the collapsed layout: the title, the
 * button list, the amount and the image.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDashboardVirtualCardView(){
    // Both info items are null and every callback is null, so the preview has no click handlers.
    // The expanded-only children, such as the product number, only appear if the progress argument
    // is raised above 0.85.
    DashboardVirtualCardView(
        modifier = Modifier,
        viewData = DashboardProductViewData(
            detail = DashboardProductDetailViewData(
                defaultProduct = null,
                productName = null,
                amountItem = DashboardProductAmountItem(
                    keyValueText = "kullanılabilir limit".toTextWrapper(),
                    gfAmountViewData = GFAmountViewData(
                        amount = GFAmountItemViewData(
                            text = "1999999",
                            amountType = 24
                        ),
                        decimal = GFAmountItemViewData(
                            text = "00",
                            amountType = 18
                        ),
                        currency = GFAmountItemViewData(
                            text = "₺",
                            amountType = 18
                        ),
                        textColor = GFComposeColor.amountText,
                    )
                ).asComponentState,

                buttonList = ThreeDotMenuList(
                    listOf(
                        ThreeDotMenuItem(
                            threeDotMenuImage = R.drawable.gf_ic_qr.toImageRes(),
                            threeDotMenuTitle = "para çek".toTextWrapper(),
                            threeDotMenuRedirectionInfoItem = null,
                            isThreeDotMenu = false
                        ),
                        ThreeDotMenuItem(
                            threeDotMenuImage = R.drawable.gf_ic_button_three_dot.toImageRes(),
                            threeDotMenuTitle = null,
                            threeDotMenuRedirectionInfoItem = null,
                            isThreeDotMenu = true
                        )
                    )
                ).asComponentState,
                productImageItem = DashboardProductImageItem(
                    productBackground = R.drawable.gf_ic_debit_card
                        .toImageRes(),
                    productFlagIcon = R.drawable.flag_turkey
                        .toImageRes()
                ).asComponentState,
                productVirtualCardInfo = "sanal kredi kartı".toTextWrapper().asComponentState,
                productNumber = "5673 3692 0028 1234".toTextWrapper().asComponentState,
                productType = DashboardProductType.VIRTUAL_CARD,
                leftProductInfoItem = null,
                rightProductInfoItem = null,
                productWarningItem = null,
                productVirtualCardAdditionalInfo = "SKT 09/2023  CVC 181".toTextWrapper().asComponentState,
                subAmountItem = DashboardProductAmountItem(
                    keyValueText = "Sanal Kart Limiti ".toTextWrapper(),
                    gfAmountViewData = GFAmountViewData(
                        amount = GFAmountItemViewData(
                            text = "100000",
                            amountType = 12
                        ),
                        decimal = GFAmountItemViewData(
                            text = "00",
                            amountType = 12
                        ),
                        currency = GFAmountItemViewData(
                            text = "₺",
                            amountType = 12
                        ),
                        textColor = GFComposeColor.subAmountText,
                    )
                ).asComponentState,
                threeDotMenuItem = DashboardThreeDotMenuItem(null, null, null, null, null, null),
            ),
            productType = DashboardProductType.VIRTUAL_CARD,
            initialComponentState = null,
        ),
        onProductChange = null,
        onAmountClick = null,
        onThreeDotItemClick = null,
    )
}
