/*
 * Builds the money transfer communication area model from its response. The icon and texts are
 * wrapped, and the button goes through ActionButtonMapper.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.MoneyTransferCommAreaResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.MoneyTransferCommAreaModel

object MoneyTransferCommAreaMapper : GFMapper<MoneyTransferCommAreaResponse, MoneyTransferCommAreaModel> {
    override fun map(response: MoneyTransferCommAreaResponse): MoneyTransferCommAreaModel = response.run {
        // The fields are read through response explicitly, which inside run is the same receiver.
        // subtitle is kept wrapped and raw as actualSubtitle, and each field stays null when the
        // response lacks it.
        MoneyTransferCommAreaModel(
            iconPath = response.iconPath?.toImageWrapper(),
            title = response.title?.toTextWrapper(),
            subtitle = response.subtitle?.toTextWrapper(),
            button = response.button?.let { ActionButtonMapper.map(it) },
            actualSubtitle = response.subtitle
        )
    }
}
