/*
 * Carries one payment line for an adapter: a title, an optional preformatted amount text beside
 * the BigDecimal amount, and two display flags.
 */
package com.dorvano.local.returnorder.ui.adapter.data

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import java.math.BigDecimal

data class ReturnedPaymentItemAdapterData(
    override val id: String?,
    val title: String,
    val amountText: String?,
    val amount: BigDecimal,
     val isHighlighted: Boolean,
     val isStruct: Boolean
) : ArtisanBaseAdapterData, UIModel {
}
