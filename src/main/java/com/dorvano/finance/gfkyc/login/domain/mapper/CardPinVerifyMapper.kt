/*
 * Turns a CardPinVerifyResponse into a CardPinVerifyModel by copying only the verified flag; the
 * object keeps no state, so its single instance can be shared.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.CardPinVerifyResponse
import com.dorvano.finance.gfkyc.login.domain.model.CardPinVerifyModel

@StabilityInferred(parameters = 1)
internal object CardPinVerifyMapper : GFMapper<CardPinVerifyResponse, CardPinVerifyModel> {
    override fun map(response: CardPinVerifyResponse): CardPinVerifyModel {
        return CardPinVerifyModel(verified = response.verified)
    }
}
