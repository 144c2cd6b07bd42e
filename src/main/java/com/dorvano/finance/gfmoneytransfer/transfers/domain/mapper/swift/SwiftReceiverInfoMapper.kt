package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftReceiverInfoResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftReceiverInfoModel

object SwiftReceiverInfoMapper : GFMapper<SwiftReceiverInfoResponse, SwiftReceiverInfoModel> {

    /**
     * Raw and masked IBAN and name are both carried as sent. Neither is derived from the other
     * here, so the model keeps them exactly as the response supplied them.
     */
    override fun map(response: SwiftReceiverInfoResponse): SwiftReceiverInfoModel {
        return SwiftReceiverInfoModel(
            swiftCodeValue = response.swiftCodeValue,
            accountNoValue = response.accountNoValue,
            ibanValue = response.ibanValue,
            maskedIbanValue = response.maskedIbanValue,
            bankNameValue = response.bankNameValue,
            nameSurnameValue = response.nameSurnameValue,
            maskedNameSurnameValue = response.maskedNameSurnameValue,
            addressValue = response.addressValue
        )
    }
}
