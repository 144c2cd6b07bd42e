/*
 * Copies a receipt label response into a ReceiptLabelModel, carrying the lottie type and name
 * along with the text styling fields.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.receipt

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt.ReceiptLabelResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt.ReceiptLabelModel

object ReceiptLabelMapper : GFMapper<ReceiptLabelResponse, ReceiptLabelModel> {

    override fun map(response: ReceiptLabelResponse): ReceiptLabelModel {
        // Only the text list is changed: its null entries are filtered out and a null list remains
        // null. Every other field passes through as given.
        return ReceiptLabelModel(
            text = response.text?.filterNotNull(),
            lottieType = response.lottieType,
            lottieName = response.lottieName,
            font = response.font,
            colour = response.colour,
            size = response.size
        )
    }

}
