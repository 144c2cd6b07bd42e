/*
 * Parses a raw JSON string into a ConfirmResponse with the injected GFJsonParser and hands it to
 * CustomTransferConfirmMapper, so both yield the same ConfirmModel. The parse must return a
 * non-null response, or the !! assertion throws.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import javax.inject.Inject

@Deprecated("remove after refactor")
class CustomTransferConfirmStringMapper @Inject constructor(
        private val jsonParser: GFJsonParser
) : GFMapper<String, ConfirmModel> {
    override fun map(response: String): ConfirmModel {
        return CustomTransferConfirmMapper.map(jsonParser.deserialize(response, ConfirmResponse::class.java)!!)
    }
}
