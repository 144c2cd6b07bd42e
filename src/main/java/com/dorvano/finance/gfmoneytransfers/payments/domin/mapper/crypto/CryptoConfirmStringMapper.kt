/*
 * Parses a raw JSON string into a ConfirmResponse with the injected GFJsonParser and passes it to
 * CryptoConfirmMapper, so callers holding the body as text get the same ConfirmModel.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import javax.inject.Inject

class CryptoConfirmStringMapper @Inject constructor(
    private val jsonParser: GFJsonParser
) : GFMapper<String, ConfirmModel> {
    override fun map(response: String): ConfirmModel {
        return response.let {
            // The !! throws NullPointerException when the parser yields null.
            jsonParser.deserialize(it, ConfirmResponse::class.java)!!
        }.let(CryptoConfirmMapper::map)
    }

}
