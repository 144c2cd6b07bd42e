/*
 * Converts one intermediary-bank fee option from the API response into its domain model by copying
 * chooseId, text, subText and info field for field, with no filtering or defaults.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftIntermediaryBankFeeChooseResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftIntermediaryBankFeeChoseModel

object SwiftIntermediaryBankFeeChooseMapper : GFMapper<SwiftIntermediaryBankFeeChooseResponse, SwiftIntermediaryBankFeeChoseModel> {

    /**
     * SwiftProcessMapper calls this both for the list of fee options and for the option the server
     * marks as selected.
     */
    override fun map(response: SwiftIntermediaryBankFeeChooseResponse): SwiftIntermediaryBankFeeChoseModel {
        return SwiftIntermediaryBankFeeChoseModel(
            chooseId = response.chooseId,
            text = response.text,
            subText = response.subText,
            info = response.info
        )
    }
}
