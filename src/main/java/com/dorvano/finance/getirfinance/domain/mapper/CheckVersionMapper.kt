/*
 * Turns a version-check response into the domain model, deriving the update flag from whether a
 * message is present and delegating the message itself to VersionMessageMapper.
 */
package com.dorvano.finance.getirfinance.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionResponse
import com.dorvano.finance.getirfinance.domain.model.CheckVersionModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

/**
 * Mapper for CheckVersion response to domain model
 */
@StabilityInferred(parameters = 1)
internal object CheckVersionMapper : GFMapper<CheckVersionResponse, CheckVersionModel> {
    override fun map(response: CheckVersionResponse): CheckVersionModel {
        // Only message presence sets the flag: a null message gives needUpdate false and a null
        // message value.
        val isNeedUpdate = response.message != null
        
        val versionMessage = response.message?.let { messageResponse ->
            VersionMessageMapper.map(messageResponse)
        }
        
        return CheckVersionModel(
            needUpdate = isNeedUpdate,
            message = versionMessage
        )
    }
}
