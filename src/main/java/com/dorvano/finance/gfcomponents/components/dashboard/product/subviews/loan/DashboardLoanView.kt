/*
 * Renders the loan card of the dashboard as a MotionLayout that moves between a start and an end
 * constraint set as progress runs from 0 to 1, and shows some children only near one end of that
 * range. DashboardLoanView reads each section from viewData.detail, whose fields are component
 * states, and passes each one to DashboardComponentUIState with a content lambda that draws the
 * matching DashboardLoanView child. The caller drives progress, fromScale and toScale, and the two
 * scales are forwarded to the children as their animation values. The top-level lambdas wrap LOAN
 * skeleton views, each tagged with a layoutId. Two previews render a filled card and an
 * all-loading card, both at progress 0.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardButtonListSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductOfferSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.isLoading
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.screensize.currentWindowSize
import com.dorvano.finance.gfcore.wrapper.ImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcomponents.R

/**
 * Skeleton for the amount key slot; Modifier.layoutId lets a MotionLayout or ConstraintLayout
 * parent place this child by the id "amountItemKey", so the string has to equal the id used in the
 * constraint set for it to be positioned.
 */
val amountItemKeyLambda: @Composable () -> Unit = { MainDashboardProductAmountItemKeySkeletonView(
    Modifier.layoutId("amountItemKey"),
    DashboardProductType.LOAN
) }

/**
 * Same pattern for the amount value slot, with the id "amountItemValue" and the LOAN product type.
 */
val amountItemValueLambda: @Composable () -> Unit = { MainDashboardProductAmountItemValueSkeletonView(
    Modifier.layoutId("amountItemValue"),
    DashboardProductType.LOAN
) }

/**
 * The left info skeletons use separate ids for key and value, so a constraint set can position
 * each of them on its own.
 */
val leftProductInfoItemKeyLambda: @Composable () -> Unit = { MainDashboardLeftProductInfoItemKeySkeletonView(
    Modifier.layoutId("leftProductInfoItemKey"),
    DashboardProductType.LOAN
) }

val leftProductInfoItemValueLambda: @Composable () -> Unit = { MainDashboardLeftProductInfoItemValueSkeletonView(
    Modifier.layoutId("leftProductInfoItemValue"),
    DashboardProductType.LOAN
) }

/**
 * The right info key and value skeletons mirror the left pair under their own ids.
 */
val rightProductInfoItemKeyLambda: @Composable () -> Unit = { MainDashboardRightProductInfoItemKeySkeletonView(
    Modifier.layoutId("rightProductInfoItemKey"),
    DashboardProductType.LOAN
) }

val rightProductInfoItemValueLambda: @Composable () -> Unit = { MainDashboardRightProductInfoItemValueSkeletonView(
    Modifier.layoutId("rightProductInfoItemValue"),
    DashboardProductType.LOAN
) }

/**
 * Button list and product offer skeletons complete the set, one lambda per slot id.
 */
val buttonListLambda: @Composable () -> Unit = { MainDashboardButtonListSkeletonView(
    Modifier.layoutId("buttonList"),
    DashboardProductType.LOAN
) }

val productOfferLambda: @Composable () -> Unit = { MainDashboardProductOfferSkeletonView(
    Modifier.layoutId("productOffer"),
    DashboardProductType.LOAN
) }

/**
 * progress is expected in 0..1 and selects the point between the start and end layouts. fromScale
 * goes to the amount key and value; toScale goes to the info items, the divider alpha and the
 * offer. onItemClick is forwarded to the button list and may be null.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
public fun DashboardLoanView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    progress: Float = 0F,
    fromScale: Float = 1F,
    toScale: Float = 1F,
    showBackground: Boolean = true,
    onItemClick: ((ThreeDotMenuItem) -> Unit)?,
) {
    // fillMaxWidth is applied after the caller's modifier. The background and ellipse drawing,
    // driven by viewData.animationProperties, is added only when showBackground is true; otherwise
    // the bare Modifier adds nothing.
    val baseModifier = modifier
        .fillMaxWidth()
        .then(
            if (showBackground) {
                Modifier.drawBackgroundAndEllipse(viewData.animationProperties)
            } else Modifier,
        )

    // The product name is only shown at the start of the transition, the right items only near its end
    val showProductName = progress < 0.15F
    // With progress 0.5 both flags are false, so the middle of the transition shows neither the
    // product name nor the right info items. At 0.1 only the name shows, and at 0.9 only the right
    // items do.
    val showRightItems = progress > 0.85F

    // The window size result feeds only the start constraint set, so the start layout can vary by
    // screen size while the end set takes no argument.
    val currentID = currentWindowSize()

    val start = dashboardLoanViewStartConstraintSet(currentID)
    val end = dashboardLoanViewEndConstraintSet()

    // MotionLayout places each child by its layoutId, interpolating from start at progress 0 to
    // end at progress 1. Children skipped by the flags below are simply not composed in that
    // frame.
    MotionLayout(
        start = start,
        end = end,
        progress = progress,
        modifier = baseModifier,
    ) {
        if (showProductName) {
            Text(
                modifier = Modifier.layoutId("productName"),
                text = stringLocalise("GF_DASHBOARD_PRODUCT_LOAN_TITLE"),
                style = Typography.body.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.titleText),
                textAlign = TextAlign.Center,
            )
        }

        // The amount key and value both read amountItem. This key content ignores the unwrapped
        // item and reads viewData itself, and the loading slot passed here is an empty lambda.
        DashboardComponentUIState(
            viewData.detail?.amountItem,
            content = { item: DashboardProductAmountItem ->
                DashboardLoanViewAmountItem(
                    viewData = viewData,
                    sizeAnimation = fromScale,
                )
            },
            loading = {},
        )

        // Only the amount value receives the unwrapped item directly, and it is the one child here
        // that is also given progress.
        DashboardComponentUIState(
            viewData.detail?.amountItem,
            content = { item: DashboardProductAmountItem ->
                DashboardLoanViewAmountValue(
                    item = item,
                    progress = progress,
                    sizeAnimation = fromScale,
                )
            },
            loading = {},
        )

        // The left key and value come from nextPaymentDate and use toScale. Unlike the right
        // items, they are not gated by progress.
        DashboardComponentUIState(
            viewData.detail?.nextPaymentDate,
            content = { item: DashboardProductInfoItem ->
                DashboardLoanViewLeftInfoItem(
                    viewData = viewData,
                    toScale = toScale,
                )
            },
            loading = {},
        )

        DashboardComponentUIState(
            viewData.detail?.nextPaymentDate,
            content = { item: DashboardProductInfoItem ->
                DashboardLoanViewLeftInfoValue(
                    viewData = viewData,
                    toScale = toScale,
                )
            },
            loading = {},
        )

        // Left info counts as present when the loaded item has a title or a subtitle, or while its
        // state is loading. A loading state therefore already qualifies for the divider.
        val hasLeftInfo = viewData.detail?.nextPaymentDate?.dataOrNull()?.title != null ||
            viewData.detail?.nextPaymentDate?.dataOrNull()?.subtitle != null ||
            viewData.detail?.nextPaymentDate.isLoading()
        // Right info follows the same rule, applied to progressDescription.
        val hasRightInfo = viewData.detail?.progressDescription?.dataOrNull()?.title != null ||
            viewData.detail?.progressDescription?.dataOrNull()?.subtitle != null ||
            viewData.detail?.progressDescription.isLoading()
        // Example: at progress 0.9, with nextPaymentDate loaded with a title and
        // progressDescription loading, this is true. At progress 0.5, or when either side has
        // neither a title, a subtitle nor a loading state, no divider is drawn.
        val shouldShowDivider = showRightItems && hasLeftInfo && hasRightInfo
        when {
            shouldShowDivider -> {
                Divider(
                    modifier = Modifier
                        .layoutId("infoDivider")
                        .graphicsLayer {
                            // The alpha follows toScale, so the divider fades with the same value
                            // that drives the info items.
                            this.alpha = toScale
                        }
                        .padding(horizontal = Spacing.spacing16)
                        .size(width = Spacing.spacing1, height = Spacing.spacing36),
                    color = GFComposeColor.divider,
                )
            }
        }

        when {
            // The right key and value read progressDescription and are composed only while
            // progress is above 0.85. They are therefore absent from the start layout and for most
            // of the transition.
            showRightItems -> {
                DashboardComponentUIState(
                    viewData.detail?.progressDescription,
                    content = { item: DashboardProductInfoItem ->
                        DashboardLoanViewRightInfoItem(
                            viewData = viewData,
                            toScale = toScale,
                        )
                    },
                    loading = {},
                )
            }
        }

        when {
            // The right value uses the same gate, so the key and value always appear and disappear
            // together.
            showRightItems -> {
                DashboardComponentUIState(
                    viewData.detail?.progressDescription,
                    content = { item: DashboardProductInfoItem ->
                        DashboardLoanViewRightInfoValue(
                            viewData = viewData,
                            toScale = toScale,
                        )
                    },
                    loading = {},
                )
            }
        }

        // The button list is keyed on moneyBoxButtonList and receives showProductName, so it gets
        // the same below-0.15 flag as the title. onItemClick is passed through unchanged,
        // including null.
        DashboardComponentUIState(
            viewData.detail?.moneyBoxButtonList,
            content = { item: ThreeDotMenuList ->
                DashboardLoanViewButtonList(
                    viewData = viewData,
                    onItemClick = onItemClick,
                    showProductName = showProductName,
                )
            },
            loading = {},
        )

        // The offer depends only on the state of productOffer, not on progress, and is given
        // toScale.
        DashboardComponentUIState(
            viewData.detail?.productOffer,
            content = { item: DashboardProductOfferItem ->
                DashboardLoanViewProductOffer(
                    viewData = viewData,
                    toScale = toScale,
                )
            },
            loading = {},
        )
    }
}


/**
 * Filled sample at the default progress 0. The product name shows, while the right items and the
 * divider stay hidden, so progressDescription only appears once progress passes 0.85.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDashboardLoanView() {
    val pType = DashboardProductType.LOAN
    // The amount is built from an integer part, a fraction part and a currency item, each with its
    // own text size, plus a text colour.
    DashboardLoanView(
        modifier = Modifier,
        viewData = DashboardProductViewData(
            detail = DashboardProductDetailViewData(
                title = null,
                amountTitle = null,
                productType = pType,
                amount = null,
                amountItem = DashboardProductAmountItem(
                    "başvurmak istediğin tutar".toTextWrapper(),
                    amount = GFAmountItemViewData("₺", 18).let { currencyItem ->
                        GFAmountViewData(
                            GFAmountItemViewData("1999999", 24),
                            GFAmountItemViewData("00", 18),
                            currencyItem,
                            textColor = GFComposeColor.amountText,
                        )
                    },
                ).toComponentState(),
                moneyBoxButtonList = ThreeDotMenuList(
                    listOf(
                        ThreeDotMenuItem(
                            ImageRes(R.drawable.gf_ic_qr),
                            "para çek".toTextWrapper(),
                            null,
                            false,
                        ),
                        ThreeDotMenuItem(
                            ImageRes(R.drawable.gf_ic_button_three_dot),
                            null,
                            null,
                            true,
                        ),
                    ),
                ).toComponentState(),
                nextPaymentDate = DashboardProductInfoItem(
                    "kalan taksitlerin toplamı".toTextWrapper(),
                    "₺40.000,00".toTextWrapper(),
                    null,
                    null,
                    null,
                ).toComponentState(),
                options = "kredi".toTextWrapper().toComponentState(),
                productOffer = DashboardProductOfferItem(
                    null,
                    "<b>%3,69</b> faiz".toTextWrapper(),
                ).toComponentState(),
                dailyInterest = null,
                progressDescription = DashboardProductInfoItem(
                    "ödenen taksit".toTextWrapper(),
                    "1/12".toTextWrapper(),
                    null,
                    null,
                    null,
                ).toComponentState(),
                dateDescription = null,
                coach = null,
                threeDotMenuItem = DashboardThreeDotMenuItem(null, null, null, null, null, null),
            ),
            productType = pType,
            title = null,
        ),
        onItemClick = null,
    )
}


/**
 * Every component section is set to Loading and the info items to null, which previews the card
 * with its empty loading slots at progress 0.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDashboardLoanViewV2() {
    val pType = DashboardProductType.LOAN
    DashboardLoanView(
        modifier = Modifier,
        viewData = DashboardProductViewData(
            detail = DashboardProductDetailViewData(
                title = null,
                amountTitle = null,
                productType = pType,
                amount = null,
                amountItem = ComponentState.Loading,
                moneyBoxButtonList = ComponentState.Loading,
                options = ComponentState.Loading,
                productOffer = ComponentState.Loading,
                dailyInterest = null,
                nextPaymentDate = null,
                progressDescription = null,
                dateDescription = null,
                coach = null,
                threeDotMenuItem = null,
            ),
            productType = pType,
            title = null,
        ),
        onItemClick = null,
    )
}
