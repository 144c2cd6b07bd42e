/*
 * Draws a rounded card of coupons: a header with the coupon count and an add action, a fixed gap,
 * then a list section that appears only when a preview count is present. The screen keeps no state
 * of its own. The caller supplies the expanded flag and receives the toggle, add, conditions and
 * id-change events through callbacks. A preview renders it with two sample coupons.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.promoverse.model.CouponData
import com.dorvano.market.feature.promoverse.model.CouponsData

/**
 * Because isExpanded comes from the caller, the caller must flip it on onToggleClick for the list
 * to change; onIdsChanged defaults to a no-op.
 */
@Composable
fun CouponScreen(
    data: CouponsData,
    isExpanded: Boolean,
    onToggleClick: () -> Unit,
    onAddCouponClick: () -> Unit,
    onConditionsClick: (CouponData, Int) -> Unit,
    onIdsChanged: (List<String>) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val coupons = data.coupons

    // The caller's modifier is extended with full width and small padding on start, end and
    // bottom, leaving the top unpadded.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.s(),
                end = AtlasTheme.spacing.s(),
                bottom = AtlasTheme.spacing.s()
            ),
        shape = RoundedCornerShape(AtlasTheme.radius.cardCorner()),
        color = AtlasTheme.colors.cardBackground()
    ) {
        // A fresh Modifier is used here so the caller's modifier applies only to the outer
        // Surface.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The header gets coupons.size, the full list length, regardless of previewCount.
            CouponHeaderBar(coupons.size, onAddCouponClick)

            Spacer(modifier = Modifier.height(AtlasTheme.spacing.sectionGap()))

            // The list section is only shown once the preview count is known
            val previewCount = data.previewCount
            // Reading previewCount into a local lets the compiler smart-cast it to a non-null Int
            // for the call below.
            if (previewCount != null) {
                CouponListSection(
                    isExpanded,
                    previewCount,
                    coupons,
                    onConditionsClick,
                    onToggleClick,
                    onIdsChanged
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CouponScreenPreview() {
    val sampleCoupons = listOf(
        CouponData(
            id = "1",
            title = "50 TL İndirim",
            conditionInfo = "300 TL ve üzeri",
            description = "Minimum 300 TL alışverişte geçerli",
            discountText = "50 TL",
        ),
        CouponData(
            id = "2",
            title = "Kargo Bedava",
            conditionInfo = "150 TL ve üzeri",
            description = "Tüm ürünlerde geçerli",
            discountText = "0 TL",
        ),
    )

    // previewCount is set so the list section is drawn, with a count of 1 against two coupons.
    val sampleData = CouponsData(
        previewCount = 1,
        coupons = sampleCoupons,
    )

    MaterialTheme {
        CouponScreen(
            data = sampleData,
            isExpanded = false,
            onToggleClick = {},
            onAddCouponClick = {},
            onConditionsClick = { _, _ -> },
        )
    }
}
