/*
 * Declares the one remote call used for key lookup: a suspending POST whose answer arrives wrapped
 * in the shared network result and base response.
 */
package com.dorvano.common.securekeyprovider.impl.datastore

import com.dorvano.common.securekeyprovider.impl.datastore.request.ThirdPartyKeysRequest
import com.dorvano.common.securekeyprovider.impl.datastore.response.ThirdPartyKeysResponse
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientApiGatewaySecureKeyDatastore {

    /**
     * The request object becomes the JSON body, so its Gson names set the wire fields.
     */
    @POST("/payment/config")
    suspend fun getThirdPartyKeys(@Body request: ThirdPartyKeysRequest): NetworkResponse<BaseResponse<ThirdPartyKeysResponse>>
}
