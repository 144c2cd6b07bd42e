/*
 * Builds a MasterPass agreement model even from a null response, because both the mapper's input
 * type and its safe calls accept null.
 */
package com.dorvano.finance.gfcards.domain.mapper.masterpass

import com.dorvano.finance.gfbase.domain.mapper.DocumentMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassAgreementResponse
import com.dorvano.finance.gfcards.domain.model.masterpass.MasterPassAgreementModel

object MasterPassAgreementMapper : GFMapper<MasterPassAgreementResponse?, MasterPassAgreementModel> {

    override fun map(response: MasterPassAgreementResponse?) = MasterPassAgreementModel(
        agreementBase64Encoded = response?.agreementBase64Encoded?.let { DocumentMapper.map(it) },
        requestId = response?.requestId.orEmpty()
    )
}
