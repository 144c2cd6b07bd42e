/*
 * Converts one receipt data response into a ReceiptDataModel, copying font, colour and size
 * unchanged.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.receipt

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt.ReceiptDataResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt.ReceiptDataModel

object ReceiptDataMapper : GFMapper<ReceiptDataResponse, ReceiptDataModel> {

    override fun map(response: ReceiptDataResponse): ReceiptDataModel {
        // Null entries inside the text list are removed, but a null text list stays null rather
        // than becoming empty.
        return ReceiptDataModel(
            text = response.text?.filterNotNull(),
            font = response.font,
            colour = response.colour,
            size = response.size
        )
    }

}
