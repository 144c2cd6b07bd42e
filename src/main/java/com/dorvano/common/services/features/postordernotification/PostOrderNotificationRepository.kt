/*
 * Acts as the feature's thin data source: it forwards the three request values unchanged to the
 * gateway data store and converts the result with toResource, so callers get a Resource wrapping
 * the BaseResponse.
 */
package com.dorvano.common.services.features.postordernotification

import com.dorvano.common.services.datastore.ClientApiGatewayDataStore
import com.dorvano.common.services.datastore.response.PostOrderNotificationResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse

class PostOrderNotificationRepository(
    val dataStore: ClientApiGatewayDataStore
) {
    suspend fun fetchPostOrderNotification(
        screenType: Int,
        orderId: String,
        domainType: Int
    ): Resource<BaseResponse<PostOrderNotificationResponse>> = dataStore.getPostOrderNotification(
        screenType,
        orderId,
        domainType
    ).toResource()
}
