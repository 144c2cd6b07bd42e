/*
 * Copies one receipt data entry from the network response into the domain model, field for field,
 * with no defaults or checks.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.receipt

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt.ReceiptDataResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt.ReceiptDataModel

object ReceiptDataMapper : GFMapper<ReceiptDataResponse, ReceiptDataModel> {

    override fun map(response: ReceiptDataResponse): ReceiptDataModel {
        // Only the names change: text becomes textWrapper, font becomes fontFamilyName, colour
        // becomes colorName and size becomes fontSizeType, and each value passes through as given.
        return ReceiptDataModel(
            textWrapper = response.text,
            fontFamilyName = response.font,
            colorName = response.colour,
            fontSizeType = response.size
        )
    }

}
