package com.dorvano.table.apiimpl

import com.dorvano.table.api.OrderApi
import com.dorvano.table.api.model.OrderResponse
import com.dorvano.table.apiimpl.extension.checkResult
import com.dorvano.table.apiimpl.extension.toNetworkException
import com.dorvano.table.apiimpl.retrofit.RetrofitOrderApi
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import com.dorvano.table.apiimpl.retrofit.model.CreateOrderPostBody
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

internal class OrderApiImpl
@Inject
constructor(
    retrofitFactory: RetrofitFactory
) : OrderApi {

    // Each instance builds its own Retrofit service from the factory's shared base URL, client and
    // converter.
    val retrofitApi = Retrofit.Builder()
        .baseUrl(retrofitFactory.baseUrl)
        .client(retrofitFactory.okHttpClient)
        .addConverterFactory(retrofitFactory.gsonConverterFactory)
        .build()
        .create(RetrofitOrderApi::class.java)

    // HTTP failures become network exceptions; anything else, including a non-HTTP failure, is
    // rethrown unchanged. A null result skips the check. checkResult runs after getOrElse,
    // outside runCatching, so whatever it throws reaches the caller without that mapping.
    override suspend fun placeOrder(
        restaurantId: String,
        promotionId: String,
        clientId: String,
        latitude: Double,
        longitude: Double
    ): OrderResponse = retrofitApi.runCatching {
        createOrder(
            restaurantId = restaurantId,
            createOrderPostBody = CreateOrderPostBody(
                promotionId = promotionId,
                clientId = clientId,
                lat = latitude,
                lon = longitude
            )
        )
    }.getOrElse {
        // Only HTTP errors are mapped; anything else propagates unchanged
        throw if (it is HttpException) it.toNetworkException() else it
    }.also { response ->
        response.result?.checkResult()
    }
}
