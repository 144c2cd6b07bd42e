/*
 * Maps a lottery localisation response to its model. The key and params are passed straight
 * through, and the amount is converted only when it is present.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.lottery.LocalizeResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery.LocalizeModel

object LocalizeMapper : GFMapper<LocalizeResponse, LocalizeModel> {

    override fun map(response: LocalizeResponse): LocalizeModel {
        val amountModel = response.amount?.let { AmountMapper.map(it) }
        // These arguments are positional, so their order must match LocalizeModel's constructor.
        // amountModel is null whenever the response has no amount.
        return LocalizeModel(response.key, response.params, amountModel)
    }
}
