/*
 * Turns a parsed BNPLSdkResponse into a BNPLSdkModel and hands each nested section to its own
 * mapper.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.GFMapper

object BNPLSdkModelMapper : GFMapper<BNPLSdkResponse, BNPLSdkModel> {

    override fun map(response: BNPLSdkResponse): BNPLSdkModel {
        // transactionId is copied as it is, and each nested section is mapped only when present,
        // so a null section stays null and never reaches a mapper.
        return BNPLSdkModel(
            transactionId = response.transactionId,
            paymentModel = response.paymentModel?.let {
                BNPLPaymentModelMapper.map(it)
            },
            briefModel = response.briefAndCommunicationResponse?.let {
                BNPLBriefAndCommunicationMapper.map(it)
            },
            errorModel = response.errorModel?.let {
                BNPLErrorModelMapper.map(it)
            },
        )
    }
}
