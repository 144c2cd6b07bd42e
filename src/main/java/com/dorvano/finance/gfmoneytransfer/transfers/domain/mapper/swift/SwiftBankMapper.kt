/*
 * Copies a SWIFT bank response field by field into SwiftBankModel, with no conversion or defaults,
 * so nulls pass straight through. The arguments are positional, so any reordering of
 * SwiftBankModel's constructor parameters must be matched here.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftBankResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftBankModel

object SwiftBankMapper: GFMapper<SwiftBankResponse, SwiftBankModel> {
    override fun map(response: SwiftBankResponse): SwiftBankModel {
        return SwiftBankModel(
            response.bankName,
            response.branchName,
            response.bankAddress,
            response.bankCity,
            response.bankCountry,
            response.branchPostCode,
            response.swiftCode
        )
    }
}
