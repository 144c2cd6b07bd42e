/*
 * Copies an IBAN check result into its domain model through one stateless map call. It keeps both
 * the masked and unmasked holder name, plus a flag for the myself button.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftVerifyIbanResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyIbanModel

object SwiftVerifyIbanMapper : GFMapper<SwiftVerifyIbanResponse, SwiftVerifyIbanModel> {

    override fun map(response: SwiftVerifyIbanResponse): SwiftVerifyIbanModel {
        // Only showMyselfButton is passed through orFalse(). The other fields are copied as they
        // stand, nullable or not.
        return SwiftVerifyIbanModel(
            bankName = response.bankName,
            maskedNameSurname = response.maskedNameSurname,
            unmaskedNameSurname = response.unmaskedNameSurname,
            showMyselfButton = response.showMyselfButton.orFalse()
        )
    }
}
