/*
 * Builds a receipt detail model from a response by passing the label to ReceiptLabelMapper and
 * each data entry to ReceiptDataMapper.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.receipt

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt.ReceiptDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt.ReceiptDetailModel

object ReceiptDetailMapper : GFMapper<ReceiptDetailResponse, ReceiptDetailModel> {
    override fun map(response: ReceiptDetailResponse): ReceiptDetailModel {
        // Null data entries are dropped before mapping, while a null label or a null data list
        // stays null.
        return ReceiptDetailModel(
            label = response.label?.let(ReceiptLabelMapper::map),
            data = response.data?.filterNotNull()?.map(ReceiptDataMapper::map)
        )
    }
}
