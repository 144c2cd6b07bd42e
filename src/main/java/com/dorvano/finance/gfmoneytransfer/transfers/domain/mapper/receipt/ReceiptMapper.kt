/*
 * Maps a receipt screen response into a ReceiptModel by reading its receipt detail section. The
 * amount is handed to KeyValueMapper with mapAmount converting each value, and detail rows go
 * through ReceiptDetailMapper. rightText and referenceNo are copied directly.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.receipt

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.KeyValueMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt.ReceiptScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.receipt.ReceiptModel

object ReceiptMapper : GFMapper<ReceiptScreenResponse, ReceiptModel> {
    /**
     * Adapter given to KeyValueMapper so that a null amount response maps to a null model instead
     * of reaching AmountMapper.
     */
    private fun mapAmount(response: AmountResponse?): AmountModel? {
        return response?.let(AmountMapper::map)
    }

    override fun map(response: ReceiptScreenResponse): ReceiptModel {
        // Every model field is read through receiptDetail. A response without it yields a
        // model whose four fields are all null. Null detail entries are dropped.
        val receiptDetail = response.receiptDetail

        // KeyValueMapper is called only when the amount field is present, so an absent amount
        // stays null here.
        return ReceiptModel(
            rightText = receiptDetail?.rightText,
            amount = receiptDetail?.amount?.let { deeplinkFieldListResponse ->
                KeyValueMapper.map(
                    deeplinkFieldListResponse,
                    mapper = ::mapAmount
                )
            },
            detail = receiptDetail?.detail?.filterNotNull()?.map(ReceiptDetailMapper::map),
            referenceNo = receiptDetail?.referenceNo
        )
    }

}
