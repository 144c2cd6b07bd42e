/*
 * Wraps the SWIFT bank list into SwiftBankCodesModel and maps each entry with SwiftBankMapper. A
 * null list stays null here instead of becoming empty, unlike in the search mappers, so consumers
 * must handle null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftBankCodesResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftBankCodesModel

object SwiftBankCodesMapper: GFMapper<SwiftBankCodesResponse, SwiftBankCodesModel> {
    override fun map(response: SwiftBankCodesResponse): SwiftBankCodesModel {
        return SwiftBankCodesModel(
            response.swiftBankList?.map { response -> SwiftBankMapper.map(response) }
        )
    }
}
