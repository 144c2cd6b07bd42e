/*
 * Converts a BNPL button API response into its UI model, turning each nullable part into its UI
 * form or leaving it null.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkListMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLButtonResponse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object BNPLButtonModelMapper : GFMapper<BNPLButtonResponse, BNPLButtonModel> {
    /**
     * The null-safe lets mean an absent field gives null, not an empty list or a default amount.
     */
    override fun map(response: BNPLButtonResponse) =
        BNPLButtonModel(
            buttonText = response.buttonText?.toTextWrapper(),
            deeplink = response.deeplinkList?.let { DeeplinkListMapper.map(it) },
            amount = response.amount?.let { AmountUiModelMapper.map(it) }
        )
}
