/*
 * Renders the dashboard account card as a MotionLayout that blends a collapsed and an expanded
 * constraint set by a progress value from 0 to 1, and renders the offer badge placed inside it.
 * DashboardAccountView reads each part of viewData.detail as a component state and hands it to
 * DashboardComponentUIState with a content lambda and a loading lambda. Every child it emits
 * carries a layoutId that the two constraint sets position. Progress also decides which children
 * exist at all, while the alpha arguments fade the amount and info rows.
 * MainDashboardProductOfferView draws the offer text row and, when a campaign is present, an
 * animated amount strip joined beneath it.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionLayoutDebugFlags
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withNormal
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentStateOf
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.isComponentLoading
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import java.util.EnumSet

/**
 * Builds the account card for one product. The caller supplies progress (0 collapsed, 1 expanded)
 * and the fade values, so this composable keeps no animation state of its own. Callbacks are
 * nullable, and a null callback is passed down unchanged to the render helpers.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun DashboardAccountView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    progress: Float = 0.0f,
    amountAlpha: Float = 1.0f,
    infoAlpha: Float = 1.0f,
    showBackground: Boolean = true,
    onButtonClick: ((ThreeDotMenuItem) -> Unit)?,
    onProductNameClick: ((TextWrapper) -> Unit)?,
    onOfferClick: ((DashboardProductOfferItem?) -> Unit)?,
    onInfoClick: ((DashboardProductInfoItem) -> Unit)? = null,
) {
    // The caller's modifier is extended to full width, and the product-type background is chained
    // in only when showBackground is true. Otherwise Modifier is appended, which adds nothing.
    val backgroundModifier = modifier
        .fillMaxWidth()
        .then(
            if (showBackground)
                drawBackgroundAndEllipse(
                    modifier = Modifier,
                    productType = viewData.productType
                )
            else Modifier
        )

    // Both bounds are strict. At progress 0.85 the card is not yet extended, and at 0.15 it is no
    // longer collapsed.
    val isExtended = progress > 0.85f
    // Between the two thresholds, for example at progress 0.5, both flags are false. All
    // collapsed-only and extended-only children are dropped mid-transition, and only the
    // always-present children animate.
    val isCollapsed = progress < 0.15f

    // Collapsed layout at progress 0, expanded layout at progress 1
    MotionLayout(
        start = accountCollapsedConstraintSet(getWindowSizeByWidth()),
        end = accountExpandedConstraintSet(),
        modifier = backgroundModifier,
        progress = progress,
        debug = EnumSet.of(MotionLayoutDebugFlags.NONE)
    ) {

        // The localised account title is composed only in the collapsed state. At the default
        // progress 0 used by the previews it shows; at 0.5 it does not.
        if (isCollapsed) {
            // The layoutId string must match an id in the constraint sets, or MotionLayout cannot
            // place this Text.
            Text(
                text = stringLocalise(key = "GF_DASHBOARD_PRODUCT_ACCOUNT_TITLE"),
                modifier = Modifier.layoutId("productName"),
                textAlign = TextAlign.Start,
                style = typography.body.withSemiBold().withOpenSansFont().copy(
                    color = GFComposeColor.titleColor
                )
            )
        }

        // The product number exists only above progress 0.85.
        if (isExtended) {
            // While the product number is loading, a fixed 140 by 20 dp Spacer takes the same
            // "productNumber" id, so the slot keeps a size during loading.
            DashboardComponentUIState(
                componentState = viewData.detail?.productNumber,
                content = { safeState ->
                    drawProductNumber(viewData, infoAlpha, onProductNameClick, safeState)
                },
                loadingContent = {
                    Spacer(
                        modifier = Modifier
                            .size(width = 140.dp, height = 20.dp)
                            .layoutId("productNumber")
                    )
                }
            )
            // When detail or productNumber is null, a 24 dp tall Spacer is emitted under the
            // "productNumber" id instead. Constraints that reference that id still get an element
            // to position.
            if (viewData.detail?.productNumber == null) Spacer(
                modifier = Modifier
                    .layoutId("productNumber")
                    .height(Spacing.spacing24)
            )
        }
        // AMOUNT
        DashboardComponentUIState(
            componentState = viewData.detail?.amountItem,
            content = { safeState ->
                renderAmountItem(
                    amountAlpha,
                    viewData,
                    safeState
                )
            },
            loadingContent = {
                AmountSkeletonLoadingView(
                    modifier = Modifier.layoutId("AMOUNT")
                )
            }
        )
        // Main Balance Display
        DashboardComponentUIState(
            componentState = viewData.detail?.amountItem,
            content = { safeState ->
                renderAmountValues(
                    progress,
                    amountAlpha,
                    safeState
                )
            },
            loadingContent = { }
        )

        // The sub-amount label and value are two separate children fed by the same state, each
        // told whether the card is extended. Neither has a loading placeholder.
        DashboardComponentUIState(
            componentState = viewData.detail?.subAmountItem,
            content = { safeState ->
                renderSubAmountText(isExtended, viewData, safeState)
            },
            loadingContent = { }
        )

        // This uses the same subAmountItem state as the label above. Each child gets its own
        // DashboardComponentUIState call so that each carries its own layoutId.
        DashboardComponentUIState(
            componentState = viewData.detail?.subAmountItem,
            content = { safeState ->
                renderSubAmountValue(isExtended, viewData, safeState)
            },
            loadingContent = { }
        )

        // The left info block is composed at every progress, unlike the right block. Both its
        // title and its value have skeleton placeholders that depend on isExtended.
        DashboardComponentUIState(
            componentState = viewData.detail?.leftProductInfoItem,
            content = { safeState ->
                renderLeftInfoItem(viewData, isExtended, infoAlpha, safeState)
            },
            loadingContent = {
                composeLeftInfoSkeleton(isExtended)
            }
        )

        // This is the value half of the left info, and it receives onInfoClick. The title half
        // above does not take the callback.
        DashboardComponentUIState(
            componentState = viewData.detail?.leftProductInfoItem,
            content = { safeState ->
                composeLeftInfoValue(
                    viewData,
                    isExtended,
                    onInfoClick,
                    infoAlpha,
                    safeState
                )
            },
            loadingContent = {
                composeLeftValueSkeleton(isExtended)
            }
        )

        // Plain values of the two info states, read here only to decide between the divider and
        // the spacer below. Either one is null when detail or the state is absent.
        val leftItem = viewData.detail?.leftProductInfoItem?.componentValue<DashboardProductInfoItem>()
        val rightItem = viewData.detail?.rightProductInfoItem?.componentValue<DashboardProductInfoItem>()

        // A side counts as having content if it has a title or a value, or if its state reports
        // loading. A left side still loading therefore still qualifies. isComponentLoading is
        // called on a possibly null state here.
        val hasLeftContent = leftItem?.titleKey != null || leftItem?.value != null ||
                viewData.detail?.leftProductInfoItem.isComponentLoading()
        val hasRightContent = rightItem?.titleKey != null || rightItem?.value != null ||
                viewData.detail?.rightProductInfoItem.isComponentLoading()
        // This is true only when both sides carry a buttonModel. If either item is null, the safe
        // calls make it false.
        val bothHaveButtons =
            leftItem?.buttonModel != null && rightItem?.buttonModel != null

        // A vertical divider appears only when extended, when both sides have content, and when
        // they do not both have buttons. For example, left "kullanılabilir bakiye" and right
        // "cüzdan" without buttons at progress 0.9 get a divider, while the same data at 0.5 gets
        // none.
        if (isExtended && hasLeftContent && hasRightContent && !bothHaveButtons) {
            Divider(
                modifier = Modifier
                    .layoutId("infoDivider")
                    .graphicsLayer {
                        // Applies the info fade to the divider, so it fades together with the info
                        // rows.
                        applyAlpha(alpha = infoAlpha, scope = this)
                    }
                    .padding(horizontal = Spacing.spacing16)
                    .size(width = Spacing.spacing1, height = Spacing.spacing36),
                color = GFComposeColor.dividerColor,
            )
        } else if (bothHaveButtons) {
            // When both sides have buttons, only a padded Spacer takes the "infoDivider" id, and
            // this branch does not check isExtended. If only one side has content, neither branch
            // runs and no "infoDivider" child is emitted.
            Spacer(
                modifier = Modifier
                    .layoutId("infoDivider")
                    .padding(horizontal = Spacing.spacing6)
            )
        }

        // Right info title and value exist only above progress 0.85. Their loading lambdas are
        // empty, so nothing stands in for them while loading.
        if (isExtended) {
            DashboardComponentUIState(
                componentState = viewData.detail?.rightProductInfoItem,
                content = { safeState ->
                    renderRightInfoText(viewData, infoAlpha, safeState)
                },
                loadingContent = {
                }
            )
        }

        // This is the value half of the right info. Like the left value, it receives onInfoClick
        // and infoAlpha.
        if (isExtended) {
            DashboardComponentUIState(
                componentState = viewData.detail?.rightProductInfoItem,
                content = { safeState ->
                    renderRightInfoValue(
                        viewData,
                        onInfoClick,
                        infoAlpha,
                        safeState
                    )
                },
                loadingContent = {

                }
            )
        }

        // The button list exists only below progress 0.15, so it disappears as soon as the card
        // starts expanding.
        if (isCollapsed) {


            // No placeholder is shown while the button list loads.
            DashboardComponentUIState(
                componentState = viewData.detail?.buttonList,
                content = { safeState ->
                    renderButtonList(viewData, onButtonClick, safeState)
                },
                loadingContent = {

                }
            )
        }

        // The offer is composed at every progress. isExtended is passed down, leaving it to the
        // render helper to decide how the offer reacts to the card state.
        DashboardComponentUIState(
            componentState = viewData.detail?.productOfferItem,
            content = { safeState ->
                renderOfferItem(
                    viewData,
                    infoAlpha,
                    isExtended,
                    onOfferClick,
                    safeState
                )
            },
            loadingContent = {

            }
        )


    }

}

/**
 * Draws the offer badge under the "productOffer" layoutId, so an enclosing MotionLayout or
 * ConstraintLayout with that id positions it. isOfferAmountVisible switches between a plain
 * rounded pill and a pill with an arrow plus a campaign amount strip attached below.
 */
@Composable
fun MainDashboardProductOfferView(
    productOfferItem: DashboardProductOfferItem?,
    alpha: Float = 1.0f,
    isOfferAmountVisible: Boolean,
    onOfferClick: ((DashboardProductOfferItem?) -> Unit)?,
) {
    // The bottom corner radius is animated, so switching isOfferAmountVisible eases the corners
    // instead of snapping them. An empty label is passed for the animation.
    val cornerRadius by animateDpAsState(
        targetValue = if (isOfferAmountVisible) {
            // The bottom corners become square only when the amount is shown and a campaign
            // exists, so the strip below can join flush. In every other case all four corners are
            // 16 dp.
            if (productOfferItem?.offerCampaign != null)
                Spacing.spacing0 else Spacing.spacing16
        } else Spacing.spacing16,
        label = String.emptyString()
    )
    // The top corners stay at 16 dp; only the bottom corners follow the animated value.
    val shape = RoundedCornerShape(
        topStart = Spacing.spacing16,
        topEnd = Spacing.spacing16,
        bottomEnd = cornerRadius,
        bottomStart = cornerRadius
    )


    // The campaign strip has square top corners and 16 dp bottom corners, matching the pill's
    // squared bottom to form one rounded outline.
    val bottomAmountShape = RoundedCornerShape(
        topStart = Spacing.spacing0,
        topEnd = Spacing.spacing0,
        bottomEnd = Spacing.spacing16,
        bottomStart = Spacing.spacing16
    )

    // The Box carries the layoutId so the parent layout sizes and places this whole badge as one
    // child.
    Box(modifier = Modifier.layoutId("productOffer")) {
        // The whole badge, including the campaign strip, is one click target. It passes the
        // possibly null offer item to onOfferClick and does nothing when the callback is null.
        ConstraintLayout(modifier = Modifier.safeClickable {
            onOfferClick?.invoke(productOfferItem)
        }) {
            // Two references are created: one for the pill row and one for the campaign strip that
            // hangs under it.
            val (offerRef, offerAmountRef) = createRefs()

            // The modifier order matters. The fade is applied first, then clip and background use
            // the same shape, and the padding is applied inside the background, so the padded area
            // is also painted.
            Row(
                modifier = Modifier
                    .constrainAs(offerRef) {
                        // Linking both start and end to the parent centres the pill horizontally.
                        top linkTo parent.top
                        start linkTo parent.start
                        end linkTo parent.end
                    }
                    .graphicsLayer { applyAlpha(alpha = alpha, scope = this) }
                    .clip(shape)
                    .background(color = GFComposeColor.cardBackground, shape = shape)
                    .padding(
                        start = Spacing.spacing12,
                        end = if (isOfferAmountVisible) Spacing.spacing8
                        else Spacing.spacing12
                    )
                    .padding(vertical = Spacing.spacing4)
                    .requiredWidthIn(
                        if (isOfferAmountVisible) {
                            // The minimum width is 72 dp only when the strip will be shown, so the
                            // pill is at least that wide above the strip. In every other case
                            // there is no minimum.
                            if (productOfferItem?.offerCampaign != null) {
                                Spacing.spacing72
                            } else {
                                Spacing.spacing0
                            }
                        } else {
                            Spacing.spacing0
                        }
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The offer text is rendered as HTML, so markup such as "<b>%45</b> faiz" in the
                // preview appears styled. A null offerText is passed through as is.
                GFHtmlText(
                    modifier = Modifier,
                    text = productOfferItem?.offerText,
                    textStyle = typography.caption.withSemiBold().withOpenSansFont().copy(
                        color = GFComposeColor.offerTextColor,
                    ),
                )
                // The arrow icon and its 4 dp gap appear only with the amount strip. The end
                // padding above shrinks to 8 dp in that case to leave room for the icon.
                if (isOfferAmountVisible) {
                    Spacer(modifier = Modifier.width(Spacing.spacing4))
                    GFImage(
                        modifier = Modifier.size(Spacing.spacing24),
                        wrapper = R.drawable.gf_ic_right_arrow.toImageRes(),
                        scale = ContentScale.Fit
                    )
                }
            }

            // The strip exists only when offerCampaign is non-null. AnimatedVisibility then
            // animates it in or out as isOfferAmountVisible changes, while the shared alpha still
            // fades it with the pill.
            productOfferItem?.offerCampaign?.let { amountItem ->
                AnimatedVisibility(
                    visible = isOfferAmountVisible,
                    modifier = Modifier
                        .graphicsLayer { applyAlpha(alpha = alpha, scope = this) }
                        .constrainAs(offerAmountRef) {
                            // Top to the pill's bottom, with start and end matched to the pill,
                            // centres the strip directly under it.
                            top linkTo offerRef.bottom
                            start linkTo offerRef.start
                            end linkTo offerRef.end
                        },
                ) {

                    // Because background is set before padding, the strip is painted across its 16
                    // dp sides, 16 dp top and 6 dp bottom.
                    Row(
                        modifier = Modifier
                            .background(
                                color = GFComposeColor.productOfferBackground,
                                shape = bottomAmountShape
                            )
                            .padding(horizontal = Spacing.spacing16)
                            .padding(top = Spacing.spacing16)
                            .padding(bottom = Spacing.spacing6),
                        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.End),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The amount parts are laid out in a fixed order: currency symbol, primary
                        // amount, cents, then decimals. Any part whose value is null is skipped.
                        amountItem.let { amountItem ->
                            Text(
                                modifier = Modifier.padding(
                                    start = Spacing.spacing4,
                                    end = Spacing.spacing8
                                ),
                                text = Currency.TL.currencySymbol,
                                style = typography.small.withBold().withOpenSansFont().copy(
                                    color = GFComposeColor.productOfferCurrencyColor
                                )
                            )

                            // The primary amount uses the larger small-bold style and no baseline
                            // alignment, so it follows the row's vertical centring like the
                            // currency text.
                            amountItem.primaryAmount?.let {
                                AsyncText(
                                    text = it,
                                    textStyle = typography.small.withBold().withOpenSansFont().copy(
                                        color = GFComposeColor.productOfferTextColor,
                                    )
                                )
                            }

                            // Cents and decimals both use alignByBaseline, so the two smaller
                            // texts line up on one baseline with each other.
                            amountItem.cents?.let { cents ->
                                AsyncText(
                                    modifier = Modifier.alignByBaseline(),
                                    text = cents,
                                    textStyle = typography.tiny.withNormal().withOpenSansFont().copy(
                                        color = GFComposeColor.productOfferTextColor,
                                    )
                                )
                            }

                            amountItem.decimals?.let { decimal ->
                                AsyncText(
                                    modifier = Modifier.alignByBaseline(),
                                    text = decimal,
                                    textStyle = typography.tiny.withNormal().withOpenSansFont().copy(
                                        color = GFComposeColor.productOfferTextColor,
                                    )
                                )
                            }
                        }
                    }
                }
            }

        }
    }


}


/**
 * Preview with a fully populated detail and null product type at the default progress of 0. It
 * shows the collapsed branch: the title, the buttons and the left info, but not the product number
 * or the right info.
 */
@Preview
@Composable
fun PreviewDashboardAccountView() {
    // Since progress is left at 0, showBackground at true and onInfoClick at null, only the
    // collapsed layout of this data is drawn.
    DashboardAccountView(
        modifier = Modifier,
        viewData = DashboardProductViewData(
            detail = DashboardProductDetailViewData(
                productType = null,
                productNumber = null,
                availableBalance = DashboardProductAmountItem(
                    title = "TL Bakiyesi".fromCharSequence(),
                    amountItem = GFAmountViewData(
                        decimals = GFAmountItemViewData(
                            amount = "₺",
                            textSize = 18
                        ),
                        primaryAmount = GFAmountItemViewData(
                            amount = "1999999",
                            textSize = 24
                        ),
                        cents = GFAmountItemViewData(
                            amount = "00",
                            textSize = 18
                        ),
                        textColor = GFComposeColor.titleColor
                    )
                ).componentStateOf(),
                buttonList = ThreeDotMenuList(
                    listOf(
                        ThreeDotMenuItem(
                            R.drawable.gf_ic_qr.toImageRes(),
                            "para çek".fromCharSequence(),
                            null,
                            false
                        ),
                        ThreeDotMenuItem(
                            R.drawable.gf_ic_button_three_dot.toImageRes(),
                            null,
                            null,
                            true
                        )
                    )
                ).componentStateOf(),
                leftProductInfoItem = DashboardProductInfoItem(
                    "kullanılabilir bakiye".fromCharSequence(),
                    "₺10.000,00".fromCharSequence(),
                    null,
                    null,
                    null
                ).componentStateOf(),
                productInfoItem = "hesap".fromCharSequence().componentStateOf(),
                productNumber = "TR12 3456 7890 1234 5678 9012 34".fromCharSequence().componentStateOf(),
                productOfferItem = DashboardProductOfferItem(
                    null,
                    "<b>%45</b> faiz".fromCharSequence(),
                    null
                ).componentStateOf(),
                rightProductInfoItem = DashboardProductInfoItem(
                    "cüzdan".fromCharSequence(),
                    "₺35,53".fromCharSequence(),
                    R.drawable.gf_ic_getir_money.toImageRes(),
                    null,
                    null
                ).componentStateOf(),
                threeDotMenuItem = DashboardThreeDotMenuItem(null, null, null, null, null, null)
            ),
            productType = null
        ),
        onButtonClick = null,
        onProductNameClick = null,
        onOfferClick = null
    )
}

/**
 * Preview of the loading path. Several parts are ComponentState.Loading while the info items are
 * null, so the loading lambdas and the null-driven Spacer paths are exercised at progress 0.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDashboardAccountViewV2() {
    // With leftProductInfoItem and rightProductInfoItem both null, hasLeftContent and
    // hasRightContent are false, so no "infoDivider" child is composed.
    DashboardAccountView(
        modifier = Modifier,
        viewData = DashboardProductViewData(
            detail = DashboardProductDetailViewData(
                productType = DashboardProductType.ACCOUNT,
                productNumber = null,
                productNumber = null,
                availableBalance = ComponentState.Loading,
                buttonList = ComponentState.Loading,
                productInfoItem = ComponentState.Loading,
                productOfferItem = ComponentState.Loading,
                leftProductInfoItem = null,
                rightProductInfoItem = null,
                threeDotMenuItem = null
            ),
            productType = DashboardProductType.ACCOUNT
        ),
        onButtonClick = null,
        onProductNameClick = null,
        onOfferClick = null
    )
}
