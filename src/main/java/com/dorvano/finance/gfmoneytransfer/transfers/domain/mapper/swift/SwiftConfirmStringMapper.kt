/*
 * Deserializes a raw JSON confirm payload into ConfirmResponse with the injected parser and hands
 * it to SwiftConfirmMapper, so string input and typed input produce the same ConfirmModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import javax.inject.Inject

@Deprecated("remove after refactor")
class SwiftConfirmStringMapper @Inject constructor(
    private val jsonParser: GFJsonParser
) : GFMapper<String, ConfirmModel> {

    /**
     * The !! makes a null result from deserialize throw NullPointerException instead of reaching
     * the mapper.
     */
    override fun map(response: String): ConfirmModel {
        return SwiftConfirmMapper.map(jsonParser.deserialize(response, ConfirmResponse::class.java)!!)
    }

}
