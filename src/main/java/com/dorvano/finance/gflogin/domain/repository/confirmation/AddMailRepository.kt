/*
 * Adds an email address, taking the data-layer request type directly and returning a Flow of
 * GFData that wraps the domain AddEmailAddressModel.
 */
package com.dorvano.finance.gflogin.domain.repository.confirmation

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.AddEmailAddressRequest
import com.dorvano.finance.gflogin.domain.model.confirmation.AddEmailAddressModel
import kotlinx.coroutines.flow.Flow

interface AddMailRepository {

    fun addEmailAddress(req: AddEmailAddressRequest): Flow<GFData<AddEmailAddressModel>>
}
