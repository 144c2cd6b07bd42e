/*
 * Copies the document seal id from a KVKK response into its domain model and leaves every other
 * response field out.
 */
package com.dorvano.finance.gfkmh.domain.mapper.application.kvkk

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.kvkk.KmhKvkkResponse
import com.dorvano.finance.gfkmh.domain.model.application.kvkk.KmhKvkkModel

@StabilityInferred(parameters = 1)
internal object KmhKvkkMapper : GFMapper<KmhKvkkResponse, KmhKvkkModel> {

    /**
     * The id is passed through as it is, so a null id in the response stays null in the model.
     */
    override fun map(response: KmhKvkkResponse) =
        KmhKvkkModel(documentSealId = response.documentSealId)
}
