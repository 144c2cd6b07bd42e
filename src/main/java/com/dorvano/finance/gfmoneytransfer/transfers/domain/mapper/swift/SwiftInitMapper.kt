/*
 * Copies a SWIFT init response into a SwiftInitModel, turning nullable flags into plain booleans
 * and working out whether the receiver is verified.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftInitModel

object SwiftInitMapper : GFMapper<SwiftInitResponse, SwiftInitModel> {

    override fun map(response: SwiftInitResponse): SwiftInitModel {
        // isVerified is true when the IBAN or the SWIFT code is non-empty. For example, a null
        // IBAN with a filled SWIFT code gives true, while both null or empty give false. Null
        // showMyselfButton and useRegex become false through orFalse.
        return SwiftInitModel(
            receiverIban = response.receiverIban,
            receiverSwiftCode = response.receiverSwiftCode,
            receiverBankName = response.receiverBankName,
            receiverMaskedNameSurname = response.receiverMaskedNameSurname,
            receiverUnmaskedNameSurname = response.unMaskedReceiverNameSurname,
            showMyselfButton = response.showMyselfButton.orFalse(),
            swiftCodeInfoMessage = response.swiftCodeInfoMessage,
            isVerified = !response.receiverIban.isNullOrEmpty() || !response.receiverSwiftCode.isNullOrEmpty(),
            useRegex = response.useRegex.orFalse()
        )
    }

}
