/*
 * Turns the remove response of a restricted transaction into a result model. It translates the
 * string result code into an NFCResult and wraps the optional texts.
 */
package com.dorvano.finance.gflogin.domain.mapper.confirmation.restrictedtransaction

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.restrictedtransaction.RestrictedTransactionRemoveResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.NFCResult
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionResultModel

internal object RestrictedTransactionResultMapper :
    GFMapper<RestrictedTransactionRemoveResponse, RestrictedTransactionResultModel> {

    override fun map(response: RestrictedTransactionRemoveResponse): RestrictedTransactionResultModel {
        // The code must match one of three strings exactly: "-1" gives FAIL, "0" gives RETRY and
        // "1" gives SUCCESS. Any other value, such as "2" or " 1", throws IllegalArgumentException
        // with the value in the message, e.g. "Unknown result type: 2". subTitle and message are
        // wrapped only when present and otherwise stay null.
        return RestrictedTransactionResultModel(
            result = when (response.result) {
                "-1" -> NFCResult.FAIL
                "0" -> NFCResult.RETRY
                "1" -> NFCResult.SUCCESS
                else -> throw IllegalArgumentException("Unknown result type: ${response.result}")
            },
            subTitle = response.subTitle?.toTextWrapper(),
            message = response.message?.toTextWrapper()
        )
    }
}
