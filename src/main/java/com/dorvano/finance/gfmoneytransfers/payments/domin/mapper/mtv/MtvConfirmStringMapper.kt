/*
 * Deserialises a raw JSON string into a ConfirmResponse and converts it with MtvConfirmMapper.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel

import javax.inject.Inject

class MtvConfirmStringMapper @Inject constructor(
    private val jsonParser: GFJsonParser
): GFMapper<String, ConfirmModel> {
    override fun map(response: String): ConfirmModel {
        // The !! throws a NullPointerException when the parser returns null, so an unparsable
        // payload fails here rather than reaching MtvConfirmMapper.
        val confirmResponse = jsonParser.deserialize(response, ConfirmResponse::class.java)!!
        return MtvConfirmMapper.map(confirmResponse)
    }
}
