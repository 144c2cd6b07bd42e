/*
 * Declares a Retrofit suspend GET call that fetches the post-order notification, sending screen
 * type, order id and domain type as query parameters and returning the wrapped response.
 */
package com.dorvano.common.services.datastore

import com.dorvano.common.services.datastore.response.PostOrderNotificationResponse
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ClientApiGatewayDataStore {
/*** Post Order */
    @GET("/post-order/notification")
    suspend fun getPostOrderNotification(
        @Query("screenType") screenType: Int,
        @Query("orderId") orderId: String,
        @Query("domainType") domainType: Int
    ): NetworkResponse<BaseResponse<PostOrderNotificationResponse>>
}
