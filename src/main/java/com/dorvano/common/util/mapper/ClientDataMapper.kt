/*
 * Turns a nullable ClientBO into a ClientData, or returns null when it is null. The phone value is
 * not taken from the business object; the caller passes it in, and it defaults to null.
 */
package com.dorvano.common.util.mapper

import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.profileapi.domain.models.ClientData

object ClientDataMapper {

    fun map(clientBO: ClientBO?, formattedGsm: String? = null): ClientData? {
        return clientBO?.let {
            ClientData(it.name,
                    it.email,
                    it.picURL,
                    formattedGsm,
                    it.emailVerificationStatusMessage,
                    emailVerificationStatus = it.emailVerificationStatus,
                    isActivated = it.isActivated)
        }
    }
}
