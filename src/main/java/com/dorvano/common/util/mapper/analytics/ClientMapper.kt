/*
 * Builds the analytics client model from a business client that may be null, replacing each
 * missing text field with an empty string and each missing coordinate with a fixed number.
 */
package com.dorvano.common.util.mapper.analytics

import com.dorvano.analytics.models.ClientModel
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.core.domain.model.business.ClientBO

object ClientMapper {
    /**
     * A null client gives a model with empty text fields, lat -100.0 and lon -200.0. Both flags
     * are passed through orFalse.
     */
    fun clientToClientModel(client: ClientBO?): ClientModel {
        return ClientModel(
            id = client?.id.orEmpty(),
            name = client?.name.orEmpty(),
            email = client?.email.orEmpty(),
            gsm = client?.gsm.orEmpty(),
            countryCode = client?.countryCode.orEmpty(),
            sendNotif = client?.sendNtf.orFalse(),
            isAnonymous = client?.isAnonymous.orFalse(),
            lat = client?.lat ?: -100.0,
            lon = client?.lon ?: -200.0
        )
    }
}
