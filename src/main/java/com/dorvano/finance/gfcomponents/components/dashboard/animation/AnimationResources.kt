/*
 * Chooses and draws the per-product background of dashboard cards: a gradient brush plus up to two
 * images anchored at the bottom-right corner. When SpecialDayUtil reports a special day, the left
 * image is dropped and the right image is swapped for a special-day picture.
 * drawBackgroundAndEllipse resolves the brush and both painters during composition, then draws the
 * brush, the left image, the right image and finally the content. umbrellaImageRes separately maps
 * a size to one of several umbrella drawables.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.toolbar.viewdata.SpecialDayUtil
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The painters are resolved inside composed because both painter functions are composable. A null
 * productType gives no brush and no images, so only the content is drawn. Passing showEllipse =
 * false keeps the brush but drops both images.
 */
fun Modifier.drawBackgroundAndEllipse(
    productType: DashboardProductType?,
    showEllipse: Boolean = true
): Modifier = composed {
    val brush = productType?.let { productBrush(it) }
    val ellipseLeftPainter = if (showEllipse && productType != null) {
        getEllipseLeftPainter(productType)
    } else null
    val ellipseRightPainter = if (showEllipse) {
        productType?.let { getEllipseRightPainter(it) }
    } else null

    drawWithContent {
        val canvasWidth = size.width
        val canvasHeight = size.height

        // Draw background rectangle
        brush?.let { drawRect(brush = it) }

        // Draw left ellipse
        ellipseLeftPainter?.let { painter ->
            val x = canvasWidth - painter.intrinsicSize.width
            val y = canvasHeight - painter.intrinsicSize.height
            // Each image is drawn at its intrinsic size with its bottom-right corner on the
            // canvas's bottom-right. For example, a 400x300 canvas and a 120x80 image translate by
            // (280, 220).
            drawContext.transform.translate(x, y)
            try {
                with(painter) {
                    draw(size = intrinsicSize)
                }
            } finally {
                // Undoing the translation in finally restores the origin for the next image and
                // the content, even if drawing throws.
                drawContext.transform.translate(-x, -y)
            }
        }

        // Draw right ellipse
        ellipseRightPainter?.let { painter ->
            val x = canvasWidth - painter.intrinsicSize.width
            val y = canvasHeight - painter.intrinsicSize.height
            // The right image uses the same bottom-right anchor, so where the two overlap it is
            // drawn over the left one.
            drawContext.transform.translate(x, y)
            try {
                with(painter) {
                    draw(size = intrinsicSize)
                }
            } finally {
                drawContext.transform.translate(-x, -y)
            }
        }

        // The content is drawn last, so it sits above the brush and both images.
        drawContent()
    }
}

/**
 * Offer variants and VIRTUAL_CARD share the brush of their base product. Any other type returns
 * null, and no background rectangle is drawn for it.
 */
fun productBrush(productType: DashboardProductType): Brush? = when (productType) {
    DashboardProductType.ACCOUNT,
    DashboardProductType.ACCOUNT_OFFER -> GFComposeColor.accountBrush

    DashboardProductType.LOAN,
    DashboardProductType.LOAN_OFFER -> GFComposeColor.loanBrush

    DashboardProductType.BNPL,
    DashboardProductType.BNPL_OFFER -> GFComposeColor.bnplBrush

    DashboardProductType.CREDIT_CARD,
    DashboardProductType.CREDIT_CARD_OFFER,
    DashboardProductType.VIRTUAL_CARD -> GFComposeColor.cardBrush

    else -> null
}

@Composable
fun getEllipseLeftPainter(productType: DashboardProductType): Painter? {
    val specialDay = SpecialDayUtil.specialDay()
    // On a special day no product gets a left image; only the right slot changes picture.
    if (specialDay) return null

    return when (productType) {
        DashboardProductType.ACCOUNT,
        DashboardProductType.ACCOUNT_OFFER -> painterResource(R.drawable.gf_ic_ellipse_347_account)

        DashboardProductType.LOAN,
        DashboardProductType.LOAN_OFFER -> painterResource(R.drawable.gf_ic_ellipse_347_loan)

        DashboardProductType.BNPL,
        DashboardProductType.BNPL_OFFER -> null // BNPL area doesn't have ellipse at all

        DashboardProductType.CREDIT_CARD,
        DashboardProductType.CREDIT_CARD_OFFER,
        DashboardProductType.VIRTUAL_CARD -> painterResource(R.drawable.gf_ic_ellipse_347_card)

        else -> null
    }
}

@Composable
fun getEllipseRightPainter(productType: DashboardProductType): Painter? {
    val specialDay = SpecialDayUtil.specialDay()
    // On a special day the right slot shows a special-day image instead of the ellipse. BNPL types
    // and any unlisted type fall to else and get null.
    if (specialDay) {
        return when (productType) {
            DashboardProductType.ACCOUNT,
            DashboardProductType.ACCOUNT_OFFER -> painterResource(R.drawable.gf_special_day_account)

            DashboardProductType.LOAN,
            DashboardProductType.LOAN_OFFER -> painterResource(R.drawable.gf_special_day_loan)

            DashboardProductType.CREDIT_CARD,
            DashboardProductType.CREDIT_CARD_OFFER,
            DashboardProductType.VIRTUAL_CARD -> painterResource(R.drawable.gf_special_day_credit_card)

            else -> null
        }
    }

    return when (productType) {
        DashboardProductType.ACCOUNT,
        DashboardProductType.ACCOUNT_OFFER -> painterResource(R.drawable.gf_ic_ellipse_348_account)

        DashboardProductType.LOAN,
        DashboardProductType.LOAN_OFFER -> painterResource(R.drawable.gf_ic_ellipse_348_loan)

        DashboardProductType.BNPL,
        DashboardProductType.BNPL_OFFER -> null // BNPL area doesn't have ellipse at all

        DashboardProductType.CREDIT_CARD,
        DashboardProductType.CREDIT_CARD_OFFER,
        DashboardProductType.VIRTUAL_CARD -> painterResource(R.drawable.gf_ic_ellipse_348_card)

        else -> null
    }
}

/**
 * The ranges share their end points and when takes the first match. So 1.dp gives null and 190.dp
 * gives the small image, while 200.dp maps to medium. Anything above 500.dp, or a negative size,
 * matches no range and maps to xxlarge.
 */
fun umbrellaImageRes(size: Dp): ImageWrapper? {
    return when (size) {
        in 0.dp..1.dp -> null
        in 1.dp..190.dp -> R.drawable.gf_bnpl_umbrella_small.toImageRes()
        in 190.dp..220.dp -> R.drawable.gf_bnpl_umbrella_medium.toImageRes()
        in 220.dp..300.dp -> R.drawable.gf_bnpl_umbrella_large.toImageRes()
        in 300.dp..500.dp -> R.drawable.gf_bnpl_umbrella_xlarge.toImageRes()
        else -> R.drawable.gf_bnpl_umbrella_xxlarge.toImageRes()
    }
}
