/*
 * Converts an IBAN verification response into its domain model. The IBAN, masked name and process
 * type pass through unchanged, and the three nullable flags go through orFalse or orTrue.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyIbanResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyIbanModel

object CustomTransferVerifyIbanMapper :
    GFMapper<CustomTransferVerifyIbanResponse, CustomTransferVerifyIbanModel> {

    /**
     * isVerified is set to true for every mapped response, whatever the response holds. The
     * myself-button text is taken from receiverName, not from a button-specific field.
     */
    override fun map(response: CustomTransferVerifyIbanResponse) =
        CustomTransferVerifyIbanModel(
            receiverIban = response.receiverIban,
            maskedReceiverNameSurname = response.maskedReceiverNameSurname,
            showMyselfButton = response.showMyselfButton.orFalse(),
            showMyselfButtonText = response.receiverName,
            hideReceiverNameSurnameTextBox = response.hideReceiverNameSurnameTextBox.orTrue(),
            ibanProcessType = response.ibanProcessType,
            isVerified = true,
            useRegex = response.useRegex.orFalse()
        )
}
