/*
 * Shows ProductPromoBadgeView, wrapped in MarketCustomerTheme, with a fixed DiscountBadgeInfoBO so
 * the badge can be viewed in the Compose preview.
 */
package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO

/**
 * Provides fake data to be used as a preview of [ProductPromoBadgeView].
 */
@Preview
@Composable
private fun Preview() {
    MarketCustomerTheme {
        // The badge data is passed by position, so each value's meaning follows
        // DiscountBadgeInfoBO's constructor order; most of them are null or false here.
        ProductPromoBadgeView(
            badgeInfo = DiscountBadgeInfoBO(
                null,
                null,
                null,
                null,
                "test",
                "680f3bdb11ba93ad153c408f",
                false,
                null,
                false,
                null,
                1,
                123213
            )
        )
    }
}
