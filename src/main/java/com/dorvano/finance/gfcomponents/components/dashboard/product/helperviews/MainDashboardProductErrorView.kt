/*
 * Draws a dashboard product card in its failed-to-load state: a localized product title, plus a
 * row with a fail-to-load message and a retry icon. Account and account-offer cards use an inverse
 * text palette, and the card background and ellipse are drawn from the same product type. Card
 * size comes from the current window width, so the error card follows the same width-to-size
 * mapping as the helper it calls. Tapping the retry icon hands the same viewData back through the
 * optional callback, leaving the reload to the caller. Three previews show the account, credit
 * card and loan variants.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.components.screensize.toDashboardCardSize
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Reads only viewData.productType, not the detail data. When function is null, the retry icon is
 * still drawn and still has a click modifier, but a tap does nothing.
 */
@Composable
fun MainDashboardProductErrorView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    function: ((DashboardProductViewData) -> Unit)? = null,
) {
    // Account cards use the inverse colors of the other product cards.
    val titleTextColor =
        if (viewData.productType == DashboardProductType.ACCOUNT || viewData.productType == DashboardProductType.ACCOUNT_OFFER) {
            GFComposeColor.inverseTextColor
        } else {
            GFComposeColor.primaryTextColor
        }
    // Each product and its offer share one title key, so BNPL_OFFER shows the BNPL title.
    // VIRTUAL_CARD has its own key, and any type not listed falls back to the account title key.
    val productTitle = stringLocalise(
        when (viewData.productType) {
            DashboardProductType.ACCOUNT, DashboardProductType.ACCOUNT_OFFER -> "GF_DASHBOARD_PRODUCT_ACCOUNT_TITLE"
            DashboardProductType.CREDIT_CARD, DashboardProductType.CREDIT_CARD_OFFER -> "GF_DASHBOARD_PRODUCT_CREDIT_CARD_TITLE"
            DashboardProductType.LOAN, DashboardProductType.LOAN_OFFER -> "GF_DASHBOARD_PRODUCT_LOAN_TITLE"
            DashboardProductType.BNPL, DashboardProductType.BNPL_OFFER -> "GF_DASHBOARD_PRODUCT_BNPL_TITLE"
            DashboardProductType.VIRTUAL_CARD -> "GF_DASHBOARD_PRODUCT_VIRTUAL_CARD_TITLE"
            else -> "GF_DASHBOARD_PRODUCT_ACCOUNT_TITLE"
        }
    )
    // The message uses the inverse color on account cards and the secondary color on the others,
    // while the title above uses primary.
    val textColor =
        if (viewData.productType == DashboardProductType.ACCOUNT || viewData.productType == DashboardProductType.ACCOUNT_OFFER) {
            GFComposeColor.inverseTextColor
        } else {
            GFComposeColor.secondaryTextColor
        }
    // The icon tint is always the opposite of its circle's background below. Account cards get a
    // primary-colored icon on an inverse circle, and all other cards get an inverse icon on a
    // primary circle.
    val refreshIconColor =
        if (viewData.productType == DashboardProductType.ACCOUNT || viewData.productType == DashboardProductType.ACCOUNT_OFFER) {
            GFComposeColor.primaryTextColor
        } else {
            GFComposeColor.inverseTextColor
        }
    val sizeBgColor =
        if (viewData.productType == DashboardProductType.ACCOUNT || viewData.productType == DashboardProductType.ACCOUNT_OFFER) {
            GFComposeColor.inverseTextColor
        } else {
            GFComposeColor.primaryTextColor
        }
    // The window width class is mapped to one fixed card size, and that size is applied to the
    // Box.
    val screenSize =
        getWindowSizeByWidth().toDashboardCardSize()
    // Both children are aligned inside this Box: the title is centered, and the row sits at
    // CenterStart, so both are centered vertically.
    Box(
        modifier = modifier
            .size(screenSize)
            .drawBackgroundAndEllipse(
                productType = viewData.productType,
            ), contentAlignment = Alignment.Center
    ) {
        // The title has 16 of padding on every side and takes its color from titleTextColor.
        Text(
            modifier = Modifier
                .padding(Spacing.spacing16)
                .align(Alignment.Center),
            text = productTitle,
            style = getTypography().title
                .withSemiBold()
                .withOpenSansFont().copy(color = titleTextColor),
        )
        // The row has only horizontal padding, so its left edge lines up 16 in from the card edge.
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringLocalise("GF_GENERAL_FAIL_TO_LOAD"),
                style = getTypography().body.withSemiBold().copy(color = textColor)
            )
            // Modifier order matters here. The start padding stays outside the 28 circle, and a
            // corner radius of 24 is more than half of 28, so the clip is fully round. The
            // background fills that circle, and the inner padding of 4 leaves a 20 area for the
            // icon. Because the click modifier comes after that padding, only the inner 20 area
            // takes taps.
            GFImage(
                modifier = Modifier
                    .padding(start = Spacing.spacing16)
                    .size(Spacing.spacing28)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .background(sizeBgColor)
                    .padding(Spacing.spacing4)
                    .safeClickable {
                        // Passes back the exact viewData that was rendered, so the caller can tell
                        // which card asked to retry.
                        function?.invoke(viewData)
                    },
                wrapper = R.drawable.gf_ic_retry_fx.toImageRes(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(refreshIconColor)
            )
        }
    }
}

/**
 * Account variant, showing the inverse palette. productType is set on both the detail and the
 * outer object, but this view reads only the outer one.
 */
@Preview
@Composable
fun PreviewMainDashboardAccountErrorView() {
    MainDashboardProductErrorView(
        modifier = Modifier,
        viewData = DashboardProductViewData(
            detail = DashboardProductDetailViewData(
                deeplink = null,
                productId = null,
                threeDotMenu = null,
                productType = DashboardProductType.ACCOUNT,
                productName = "hesap".fromCharSequence().toComponentState()
            ),
            productType = DashboardProductType.ACCOUNT,
            deeplink = null,
        ), function = null
    )
}

/**
 * Credit card variant, using primary and secondary text colors and an inverse-tinted retry icon.
 */
@Preview
@Composable
fun PreviewMainDashboardCreditCardErrorView() {
    MainDashboardProductErrorView(
        modifier = Modifier,
        viewData = DashboardProductViewData(
            detail = DashboardProductDetailViewData(
                deeplink = null,
                productId = null,
                threeDotMenu = null,
                productType = DashboardProductType.CREDIT_CARD,
                productName = "kredi kartı".fromCharSequence().toComponentState()
            ),
            productType = DashboardProductType.CREDIT_CARD,
            deeplink = null,
        ), function = null
    )
}

/**
 * Loan variant, which uses the same non-account palette as the credit card preview but shows the
 * loan title key.
 */
@Preview
@Composable
fun PreviewMainDashboardLoanErrorView() {
    MainDashboardProductErrorView(
        modifier = Modifier,
        viewData = DashboardProductViewData(
            detail = DashboardProductDetailViewData(
                deeplink = null,
                productId = null,
                threeDotMenu = null,
                productType = DashboardProductType.LOAN,
                productName = "kredi".fromCharSequence().toComponentState()
            ),
            productType = DashboardProductType.LOAN,
            deeplink = null
        ), function = null
    )

}
