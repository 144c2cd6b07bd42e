/*
 * Parses a confirm response from raw JSON text with the injected GFJsonParser and hands it to
 * TaxConfirmMapper, so parsed text and an already decoded response yield the same ConfirmModel.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import javax.inject.Inject

class TaxConfirmStringMapper @Inject constructor(val jsonParser: GFJsonParser) : GFMapper<String, ConfirmModel> {
    override fun map(response: String): ConfirmModel {
        // The !! throws a NullPointerException if deserialize returns null, so a null result never
        // reaches TaxConfirmMapper.
        val confirmResponse = jsonParser.deserialize(response, ConfirmResponse::class.java)!!
        return TaxConfirmMapper.map(confirmResponse)
    }
}
