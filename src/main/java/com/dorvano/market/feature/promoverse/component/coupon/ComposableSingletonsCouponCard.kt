/*
 * Provides preview content that renders a single CouponCard from fixed sample data.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.runtime.Composable
import com.dorvano.market.feature.promoverse.model.CouponData

/**
 * The title text repeats, which makes a long title. The click handler ignores both of its
 * arguments.
 */
internal val previewCardContent: @Composable () -> Unit = { ->
  val data = CouponData(title = "Sepetix siparişine 400 TL hediye! Sepetix siparişine 400 TL hediye!", conditionInfo = "Min sepet tutarı 300 TL", discountText = "Çekiliş")
  CouponCard(data = data, index = 0, onButtonClick = { _, _ -> })
}
