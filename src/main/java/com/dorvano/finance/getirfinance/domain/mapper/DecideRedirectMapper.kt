/*
 * Maps a redirect-decision response to a domain model with a store-registration flag and deeplink
 * URIs, both non-null for callers.
 */
package com.dorvano.finance.getirfinance.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.getirfinance.data.api.model.response.DecideRedirectResponse
import com.dorvano.finance.getirfinance.domain.model.DecideRedirectModel
import com.dorvano.finance.getirfinance.domain.model.ParametersModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse

/**
 * Mapper for DecideRedirect response to domain model
 */
@StabilityInferred(parameters = 1)
internal object DecideRedirectMapper : GFMapper<DecideRedirectResponse, DecideRedirectModel> {
    override fun map(response: DecideRedirectResponse): DecideRedirectModel {
        // The read value goes through toBoolean; a null parameters object or value falls to
        // orFalse, so a ParametersModel is always built.
        val parameters = ParametersModel(
            storeRegistrationAttemptUuid = response.parameters
                ?.readStoreRegistrationAttemptUuid()
                ?.toBoolean()
                .orFalse()
        )

        // A missing deeplink list, or a null result from DeeplinkObjectMapper, becomes an empty
        // list.
        val deeplinks = response.deeplink?.let { deeplinkList ->
            DeeplinkObjectMapper.map(deeplinkList)
        } ?: emptyList()
        
        return DecideRedirectModel(
            parameters = parameters,
            deeplink = deeplinks
        )
    }
}
