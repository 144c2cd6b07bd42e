/*
 * Maps a raw JSON string to the confirmation model by deserializing it into ConfirmResponse and
 * delegating to BetweenAccountsConfirmMapper, so both paths yield identical sections.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.betweenaccounts

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import javax.inject.Inject

@Deprecated("remove from refactor")
class BetweenAccountsConfirmStringMapper @Inject constructor(
    private val jsonParser: GFJsonParser
) : GFMapper<String, ConfirmModel> {

    override fun map(response: String): ConfirmModel {
        // The non-null assertion throws NullPointerException if the parser returns null.
        val confirmResponse = jsonParser.deserialize(response, ConfirmResponse::class.java)!!
        return BetweenAccountsConfirmMapper.map(confirmResponse)
    }
}
