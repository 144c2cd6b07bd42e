/*
 * Copies the SWIFT receiver details from the API response into the domain model through one
 * stateless map call. SwiftProcessMapper uses it when the process response carries receiver
 * information.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftReceiverInfoResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftReceiverInfoModel

object SwiftReceiverInfoMapper : GFMapper<SwiftReceiverInfoResponse, SwiftReceiverInfoModel> {

    override fun map(response: SwiftReceiverInfoResponse): SwiftReceiverInfoModel {
        // Masked and unmasked values arrive together from the response. No masking is done here,
        // and every field keeps the same name.
        return SwiftReceiverInfoModel(
            swiftCode = response.swiftCode,
            accountNo = response.accountNo,
            iban = response.iban,
            maskedIban = response.maskedIban,
            bankName = response.bankName,
            nameSurname = response.nameSurname,
            maskedNameSurname = response.maskedNameSurname,
            address = response.address
        )
    }
}
