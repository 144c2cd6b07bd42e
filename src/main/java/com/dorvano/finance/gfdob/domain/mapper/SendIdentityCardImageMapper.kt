/*
 * Converts the response to an identity card image upload into a domain model that carries only the
 * deeplink returned by the server.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.SendIdentityCardImageResponse
import com.dorvano.finance.gfdob.domain.model.SendIdentityCardImageModel

internal object SendIdentityCardImageMapper :
    GFMapper<SendIdentityCardImageResponse, SendIdentityCardImageModel> {

    override fun map(response: SendIdentityCardImageResponse) =
        SendIdentityCardImageModel(
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty(),
        )
}
