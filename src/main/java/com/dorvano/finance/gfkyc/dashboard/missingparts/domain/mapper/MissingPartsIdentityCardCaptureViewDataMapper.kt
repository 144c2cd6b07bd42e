/*
 * Converts an identity card capture response into its domain model, passing the optional deeplink
 * through the shared deeplink mapper.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.response.MissingPartsIdentityCardCaptureResponse
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.model.MissingPartsIdentityCardCaptureModel

object MissingPartsIdentityCardCaptureViewDataMapper : GFMapper<MissingPartsIdentityCardCaptureResponse, MissingPartsIdentityCardCaptureModel> {

    override fun map(response: MissingPartsIdentityCardCaptureResponse): MissingPartsIdentityCardCaptureModel {
        // A null deeplink is not mapped and becomes an empty list, so the model's deeplink is
        // never null.
        return MissingPartsIdentityCardCaptureModel(
                deeplink = response.deeplink?.let(DeeplinkObjectMapper::map) ?: listOf()
        )
    }
}
