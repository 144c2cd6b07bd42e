/*
 * Maps a KVKK response to its model by carrying the document seal id across unchanged. No other
 * field is read, and nothing is checked or given a default.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.application.kvkk

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.kvkk.KmhKvkkResponse
import com.dorvano.finance.gfbnpl.domain.model.application.kvkk.KmhKvkkModel

object KmhKvkkMapper : GFMapper<KmhKvkkResponse, KmhKvkkModel> {

    override fun map(response: KmhKvkkResponse): KmhKvkkModel {
        return KmhKvkkModel(
            documentSealId = response.documentSealId
        )
    }
}
