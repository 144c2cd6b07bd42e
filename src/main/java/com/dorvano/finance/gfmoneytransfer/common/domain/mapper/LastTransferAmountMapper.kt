/*
 * Maps a last transfer amount response to the model behind an amount button.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.LastTransferAmountResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.LastTransferAmountModel

object LastTransferAmountMapper : GFMapper<LastTransferAmountResponse, LastTransferAmountModel> {
    override fun map(response: LastTransferAmountResponse): LastTransferAmountModel = response.run {
        // Missing text becomes an empty string and a missing value becomes 0.0, so neither field
        // is null in the model.
        LastTransferAmountModel(
            amountButtonText = text.orEmpty(),
            value = value ?: 0.0
        )
    }
}
