/*
 * Parses a raw JSON confirmation string into a ConfirmResponse with the injected GFJsonParser and
 * hands it to BillPayConfirmMapper, so callers holding serialized data get the same ConfirmModel.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel

import javax.inject.Inject

class BillPayConfirmStringMapper @Inject constructor(
    private val jsonParser: GFJsonParser
) : GFMapper<String, ConfirmModel> {
    override fun map(response: String) = BillPayConfirmMapper.map(jsonParser.deserialize(response, ConfirmResponse::class.java)!!)
}
