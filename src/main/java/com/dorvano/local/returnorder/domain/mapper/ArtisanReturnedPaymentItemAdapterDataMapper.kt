/*
 * Turns one return payment item response into adapter data for a payment row, without any injected
 * dependencies.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnPaymentItemResponse
import com.dorvano.local.returnorder.ui.adapter.data.ReturnedPaymentItemAdapterData
import javax.inject.Inject

class ArtisanReturnedPaymentItemAdapterDataMapper @Inject constructor() : UIMapper<ArtisanReturnPaymentItemResponse, ReturnedPaymentItemAdapterData?> {
    override fun mapToUIModel(responseModel: ArtisanReturnPaymentItemResponse?): ReturnedPaymentItemAdapterData? {
        // A null response returns null. key, text, amountText and amount pass through directly. A
        // missing highlight or strike flag defaults to false, so that row shows without either
        // styling.
        return responseModel?.let {
            ReturnedPaymentItemAdapterData(
                id = it.key,
                title = it.text,
                amountText = it.amountText,
                amount = it.amount,
                isHighlighted = it.isHighlighted ?: false,
                isStruct = it.isStruck ?: false
            )
        }
    }
}
