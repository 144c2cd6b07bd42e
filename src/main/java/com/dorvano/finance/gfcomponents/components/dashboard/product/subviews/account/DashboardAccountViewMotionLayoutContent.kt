/*
 * Builds the account card's content inside a MotionLayout scope, giving each piece a layoutId so
 * the surrounding motion scene can position and animate it. Each field of viewData.detail goes to
 * DashboardComponentUIState together with a lambda for real content and a lambda for a skeleton
 * placeholder. The showTitle and showDetails flags decide which pieces are composed at all. The
 * three alpha values are applied through graphicsLayer, either here or inside the lambdas they are
 * passed to. The left and right info items are also compared here to choose whether a divider, a
 * spacer or nothing fills the "infoDivider" slot.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.MotionLayoutScope
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.copyable.CopyableText
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.hasComponentContent
import com.dorvano.finance.gfcomponents.components.sharable.SharableText
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.utils.ManufacturerUtil
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * The scope must come from an enclosing MotionLayout, because every child here relies on its
 * layoutId being matched there. productAlpha fades the product number, the divider, the info items
 * and the offer, while amountAlpha and subAmountAlpha go only to the amount lambdas. A null click
 * callback turns the matching click into a no-op.
 */
@Composable
internal fun DashboardAccountViewMotionLayoutContent(
    scope: MotionLayoutScope,
    index: Int,
    showTitle: Boolean,
    showDetails: Boolean,
    viewData: DashboardProductViewData,
    productAlpha: Float,
    onTextClick: ((TextWrapper) -> Unit)?,
    amountAlpha: Float,
    subAmountAlpha: Float,
    onInfoClick: ((Any?) -> Unit)?,
    onMenuClick: ((Any?) -> Unit)?,
    onOfferClick: ((Any?) -> Unit)?
) {
    // run makes the MotionLayoutScope the receiver, so every layoutId below is read within that
    // scope's layout.
    scope.run {
        if (showTitle) {
            Text(
                modifier = Modifier.layoutId("productName"),
                text = stringLocalise(key = "GF_DASHBOARD_PRODUCT_ACCOUNT_TITLE"),
                textAlign = TextAlign.Center,
                style = typography.title
                    .withSemiBold()
                    .withOpenSansFont()
                    .copy(color = GFComposeColor.primaryTextColor),
            )
        }
        if (showDetails) {
            DashboardComponentUIState(
                model = viewData.detail?.productNumber,
                componentUIState = { productNumber ->
                    if (viewData.detail?.productNumber != null) {
                        // Xiaomi devices get a copyable product number, while every other device
                        // gets a sharable one, and only the latter reacts to clicks through
                        // onTextClick.
                        if (ManufacturerUtil.isXiaomi) {
                            // componentValue unwraps the model, and the safe cast gives null when
                            // it is not a TextWrapper, so the text falls back to orEmpty instead
                            // of failing.
                            val text = (viewData.detail?.productNumber?.let { componentValue(it) } as? TextWrapper)?.asString().orEmpty()

                            // Only this branch adds vertical padding. Because graphicsLayer comes
                            // last, productAlpha fades the padded area as well.
                            CopyableText(
                                modifier = Modifier
                                    .padding(vertical = Spacing.spacing2)
                                    .layoutId("productNumber")
                                    .graphicsLayer { alpha = productAlpha },
                                text = text,
                                textColor = GFComposeColor.primaryTextColor,
                                iconColor = GFComposeColor.secondaryTextColor,
                                style = typography.caption
                                    .withSemiBold()
                                    .withOpenSansFont(),
                            )

                        } else {
                            val productNumberWrapper = viewData.detail?.productNumber?.let { componentValue(it) } as? TextWrapper

                            // The accent color is used for both the text and its background.
                            SharableText(
                                modifier = Modifier
                                    .layoutId("productNumber")
                                    .graphicsLayer { alpha = productAlpha },
                                text = productNumberWrapper?.asString().orEmpty(),
                                color = GFComposeColor.accentColor,
                                textBackgroundColor = GFComposeColor.accentColor,
                                style = typography.caption
                                    .withSemiBold()
                                    .withOpenSansFont(),
                                onClick = {
                                    onTextClick?.invoke(productNumber)
                                },
                            )
                        }
                    }
                },
                skeletonUIState = { DashboardAccountViewProductNumberSkeleton() },
            )
            // With no product number, a Spacer of spacing24 height still carries the
            // "productNumber" id, so the motion scene has an element to place in that slot.
            if (viewData.detail?.productNumber == null) {
                Spacer(
                    modifier = Modifier
                        .layoutId("productNumber")
                        .height(Spacing.spacing24)
                )
            }
        }

        // Both amount composables read the same amountItem, one drawing the item with amountAlpha
        // and the other drawing the values with subAmountAlpha and amountAlpha.
        DashboardComponentUIState(
            model = viewData.detail?.amountItem,
            componentUIState = DashboardAccountViewAmountItemLambda(amountAlpha, viewData),
            skeletonUIState = { DashboardAccountViewAmountItemSkeleton() },
        )
        DashboardComponentUIState(
            model = viewData.detail?.amountItem,
            componentUIState = DashboardAccountViewAmountValuesLambda(subAmountAlpha, amountAlpha),
            skeletonUIState = { DashboardAccountViewAmountValueSkeleton() },
        )

        // The sub-amount parts are composed whatever showDetails is, and the flag is handed to
        // their lambdas to decide inside.
        DashboardComponentUIState(
            model = viewData.detail?.subAmountItem,
            componentUIState = DashboardAccountViewSubAmountTextLambda(showDetails, viewData),
            skeletonUIState = { DashboardAccountViewSubAmountTitleSkeleton() },
        )
        DashboardComponentUIState(
            model = viewData.detail?.subAmountItem,
            componentUIState = DashboardAccountViewSubAmountValueLambda(showDetails, viewData),
            skeletonUIState = { DashboardAccountViewSubAmountValueSkeleton() },
        )

        // The left info title and value are always composed. Even their skeleton lambdas receive
        // showDetails, unlike the right-side ones below.
        DashboardComponentUIState(
            model = viewData.detail?.leftProductInfoItem,
            componentUIState = DashboardAccountViewLeftInfoItemLambda(viewData, showDetails, productAlpha),
            skeletonUIState = DashboardAccountViewLeftInfoSkeletonLambda(showDetails),
        )
        DashboardComponentUIState(
            model = viewData.detail?.leftProductInfoItem,
            componentUIState = DashboardAccountViewLeftInfoValueLambda(viewData, showDetails, onInfoClick, productAlpha),
            skeletonUIState = DashboardAccountViewLeftValueSkeletonLambda(showDetails),
        )

        // Each side resolves to null when the item is missing or its value is not a
        // DashboardProductInfoItem.
        val leftProductInfoItem = viewData.detail?.leftProductInfoItem?.let { componentValue(it) } as? DashboardProductInfoItem
        val rightProductInfoItem = viewData.detail?.rightProductInfoItem?.let { componentValue(it) } as? DashboardProductInfoItem

        // Despite its name, this is true only when both sides have something: a titleKey, a value,
        // or content reported by hasComponentContent. For example, a left titleKey with a right
        // value gives true, while a left titleKey with an empty right side gives false.
        val isOnlyLeftInfoItemAvailable = (leftProductInfoItem?.titleKey != null || leftProductInfoItem?.value != null || hasComponentContent(
            viewData.detail?.leftProductInfoItem
        )) &&
            (rightProductInfoItem?.titleKey != null || rightProductInfoItem?.value != null || hasComponentContent(viewData.detail?.rightProductInfoItem))

        // This is true only when both sides carry a buttonModel, and a single button does not
        // count.
        val isButtonAvailable = leftProductInfoItem?.buttonModel != null && rightProductInfoItem?.buttonModel != null

        // A detailed card with content on both sides and fewer than two buttons shows a divider.
        // Two buttons put a Spacer in the "infoDivider" slot instead. Any other case leaves that
        // id with no element.
        if (showDetails && isOnlyLeftInfoItemAvailable && !isButtonAvailable) {
            Divider(
                modifier = Modifier
                    .layoutId("infoDivider")
                    .graphicsLayer { alpha = productAlpha }
                    .padding(horizontal = Spacing.spacing16)
                    .defaultMinSize(minWidth = Spacing.spacing1, minHeight = Spacing.spacing36),
                color = GFComposeColor.accentColor
            )
        } else if (isButtonAvailable) {
            // Unlike the divider, this Spacer does not depend on showDetails and is not faded by
            // productAlpha.
            Spacer(
                modifier = Modifier
                    .layoutId("infoDivider")
                    .padding(horizontal = Spacing.spacing6),
            )
        }

        // The right info title and value are composed only in the detailed state, while the left
        // ones are always composed.
        if (showDetails) {
            DashboardComponentUIState(
                model = viewData.detail?.rightProductInfoItem,
                componentUIState = DashboardAccountViewRightInfoTextLambda(viewData, productAlpha),
                skeletonUIState = { DashboardAccountViewRightInfoTextSkeleton() },
            )
        }
        if (showDetails) {
            DashboardComponentUIState(
                model = viewData.detail?.rightProductInfoItem,
                componentUIState = DashboardAccountViewRightInfoValueLambda(viewData, onInfoClick, productAlpha),
                skeletonUIState = { DashboardAccountViewRightInfoValueSkeleton() },
            )
        }

        // The button list appears only alongside the title, and menu clicks are forwarded to
        // onMenuClick.
        if (showTitle) {
            DashboardComponentUIState(
                model = viewData.detail?.buttonList,
                componentUIState = DashboardAccountViewButtonListLambda(viewData, onMenuClick),
                skeletonUIState = { DashboardAccountViewButtonListSkeleton() },
            )
        }
        // The offer item is always composed. showDetails, productAlpha and onOfferClick are passed
        // into its lambda.
        DashboardComponentUIState(
            model = viewData.detail?.productOfferItem,
            componentUIState = DashboardAccountViewOfferItemLambda(viewData, productAlpha, showDetails, onOfferClick),
            skeletonUIState = { DashboardAccountViewOfferItemSkeleton() },
        )
    }
}
