/*
 * Wraps one PaymentInfo for a lazy list: invoke enters the item scope and passes the info's text
 * and icon URL to PaymentInfoText.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.market.api.model.PaymentInfo

/**
 * Lazy list item that shows the payment info text with its icon.
 */
internal class PaymentInfoItem(
    private val info: PaymentInfo,
) {
    @Composable
    private fun LazyItemScope.renderPaymentInfo() {
        PaymentInfoText(
            paymentInfoText = info.paymentInfoText,
            imageUrl = info.iconUrl
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            renderPaymentInfo()
        }
    }
}
