/*
 * Parses a raw JSON string into a ConfirmResponse with the injected GFJsonParser and passes it to
 * LotteryConfirmMapper, so text payloads end in the same ConfirmModel as typed responses.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import javax.inject.Inject

class LotteryConfirmStringMapper @Inject constructor(
    private val jsonParser: GFJsonParser,
) : GFMapper<String, ConfirmModel> {

    override fun map(response: String): ConfirmModel {
        // The !! makes a null result from deserialize throw a NullPointerException instead of
        // reaching the mapper.
        val lotteryConfirmResponse = jsonParser.deserialize(
            json = response,
            clazz = ConfirmResponse::class.java,
        )!!

        return LotteryConfirmMapper.map(lotteryConfirmResponse)
    }
}
