/*
 * Copies the screen title, regex and years from an MtvInitResponse into an MtvInitModel one to
 * one, with no defaults or conversion, so each value passes through as received.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv.MtvInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvInitModel

object MtvInitMapper: GFMapper<MtvInitResponse, MtvInitModel> {

    override fun map(response: MtvInitResponse): MtvInitModel {
        return MtvInitModel(
            screenTitle = response.screenTitle,
            regex = response.regex,
            years = response.years,
        )
    }
}
