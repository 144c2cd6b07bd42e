/*
 * Converts a LostStolenInitializeResponse into a LostStolenInitializeModel, copying header and
 * warning text unchanged and rebuilding each option as a KeyDeeplinkModel.
 */
package com.dorvano.finance.gfcards.domain.mapper.lostStolen

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeResponse
import com.dorvano.finance.gfcards.domain.model.lostStolen.KeyDeeplinkModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenInitializeModel

object LostStolenInitializeMapper : GFMapper<LostStolenInitializeResponse, LostStolenInitializeModel> {

    override fun map(response: LostStolenInitializeResponse) = LostStolenInitializeModel(
        pageHeader = response.pageHeader,
        options = response.options?.map { KeyDeeplinkModel(it.key, it.value?.let(DeeplinkObjectMapper::map)) },
        warningText = response.warningText
    )

}
