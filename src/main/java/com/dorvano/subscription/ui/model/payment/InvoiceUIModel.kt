/*
 * Holds one invoice row: card number, date, order id, card image resource and an optional click
 * callback.
 */
package com.dorvano.subscription.ui.model.payment

import androidx.annotation.DrawableRes
import com.dorvano.commonlibrary.domain.model.UIModel

data class InvoiceUIModel(
    var cardNo: String,
    var date: String,
    var orderId: String,
    @DrawableRes var imageResId: Int = 0,
    var clickAction: ((textContent: String) -> Unit)? = null
) : UIModel
