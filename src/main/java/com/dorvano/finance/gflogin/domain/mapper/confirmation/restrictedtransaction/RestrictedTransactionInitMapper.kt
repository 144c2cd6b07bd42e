/*
 * Copies the restricted-transaction init response into its domain model field by field. There is
 * no conversion, default or check, so any null in the response reaches the model unchanged.
 */
package com.dorvano.finance.gflogin.domain.mapper.confirmation.restrictedtransaction

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.restrictedtransaction.RestrictedTransactionInitResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionInitModel

internal object RestrictedTransactionInitMapper :
    GFMapper<RestrictedTransactionInitResponse, RestrictedTransactionInitModel> {

    override fun map(
        response: RestrictedTransactionInitResponse
    ): RestrictedTransactionInitModel {
        // Only birthDate changes name, becoming birthdate; every other argument keeps its name on
        // both sides, and named arguments keep order mistakes out.
        return RestrictedTransactionInitModel(
            transactionId = response.transactionId,
            token = response.token,
            serialNo = response.serialNo,
            birthdate = response.birthDate,
            identityValidityDate = response.identityValidityDate,
            newOldIdentity = response.newOldIdentity,
            customerNumber = response.customerNumber
        )
    }
}
