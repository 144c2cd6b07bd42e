/*
 * Maps a make-default-email response to a fresh MakeDefaultEmailAddressModel without reading any
 * response field, so callers learn only that the request completed and reached this mapper.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.email

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MakeDefaultEmailAddressResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MakeDefaultEmailAddressModel

object MakeDefaultEmailAddressModelMapper: GFMapper<MakeDefaultEmailAddressResponse, MakeDefaultEmailAddressModel> {
    override fun map(response: MakeDefaultEmailAddressResponse): MakeDefaultEmailAddressModel {
        return MakeDefaultEmailAddressModel()
    }
}
