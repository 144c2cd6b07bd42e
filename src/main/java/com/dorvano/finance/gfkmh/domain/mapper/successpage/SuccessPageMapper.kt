/*
 * Converts a success page response into the domain success model by wrapping its text fields,
 * delegating the amount to BalanceMapper, the communication area to GenericInfoModelViewDataMapper
 * and each navigation entry's deeplink to DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfkmh.domain.mapper.successpage

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import com.dorvano.finance.gfkmh.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfkmh.domain.model.common.ActionButton
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

/**
 * Holds no state, so the single object can be shared by every caller.
 */
object SuccessPageMapper : GFMapper<KmhSuccessPageResponse, SuccessModel> {

    /**
     * Maps the success page response; amount parts get fixed text sizes before balance mapping.
     */
    override fun map(response: KmhSuccessPageResponse): SuccessModel {
        // Absent response fields stay null in the model; when kmhAmountModel is null,
        // BalanceMapper.map is still called, with null.
        return SuccessModel(
            successMessage = response.successMessage?.toTextWrapper(),
            informationMessage = response.informationMessage?.toTextWrapper(),
            successImageUrl = response.successImageUrl,
            kmhAmountModel = BalanceMapper.map(response.kmhAmountModel?.let { balance ->
                balance.copy(
                    currencySymbolValue = balance.currencySymbolValue?.copy(sizeValue = 14),
                    integerAmountValue = balance.integerAmountValue?.copy(sizeValue = 24),
                    decimalAmountValue = balance.decimalAmountValue?.copy(sizeValue = 16)
                )
            }),
            commArea = response.commAreaInfo?.let(GenericInfoModelViewDataMapper::map),
            navigationButtonList = response.navigationButtonList?.map {
                // Each navigation entry becomes one button, in the same order; a null list stays
                // null rather than empty, and a missing label or deeplink leaves that field null.
                ActionButton(
                    buttonText = it.getLabelValue()?.toTextWrapper(),
                    deeplink = it.getDeeplinkValue()?.let(DeeplinkObjectMapper::map)
                )
            }
        )
    }
}
