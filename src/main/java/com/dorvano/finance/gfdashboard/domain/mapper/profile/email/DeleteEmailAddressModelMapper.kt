/*
 * Maps a delete-email response to a new, empty DeleteEmailAddressModel; no response field is read,
 * so the model only signals that the call returned and was mapped.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.email

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.DeleteEmailAddressResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.email.DeleteEmailAddressModel

object DeleteEmailAddressModelMapper: GFMapper<DeleteEmailAddressResponse, DeleteEmailAddressModel> {
    override fun map(response: DeleteEmailAddressResponse): DeleteEmailAddressModel {
        return DeleteEmailAddressModel()
    }
}
