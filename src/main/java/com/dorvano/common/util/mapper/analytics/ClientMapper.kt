package com.dorvano.common.util.mapper.analytics

import com.dorvano.analytics.models.ClientModel
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.core.domain.model.business.ClientBO

/**
 * Null fields map to empty strings and false rather than nulls.
 */
object ClientMapper {
    fun clientToClientModel(client: ClientBO?): ClientModel {
        return ClientModel(
            id = client?.id.orEmpty(),
            name = client?.name.orEmpty(),
            email = client?.email.orEmpty(),
            gsm = client?.gsm.orEmpty(),
            gsmCountryCode = client?.countryCode.orEmpty(),
            notificationEnabled = client?.sendNtf.orFalse(),
            anonymous = client?.isAnonymous.orFalse(),
            latitude = client?.lat ?: -100.0,
            longitude = client?.lon ?: -200.0
        )
    }
}
