/*
 * Copies a SWIFT code check result, namely the code and its bank name, from the response into the
 * domain model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftVerifyCodeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyCodeModel

object SwiftVerifyCodeMapper : GFMapper<SwiftVerifyCodeResponse, SwiftVerifyCodeModel> {

    override fun map(response: SwiftVerifyCodeResponse): SwiftVerifyCodeModel {
        // Only these two fields are carried over, with their names unchanged.
        return SwiftVerifyCodeModel(
            swiftCode = response.swiftCode,
            bankName = response.bankName
        )
    }
}
