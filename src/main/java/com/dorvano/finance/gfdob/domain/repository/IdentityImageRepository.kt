/*
 * Declares one call that sends an identity card image request and returns a flow of the wrapped
 * send result.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.SendIdentityCardImageRequest
import com.dorvano.finance.gfdob.domain.model.SendIdentityCardImageModel
import kotlinx.coroutines.flow.Flow

interface IdentityImageRepository {
    fun sendIdentityCardImage(request: SendIdentityCardImageRequest): Flow<GFData<SendIdentityCardImageModel>>
}
