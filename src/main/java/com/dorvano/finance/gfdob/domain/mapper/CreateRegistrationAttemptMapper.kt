/*
 * Builds the registration-attempt domain model from its response, taking the attempt UUID, the
 * session token and the deeplink data by constructor position rather than by name.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.CreateRegistrationAttemptResponse
import com.dorvano.finance.gfdob.domain.model.CreateRegistrationAttemptModel

object CreateRegistrationAttemptMapper : GFMapper<CreateRegistrationAttemptResponse, CreateRegistrationAttemptModel> {

    override fun map(response: CreateRegistrationAttemptResponse): CreateRegistrationAttemptModel {
        // component2 to component4 skip the response's first property; if the response's
        // constructor were reordered, these fields would silently receive the wrong values.
        val registrationAttemptUuid = response.component2()
        val getirFinanceSessionToken = response.component3()
        // A null deeplink becomes an empty result.
        val deeplinks = response.component4()?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        return CreateRegistrationAttemptModel(
            registrationAttemptUuid = registrationAttemptUuid,
            getirFinanceSessionToken = getirFinanceSessionToken,
            deeplink = deeplinks
        )
    }
}
